/*
 * Shows a row of flash-sale time slots, each with a start time and a status label. One slot,
 * chosen by index, is drawn highlighted: larger white title and a badge background on the status.
 * setChoose changes the index and rebinds every row. Clicks report the tapped position through the
 * shared listener; whether the choice then moves depends on the caller invoking setChoose.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.SeckillBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.List;

public class Home21PageMenuAdapter extends RecyclerView.Adapter<Home21PageMenuAdapter.ViewHolder> {

    private Context context;
    private List<SeckillBean> seckillBeans;
    private MyOnClickListener onClickListener;

    /**
     * Starts at 0, so the first slot is highlighted until setChoose is called. No bounds check is
     * made, so an index outside the list highlights nothing.
     */
    private int choose;

    public Home21PageMenuAdapter(Context context, List<SeckillBean> seckillBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.seckillBeans = seckillBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home21_page_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Tag is read by the click listener in the holder; it is refreshed each bind because
        // holders are recycled.
        holder.itemView.setTag(position);
        SeckillBean seckillBean = seckillBeans.get(position);
        if (seckillBean != null) {
            // A null or empty value becomes "". Then "2" means ended, "1" means in progress, and
            // any other value, including empty, falls to the upcoming label.
            String status = TextUtils.isEmpty(seckillBean.getIs_start()) ? "" : seckillBean.getIs_start();
            if (status.equals("2")) {
                holder.tv_status.setText("已结束");
            } else if (status.equals("1")) {
                holder.tv_status.setText("抢购进行中");
            } else {
                holder.tv_status.setText("即将开抢");
            }
            holder.tv_title.setText(TextUtils.isEmpty(seckillBean.getStart_time()) ? "" : seckillBean.getStart_time());
        }
        // The styling branch runs even for a null bean. Both branches set every styled property so
        // a recycled row never keeps the other state.
        if (position == choose) {
            holder.tv_title.setTextColor(Color.parseColor("#ffffff"));
            // dip2px converts 15 dp to pixels, so the size is passed with the pixel unit to avoid
            // scaling twice.
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(context, 15.0F));

            holder.tv_status.setBackgroundResource(R.drawable.round_gradient_f_ffc7c8_10);
            holder.tv_status.setTextColor(Color.parseColor("#FF0301"));
        } else {
            holder.tv_title.setTextColor(Color.parseColor("#b2ffffff"));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(context, 14.0F));

            // Clearing the background removes the badge that a previously highlighted recycled row
            // may still carry.
            holder.tv_status.setBackground(null);
            holder.tv_status.setTextColor(Color.parseColor("#b2ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return seckillBeans == null ? 0 : seckillBeans.size();
    }

    public int getChoose() {
        return choose;
    }

    /**
     * notifyDataSetChanged rebinds all rows, which moves the highlight from the old index to the
     * new one.
     */
    public void setChoose(int choose) {
        this.choose = choose;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Passes the tapped view and its tagged position; the cast assumes onBindViewHolder
            // has set the tag.
            itemView.setOnClickListener(v -> onClickListener.onClickListener(v, (int) v.getTag()));
        }
    }
}
