/*
 * Lists changes to the 鲸分 points balance, each with a title, time and signed amount. Rows are
 * display only.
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
 * 收益明细：每行一条鲸分变动的名目、时间和鲸分(收入带 +)
 */
public class IncomeDetailsAdapter extends RecyclerView.Adapter<IncomeDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list; a null list yields zero rows.
     */
    private List<IncomeBean> incomeBeans;

    public IncomeDetailsAdapter(Context context, List<IncomeBean> incomeBeans) {
        this.context = context;
        this.incomeBeans = incomeBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_income_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Entries are used without a null check.
        IncomeBean bean = incomeBeans.get(position);
        // A missing amount is treated as "0" before the sign is added.
        String inte = TextUtils.isEmpty(bean.getInte()) ? "0" : bean.getInte();
        holder.tv_title.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        holder.tv_time.setText(TextUtils.isEmpty(bean.getCre_time()) ? "" : bean.getCre_time());
        // Values that already start with "-" are shown as they are, and anything else gets "+". So
        // "-5" gives "-5鲸分", "12" gives "+12鲸分", and an empty value gives "+0鲸分".
        holder.tv_score.setText((inte.startsWith("-") ? inte : "+" + inte) + "鲸分");
    }

    @Override
    public int getItemCount() {
        return incomeBeans == null ? 0 : incomeBeans.size();
    }

    /**
     * Static because nothing from the adapter is needed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_score;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_score = itemView.findViewById(R.id.tv_score);
        }
    }
}
