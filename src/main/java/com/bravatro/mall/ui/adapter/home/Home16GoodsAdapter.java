/*
 * Binds the goods of the category chosen in activity 16 to a single horizontal row of cards
 * showing an image, name, price and struck-through original price. The ViewHolder constructor
 * wires one click listener per holder, and onBindViewHolder writes the current position into the
 * clickable layout's tag. When a card is clicked, that tag and the view go to the supplied
 * MyOnClickListener, so the caller maps the position back to its own list.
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

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.HomeAct16GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 首页活动16所选分类的商品（横向一行）
 */
public class Home16GoodsAdapter extends RecyclerView.Adapter<Home16GoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind and owned by the caller, which must notify this adapter after it changes
     * the list.
     */
    private List<HomeAct16GoodsBean> goodsBeans;
    /**
     * Callback for card clicks; it gets the clicked view and the row position.
     */
    private MyOnClickListener onClickListener;

    public Home16GoodsAdapter(Context context, List<HomeAct16GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Home16GoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home16_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Home16GoodsAdapter.ViewHolder holder, int position) {
        // The tag is refreshed on each bind, so a recycled holder reports its new row and not the
        // one it was created for.
        holder.layout_content.setTag(position);
        HomeAct16GoodsBean goodsBean = goodsBeans.get(position);
        // Null entries skip binding and leave the recycled card's old content visible. Prices get
        // a "￥" prefix only when they are non-empty, so "" stays blank and "8" becomes "￥8".
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
            holder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows for a null list instead of throwing.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_content;
        ImageView iv_img;
        TextView tv_name;
        TextView tv_price;
        TextView tv_old_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_content = itemView.findViewById(R.id.layout_content);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_old_price = itemView.findViewById(R.id.tv_old_price);
            // Adds strike-through to the original price without clearing the other paint flags.
            // Doing it here applies it once per holder rather than on every bind.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The position is cast back from the tag that onBindViewHolder set on this same
            // layout.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
