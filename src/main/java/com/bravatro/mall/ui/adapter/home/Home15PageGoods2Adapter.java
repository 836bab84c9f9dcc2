/*
 * Turns a list of goods into two-column cards in a RecyclerView, each with an image, name, current
 * price and struck-through original price. onCreateViewHolder inflates a card, and the ViewHolder
 * constructor finds its views and attaches one click listener per holder. onBindViewHolder fills
 * the views and stores the row position as a tag on the clickable layout. A click reads that tag
 * back and hands the view and position to the caller's MyOnClickListener, which looks up the item
 * in its own list.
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
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 首页15的商品2(分页的两列商品)的adapter
 */
public class Home15PageGoods2Adapter extends RecyclerView.Adapter<Home15PageGoods2Adapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller and read directly on each bind, so the caller must notify the adapter
     * after changing it.
     */
    private List<GoodsBean> goodsBeans;
    /**
     * Receives every card click together with the bound position.
     */
    private MyOnClickListener onClickListener;

    public Home15PageGoods2Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home15_page_goods2, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is tagged on every bind because a recycled holder may now show a different
        // row, and the click listener set in the constructor reads this tag.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        // A null entry binds nothing, so the recycled views keep the previous row's content. Empty
        // text fields give a blank view, and a price of "19.9" shows as "￥19.9".
        if (goodsBean != null) {
            //商品图片
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            //名称
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            //价格
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
            //原价
            holder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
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
            // The strike-through flag is OR-ed into the existing paint flags once per holder, so
            // it survives rebinds and leaves the other flags unchanged.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The tag is read when the click happens, so it holds the last bound position. The
            // cast expects the Integer stored in onBindViewHolder.
            layout_content.setOnClickListener(view -> onClickListener.onClickListener(view, (Integer) view.getTag()));
        }
    }
}
