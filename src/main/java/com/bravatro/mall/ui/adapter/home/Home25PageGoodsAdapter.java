/*
 * Shows a list of goods rows where the top row carries a recommend badge and the next three carry
 * rank images. The ViewHolder binds views with ButterKnife, strikes through the original price and
 * sends row clicks to the MyOnClickListener using the position stored as a tag. onBindViewHolder
 * sets the badges, loads the image and fills the name, subtitle and prices from the GoodsBean at
 * that position.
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

public class Home25PageGoodsAdapter extends RecyclerView.Adapter<Home25PageGoodsAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home25PageGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home25_page_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler reads this tag as an Integer, so it has to be set on every bind.
        holder.layout_content.setTag(position);

        // The rank images are shifted one step compared with the first row's recommend badge.
        // Position 0 shows the recommend badge, and positions 1, 2 and 3 show ic_sort_1, ic_sort_2
        // and ic_sort_3. For example, position 2 shows ic_sort_2.
        if (position == 0) {
            holder.iv_recommend.setVisibility(View.VISIBLE);
            holder.iv_sort.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.iv_recommend.setVisibility(View.GONE);
            holder.iv_sort.setImageResource(R.mipmap.ic_sort_1);
            holder.iv_sort.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            holder.iv_recommend.setVisibility(View.GONE);
            holder.iv_sort.setImageResource(R.mipmap.ic_sort_2);
            holder.iv_sort.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            holder.iv_recommend.setVisibility(View.GONE);
            holder.iv_sort.setImageResource(R.mipmap.ic_sort_3);
            holder.iv_sort.setVisibility(View.VISIBLE);
        } else {
            // Every branch sets the visibility of both badges, so a recycled holder from the top
            // four rows never keeps a stale badge.
            holder.iv_recommend.setVisibility(View.GONE);
            holder.iv_sort.setVisibility(View.GONE);
        }

        GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            holder.tv_sub.setText(TextUtils.isEmpty(goodsBean.getSub_name()) ? "" : goodsBean.getSub_name());
            // A non-empty price gets the ￥ prefix, so "15" becomes "￥15". Empty or null values
            // show an empty string.
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
            holder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return  goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        RelativeLayout layout_content;
        @BindView(R.id.iv_sort)
        ImageView iv_sort;
        @BindView(R.id.iv_recommend)
        ImageView iv_recommend;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_sub)
        TextView tv_sub;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // OR-ing in the flag keeps the paint's other flags. Because it is done once in the
            // constructor, the strike-through stays on when the holder is recycled.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            layout_content.setOnClickListener(view -> {
                // The position passed on is the one from the last bind, read from the tag rather
                // than looked up live.
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
