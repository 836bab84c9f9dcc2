/*
 * Shows a list of goods rows in a RecyclerView. onCreateViewHolder inflates the row layout. The
 * ViewHolder binds its views with ButterKnife, strikes through the original price and wires the
 * row click. onBindViewHolder then fills the images, texts and prices from the GoodsBean at that
 * position and shows badge images on the first three rows. The binding step stores the position as
 * the content layout's tag, and the click handler reads it back and passes it to the
 * MyOnClickListener given to the constructor.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class Home23PageGoodsAdapter extends RecyclerView.Adapter<Home23PageGoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is held, not copied, so changes the caller makes to it show up after the next
     * notify and rebind.
     */
    private List<GoodsBean> goodsBeans;
    /**
     * Read at click time from the inner ViewHolder, so it must be non-null before any row is
     * clicked.
     */
    private MyOnClickListener onClickListener;

    public Home23PageGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home23_page_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler casts this tag to Integer, so it must be set on every bind, including
        // rebinds of recycled rows.
        holder.layout_content.setTag(position);


        // Positions 0, 1 and 2 get the images ic_sort_1, ic_sort_2 and ic_sort_3 in that order.
        // For example, position 1 shows ic_sort_2.
        if (position == 0) {
            holder.iv_sort.setImageResource(R.mipmap.ic_sort_1);
            holder.iv_sort.setVisibility(View.VISIBLE);
        } else if (position == 1){
            holder.iv_sort.setImageResource(R.mipmap.ic_sort_2);
            holder.iv_sort.setVisibility(View.VISIBLE);
        } else if (position == 2){
            holder.iv_sort.setImageResource(R.mipmap.ic_sort_3);
            holder.iv_sort.setVisibility(View.VISIBLE);
        } else {
            // Hiding the badge here matters because a recycled holder from positions 0 to 2 would
            // otherwise keep its visible badge.
            holder.iv_sort.setVisibility(View.GONE);
        }

        GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            GlideUtils.glideLoad(context, goodsBean.getLittle_img(), holder.iv_country_icon);
            // Empty or null names become an empty string, so a recycled row never keeps the old
            // text.
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            holder.tv_sub.setText(TextUtils.isEmpty(goodsBean.getSub_name()) ? "" : goodsBean.getSub_name());
            // A non-empty price gets the ￥ prefix, so "9.90" is shown as "￥9.90". An empty price
            // shows nothing rather than a bare symbol.
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
            holder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows nothing instead of
        // failing.
        return  goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        RelativeLayout layout_content;
        @BindView(R.id.iv_sort)
        ImageView iv_sort;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_country_icon)
        ImageView iv_country_icon;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sub)
        TextView tv_sub;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The OR keeps the paint's existing flags and only adds strike-through. It is set once
            // per holder, so it survives recycling.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The position comes from the tag set in onBindViewHolder, so it is the position at
            // the last bind, not a live lookup.
            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
