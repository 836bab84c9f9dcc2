/*
 * Shows recommended goods as tappable cards with an image, a name, the current price and a
 * struck-through original price. Each bind tags the item view with its position. The click
 * listener, set once per holder, reads that tag and passes the view and position to the
 * MyOnClickListener given to the constructor.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class GoodsDetailsRecommendAdapter extends RecyclerView.Adapter<GoodsDetailsRecommendAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public GoodsDetailsRecommendAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder( @NonNull  ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_goods_details_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is refreshed on each bind, so the listener sees the position this recycled
        // holder now shows.
        holder.itemView.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null){
            GlideUtils.glideLoad(context,goodsBean.getImg(),holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName())?"":goodsBean.getName());
            // Each price gets the ¥ prefix only when present, so an empty price stays an empty
            // string instead of a lone ¥.
            String price = TextUtils.isEmpty(goodsBean.getPrice())?"":"¥"+goodsBean.getPrice();
            String old_price = TextUtils.isEmpty(goodsBean.getOrg_price())?"":"¥"+goodsBean.getOrg_price();
            holder.tv_price.setText(price);
            // The prefixed strings are compared, so equal prices hide the old price. For example,
            // 9.9 and 9.9 give ¥9.9 twice and blank the old price, while 9.9 and 12 show ¥12. Two
            // missing prices are both empty and also blank it.
            if (!price.equals(old_price)) {
                holder.tv_old_price.setText(old_price);
            } else {
                holder.tv_old_price.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The lambda reads the tag at click time, so the cast sees the latest bound position.
            itemView.setOnClickListener(v -> onClickListener.onClickListener(v,(Integer) v.getTag()));

            // Set once per holder, so every later bind keeps the strike-through. The flag is added
            // to the paint's own flags.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
    }


}
