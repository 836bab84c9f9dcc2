/*
 * Renders the goods of one flash-sale time slot as a list. Each row shows image, struck-through
 * original price, current price, name and a status label. The status label comes from the
 * separately set menu, not from the goods themselves. Clicks report the row position to a
 * MyOnClickListener through a tag on the content layout, which every bind refreshes.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.Home21MenuBean;
import com.bravatro.mall.bean.home.HomeAct16GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home21GoodsAdapter extends RecyclerView.Adapter<Home21GoodsAdapter.ViewHolder> {

    /**
     * The currently selected time slot. When it is null, status labels are not written at all.
     */
    private Home21MenuBean menu;

    public Home21MenuBean getMenu() {
        return menu;
    }

    /**
     * notifyDataSetChanged is needed because every row's status label depends on this value.
     */
    public void setMenu(Home21MenuBean menu) {
        this.menu = menu;
        notifyDataSetChanged();
    }

    private Context context;
    private List<HomeAct16GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home21GoodsAdapter(Context context, List<HomeAct16GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Home21GoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home21_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Home21GoodsAdapter.ViewHolder holder, int position) {
        // The tag is read back in the click listener. Refreshing it on each bind keeps a recycled
        // holder from reporting a stale position.
        holder.layout_content.setTag(position);
        // Only the first row shows the divider image.
        if (position == 0){
            holder.iv_line.setVisibility(View.VISIBLE);
        }else {
            holder.iv_line.setVisibility(View.GONE);
        }
        // A null entry skips all text and image updates, leaving the recycled holder's old
        // content.
        HomeAct16GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null){
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            // The currency sign is added only when the price string is non-empty. An empty or null
            // price shows blank rather than a lone sign.
            holder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price());
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            if (menu != null){
                // A null or empty is_start becomes "" and so falls into the last branch. For
                // example, "0" or "-1" also gets the third label.
                String is_start = TextUtils.isEmpty(menu.getIs_start()) ? "" : menu.getIs_start();
                if (is_start.equals("1")){
                    holder.tv_status.setText("进行中");
                }else if (is_start.equals("2")){
                    holder.tv_status.setText("已结束");
                }else {
                    holder.tv_status.setText("即将开始");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // OR-ing the flag keeps the paint's existing flags. It is set once per holder, and
            // holders are reused, so every old price stays struck through.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The tag is cast to Integer and unboxed when passed on, so it has to be set by
            // onBindViewHolder before any click.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }

}
