/*
 * Shows an order's shipment packages as rows, each with carrier and tracking text, a send-status
 * label, a goods count and a horizontal strip of goods images. Every bind builds a new
 * OrderPackageGoodsAdapter for the package's goods and sends its clicks to detailsOnClickListener
 * with both the package position and the goods position. A tap on the row itself goes to
 * itemOnClickListener with the package position taken from the row's tag.
 */
package com.bravatro.mall.ui.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.OrderPackageBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class OrderPackageAdapter extends RecyclerView.Adapter<OrderPackageAdapter.ViewHolder> {

    private Context context;
    private List<OrderPackageBean> packageBeans;
    private MyOnClickListener itemOnClickListener;
    /**
     * Receives the view, the package position and the goods position when a goods image is tapped.
     */
    private MyItemOnClickListener detailsOnClickListener;

    public OrderPackageAdapter(Context context, List<OrderPackageBean> packageBeans, MyOnClickListener itemOnClickListener, MyItemOnClickListener detailsOnClickListener) {
        this.context = context;
        this.packageBeans = packageBeans;
        this.itemOnClickListener = itemOnClickListener;
        this.detailsOnClickListener = detailsOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.rv_item_order_package, viewGroup, false));
    }

    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        OrderPackageBean packageBean = packageBeans.get(i);
        if (packageBean != null) {
            // The carrier name gets a colon suffix only when it is present, e.g. name "Express"
            // and number "123" give "Express：123"; with no name only the number shows, and with
            // neither the text is empty.
            viewHolder.tv_express.setText((TextUtils.isEmpty(packageBean.getExpress_name()) ? "" : packageBean.getExpress_name() + "：") + (TextUtils.isEmpty(packageBean.getExpress_no()) ? "" : packageBean.getExpress_no()));

            // Only send statuses 0 and 1 get a label; other values clear the text.
            if (packageBean.getSend_status() == 0) {
                viewHolder.tv_status.setText("未发货");
            } else if (packageBean.getSend_status() == 1) {
                viewHolder.tv_status.setText("已发货");
            } else {
                viewHolder.tv_status.setText("");
            }

            // The count comes from the package's num field, not from the size of its goods list.
            viewHolder.tv_goods_count.setText("共" + packageBean.getNum() + "件商品");
            if (packageBean.getData() != null) {
                // The lambda captures this bind's position i, so the package index is fixed for
                // this inner adapter; rebinding the holder replaces the adapter with a new one.
                OrderPackageGoodsAdapter adapter = new OrderPackageGoodsAdapter(context, packageBean.getData(), (v, p) -> {
                    detailsOnClickListener.onClickListener(v, i, p);
                });
                viewHolder.rv_goods.setAdapter(adapter);
            } else {
                // Clearing the adapter keeps a recycled holder from showing the goods of the
                // package it showed before.
                viewHolder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return packageBeans == null ? 0 : packageBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_express)
        TextView tv_express;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;
        @BindView(R.id.tv_goods_count)
        TextView tv_goods_count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
            // The layout manager is set once per holder, because the holder is reused and only its
            // adapter changes on each bind.
            rv_goods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
    }
}
