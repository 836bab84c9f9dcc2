/*
 * Lists brands, each row showing a logo, count, name, subtitle and a three-column grid of that
 * brand's goods. Each bind tags layout_brand with the row position for whole-brand clicks, and
 * gives the nested grid a new BrandGoodsAdapter. That adapter's callback forwards the view, this
 * brand's position and the product index to itemOnClickListener. Two listeners are therefore
 * involved: onClickListener for a brand, and itemOnClickListener for one product within it.
 */
package com.bravatro.mall.ui.adapter.jingpin;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseViewHolder;
import com.bravatro.mall.bean.brand.BrandListBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    private Context context;
    private List<BrandListBean> brandListBeans;
    /**
     * Receives (view, brand position) when the layout_brand area of a row is clicked.
     */
    private MyOnClickListener onClickListener;
    /**
     * Receives (view, brand position, goods index) when a product cell in a nested grid is
     * clicked.
     */
    private MyItemOnClickListener itemOnClickListener;

    public BrandAdapter(Context context, List<BrandListBean> brandListBeans, MyOnClickListener onClickListener, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.brandListBeans = brandListBeans;
        this.onClickListener = onClickListener;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public BrandAdapter.BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandAdapter.BrandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_cate_brand_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandAdapter.BrandViewHolder holder, int position) {
        holder.layout_brand.setTag(position);
        BrandListBean bean = brandListBeans.get(position);
        // A null brand entry skips all updates, so the holder keeps its previous logo, texts and
        // grid.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getLogo(), holder.iv_brand_icon);
            // Empty or null count, name and subtitle each fall back to the text "0".
            holder.tv_count.setText(TextUtils.isEmpty(bean.getCount()) ? "0" : bean.getCount());
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "0" : bean.getName());
            holder.tv_desc.setText(TextUtils.isEmpty(bean.getSubname()) ? "0" : bean.getSubname());
            if (bean.getGoods() != null) {
                // The lambda captures this bind's position, so product clicks report the brand the
                // holder currently shows. For example, tapping the third product of the brand at
                // position 1 yields (view, 1, 2).
                BrandGoodsAdapter adapter = new BrandGoodsAdapter(context, bean.getGoods(), (view, i) -> itemOnClickListener.onClickListener(view, position, i));
                holder.rv_goods.setAdapter(adapter);
            } else {
                // Clearing the adapter stops a recycled holder from still showing the previous
                // brand's goods.
                holder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return brandListBeans == null ? 0 : brandListBeans.size();
    }

    class BrandViewHolder extends BaseViewHolder {

        @BindView(R.id.layout_brand)
        RelativeLayout layout_brand;
        @BindView(R.id.iv_brand_icon)
        ImageView iv_brand_icon;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_brand.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
            // Set once per holder, not per bind; with three columns, six goods fill two rows.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            // Stops the inner grid from taking part in nested scrolling with the outer list.
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
