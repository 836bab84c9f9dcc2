/*
 * Shows a list of LogisticsBean entries as a vertical timeline. Each row has a time, a station
 * text, and a dot between an upper and a lower line segment. onBindViewHolder fills the texts and
 * then styles the row by its position. The first row is dark with no line above it. The last row
 * is grey with no line below it. Every row between them is grey with both lines.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.LogisticsBean;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference and read at each bind. A null list counts as empty in getItemCount.
     */
    private List<LogisticsBean> logisticsBeans;

    public LogisticsAdapter(Context context, List<LogisticsBean> logisticsBeans) {
        this.context = context;
        this.logisticsBeans = logisticsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_logistics, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // For a null entry the row keeps whatever texts it showed before, but the position styling
        // below still runs.
        LogisticsBean logisticsBean = logisticsBeans.get(i);
        if (logisticsBean != null) {
            // Empty or null values are shown as empty text.
            viewHolder.tv_time.setText(TextUtils.isEmpty(logisticsBean.getAcceptTime()) ? "" : logisticsBean.getAcceptTime());
            viewHolder.tv_title.setText(TextUtils.isEmpty(logisticsBean.getAcceptStation()) ? "" : logisticsBean.getAcceptStation());
        }
        // The branches are checked in order, so a list with one item takes this branch. Its single
        // row gets the dark style with the lower line visible, not the last-row style.
        if (i == 0) {
            viewHolder.iv_line_up.setVisibility(View.INVISIBLE);
            viewHolder.iv_line_bottom.setVisibility(View.VISIBLE);
            viewHolder.iv_circle.setImageResource(R.drawable.dot_262626_8);
            viewHolder.iv_line_bottom.setBackgroundColor(ContextCompat.getColor(context, R.color.c26));
            viewHolder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.c26));
            viewHolder.tv_time.setTextColor(ContextCompat.getColor(context, R.color.c26));

        } else if (i == getItemCount() - 1) {
            viewHolder.iv_line_up.setVisibility(View.VISIBLE);
            viewHolder.iv_line_bottom.setVisibility(View.INVISIBLE);
            viewHolder.iv_circle.setImageResource(R.drawable.dot_bfbfbf_8);
            viewHolder.iv_line_up.setBackgroundColor(Color.parseColor("#bfbfbf"));
            viewHolder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.c7e));
            viewHolder.tv_time.setTextColor(Color.parseColor("#909090"));
        } else {
            viewHolder.iv_line_up.setVisibility(View.VISIBLE);
            viewHolder.iv_line_bottom.setVisibility(View.VISIBLE);
            viewHolder.iv_circle.setImageResource(R.drawable.dot_bfbfbf_8);
            viewHolder.iv_line_up.setBackgroundColor(Color.parseColor("#bfbfbf"));
            viewHolder.iv_line_bottom.setBackgroundColor(Color.parseColor("#bfbfbf"));
            viewHolder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.c7e));
            viewHolder.tv_time.setTextColor(Color.parseColor("#909090"));

        }

    }

    @Override
    public int getItemCount() {
        return logisticsBeans == null ? 0 : logisticsBeans.size();
    }

    /**
     * All five views are bound by id in the constructor through ButterKnife.bind, before any bind
     * call uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_line_up)
        ImageView iv_line_up;
        @BindView(R.id.iv_line_bottom)
        ImageView iv_line_bottom;
        @BindView(R.id.iv_circle)
        ImageView iv_circle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
