/*
 * Lists after-sale records, one row per AfterSaleBean, showing the product, its price and
 * quantity, the refund in money and points, and a status label chosen from the refund status code.
 * onBindViewHolder stores the row position in the item view's tag. The listener set once in each
 * holder hands that position to the single item callback. A null list counts as empty.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.AfterSaleBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so positions passed to the click callback index into this same list.
     */
    private List<AfterSaleBean> saleBeans;
    private MyOnClickListener itemOnClickListener;

    public AfterSaleAdapter(Context context, List<AfterSaleBean> saleBeans, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.saleBeans = saleBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_after_sale_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // A null entry leaves the recycled holder showing whatever the previous row bound into it.
        AfterSaleBean saleBean = saleBeans.get(position);
        if (saleBean != null) {

            GlideUtils.glideLoad(context, saleBean.getImg(), holder.iv_img);
            // An empty price gives blank text; otherwise the price gets a yen prefix, so "25.00"
            // shows as "¥ 25.00".
            holder.tv_price.setText(TextUtils.isEmpty(saleBean.getPrice()) ? "" : "¥ " + saleBean.getPrice());
            holder.tv_goods_name.setText(TextUtils.isEmpty(saleBean.getName()) ? "" : saleBean.getName());
            // The spec label always appears, even when there is no spec value.
            holder.tv_goods_spec.setText(TextUtils.isEmpty(saleBean.getSpec_values()) ? "规格：" : "规格：" + saleBean.getSpec_values());
            holder.tv_num.setText("x " + saleBean.getNum());

            // Blank fallback for the money or points part of the status 4 label.
            String money = "";
            // Each part falls back to blank but the plus sign stays. A refund_money of "10" with
            // an empty refund_inte shows "退款：¥ 10 + ".
            holder.tv_refund_money.setText("退款：" + (TextUtils.isEmpty(saleBean.getRefund_money()) ? "" : "¥ " + saleBean.getRefund_money()) + " + " +
                    (TextUtils.isEmpty(saleBean.getRefund_inte()) ? "" : saleBean.getRefund_inte() + "鲸分"));

            // Statuses 1 and 3 share one label. Values other than 1, 2, 3, 4 and -1 clear the label.
            // Status 4 repeats the refund amounts after its label.
            if (saleBean.getRefund_status() == 1 || saleBean.getRefund_status() == 3) {
                holder.tv_refund_status.setText("等待商家处理");
            } else if (saleBean.getRefund_status() == 2) {
                holder.tv_refund_status.setText("待邮寄");
            } else if (saleBean.getRefund_status() == -1) {
                holder.tv_refund_status.setText("商家拒绝退款");
            } else if (saleBean.getRefund_status() == 4) {
                holder.tv_refund_status.setText("退款成功" +
                        (TextUtils.isEmpty(saleBean.getRefund_money()) ? money : "¥ " + saleBean.getRefund_money()) + " + " +
                        (TextUtils.isEmpty(saleBean.getRefund_inte()) ? money : saleBean.getRefund_inte() + "鲸分"));
            } else {
                holder.tv_refund_status.setText("");
            }

        }
    }

    @Override
    public int getItemCount() {
        return saleBeans == null ? 0 : saleBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_refund_status)
        TextView tv_refund_status;
        @BindView(R.id.tv_refund_money)
        TextView tv_refund_money;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_spec)
        TextView tv_goods_spec;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Reads the tag set at bind time, so the callback gets the position this holder last
            // displayed.
            itemView.setOnClickListener(v -> {
                itemOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
        }
    }
}
