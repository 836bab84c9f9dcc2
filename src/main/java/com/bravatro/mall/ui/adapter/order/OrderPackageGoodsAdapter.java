/*
 * Shows one package's goods as image-only rows and loads each image through GlideUtils.
 * OrderPackageAdapter creates one of these for each package row it binds. A tap on an image passes
 * the view and that image's position in this list to the listener given at construction.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.OrderPackageGoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class OrderPackageGoodsAdapter extends RecyclerView.Adapter<OrderPackageGoodsAdapter.ViewHolder> {

    private Context context;
    private List<OrderPackageGoodsBean> goodsBeans;
    private MyOnClickListener itemOnClickListener;

    public OrderPackageGoodsAdapter(Context context, List<OrderPackageGoodsBean> goodsBeans, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.rv_item_order_package_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The tag carries the position to the click listener created in the holder's constructor.
        viewHolder.itemView.setTag(i);
        OrderPackageGoodsBean goodsBean = goodsBeans.get(i);
        // Only the image is bound; these rows have no text.
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
