/*
 * Shows goods as rows with an image, name, sub-name and price, and passes a tap on a row to a
 * click listener with that row's position. Each bind stores the position in the row container's
 * tag. The holder's click handler, set once, reads that tag back, so the listener gets the index
 * into goodsBeans from the latest bind. The list is kept by reference, so its owner must notify
 * the adapter after changing it.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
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
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 商品适配器
 */
public class Home17PageGoods5Adapter extends RecyclerView.Adapter<Home17PageGoods5Adapter.ViewHolder> {
    private Context context;
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home17PageGoods5Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Home17PageGoods5Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Home17PageGoods5Adapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home17_page_goods5, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Home17PageGoods5Adapter.ViewHolder holder, int position) {
        // The tag is set again on every bind because a recycled row now stands for a different
        // position. The click handler casts it back to int.
        holder.layout_content.setTag(position);
        GoodsBean bean = goodsBeans.get(position);
        // For a null entry all four views are skipped, so they keep what the recycled row last
        // showed.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            holder.tv_desc.setText(TextUtils.isEmpty(bean.getSub_name()) ? "" : bean.getSub_name());
            // The price is prefixed with ￥, so "12.50" shows as "￥12.50". A null or empty price
            // shows an empty text.
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "￥" + bean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    /**
     * This is a non-static inner class so its click handler can reach the adapter's
     * onClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, not once per bind. The position comes from
            // the tag, not from a captured variable.
            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (int) view.getTag());
            });
        }
    }
}
