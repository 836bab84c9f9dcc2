/*
 * Shows the user's browsing history as goods with image, name and price. Each bind stores the row
 * position in the item view's tag, and a tap reports that position through the supplied
 * MyOnClickListener.
 */
package com.bravatro.mall.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.HistoryGoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 我的足迹：浏览过的商品图片、名称、价格；点条目看详情
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list read on each bind; null means no rows.
     */
    private List<HistoryGoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public HistoryAdapter(Context context, List<HistoryGoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context and attached later by RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Retagged on each bind so a recycled row reports its new position.
        holder.itemView.setTag(position);
        HistoryGoodsBean goodsBean = goodsBeans.get(position);
        // Null entries leave the recycled row showing its previous goods.
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // An empty price stays blank, and "3" shows as "¥3".
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "¥" + goodsBean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            // Unboxes the Integer position written in onBindViewHolder.
            itemView.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
