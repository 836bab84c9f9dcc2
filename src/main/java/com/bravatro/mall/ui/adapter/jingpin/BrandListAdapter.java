/*
 * Fills a two-column grid on the brand page with goods cards showing an image, name, price and
 * struck-through original price. Each bind tags the item view with its position, and the item's
 * click listener returns that position through MyOnClickListener. The lookup and styling of the
 * card's views happen once, in the ViewHolder.
 */
package com.bravatro.mall.ui.adapter.jingpin;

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

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseViewHolder;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 品牌页的商品（两列网格），点击时回调该行位置
 */
public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list read on every bind; a null list counts as empty.
     */
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public BrandListAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context, and not attached here so RecyclerView can do it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_brand_list_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tags the item view itself, since that view owns the click listener.
        holder.itemView.setTag(position);
        GoodsBean bean = goodsBeans.get(position);
        // A null item leaves the recycled card as it was.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            // Unlike the original price, an empty price still shows the bare "¥" sign, so ""
            // becomes "¥" and "5.5" becomes "¥5.5".
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "¥" : "¥" + bean.getPrice());
            holder.tv_old_price.setText(TextUtils.isEmpty(bean.getOrg_price()) ? "" : "¥" + bean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when no list was given.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends BaseViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_price;
        TextView tv_old_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_old_price = itemView.findViewById(R.id.tv_old_price);
            // Strike-through is OR-ed into the current flags once per holder, so the other flags
            // are kept.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Reports the position stored by the latest bind, unboxed from the Integer tag.
            itemView.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
