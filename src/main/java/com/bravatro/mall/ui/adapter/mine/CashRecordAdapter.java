/*
 * Shows withdrawal records, one per row, with the destination title, time, points in 鲸分 and
 * amount. The rows are display only: no tags or click listeners are set.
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
import com.bravatro.mall.bean.mine.score.IncomeBean;

import java.util.List;

/**
 * 提现记录：每行一次提现的去向、时间、鲸分和金额
 */
public class CashRecordAdapter extends RecyclerView.Adapter<CashRecordAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list; a null list yields no rows.
     */
    private List<IncomeBean> incomeBeans;

    public CashRecordAdapter(Context context, List<IncomeBean> incomeBeans) {
        this.context = context;
        this.incomeBeans = incomeBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_cash_record_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Entries are used without a null check.
        IncomeBean bean = incomeBeans.get(position);
        holder.tv_title.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        holder.tv_time.setText(TextUtils.isEmpty(bean.getCre_time()) ? "" : bean.getCre_time());
        // A missing points value shows as "0鲸分" rather than a bare unit, and "120" shows as
        // "120鲸分".
        holder.tv_score.setText((TextUtils.isEmpty(bean.getInte()) ? "0" : bean.getInte()) + "鲸分");
        // A missing amount shows as "￥0", so the currency sign always appears.
        holder.tv_money.setText("￥" + (TextUtils.isEmpty(bean.getMoney()) ? "0" : bean.getMoney()));
    }

    @Override
    public int getItemCount() {
        return incomeBeans == null ? 0 : incomeBeans.size();
    }

    /**
     * Static because it needs nothing from the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_score;
        TextView tv_money;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
