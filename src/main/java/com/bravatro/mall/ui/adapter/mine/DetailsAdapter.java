/*
 * Lists spending records, one paid order per row, with the order number, time and amount. The rows
 * are display only, with no click handling.
 */
package com.bravatro.mall.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.DetailsBean;

import java.util.List;

/**
 * 支出明细：每行一笔已支付订单的单号、时间和金额
 */
public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list; a null list gives zero rows.
     */
    private List<DetailsBean> detailsBeans;

    public DetailsAdapter(Context context, List<DetailsBean> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_details_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Entries are used without a null check.
        DetailsBean bean = detailsBeans.get(position);
        // The "订单号：" label is always shown, even when the number is empty.
        holder.tv_title.setText("订单号：" + (TextUtils.isEmpty(bean.getOrder_no()) ? "" : bean.getOrder_no()));
        holder.tv_time.setText(TextUtils.isEmpty(bean.getCre_time()) ? "" : bean.getCre_time());
        // The amount is always prefixed with "-￥", and a missing value shows as "-￥0.00". A value
        // of "25" becomes "-￥25".
        holder.tv_money.setText("-￥" + (TextUtils.isEmpty(bean.getPay_price()) ? "0.00" : bean.getPay_price()));
    }

    @Override
    public int getItemCount() {
        return detailsBeans == null ? 0 : detailsBeans.size();
    }

    /**
     * Static because it uses nothing from the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_money;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
