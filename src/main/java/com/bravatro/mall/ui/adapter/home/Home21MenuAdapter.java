/*
 * Shows a horizontal-style strip of time slots, each with a start time and a status label, where
 * one slot at index choose is highlighted. setChoose redraws every row, because the highlight and
 * the dividers of neighbouring rows both depend on choose. Clicks send the tapped row position,
 * taken from a tag that onBindViewHolder writes, to a MyOnClickListener. The caller presumably
 * calls setChoose in response, as the adapter does not change the selection itself.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.Home21MenuBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.List;

public class Home21MenuAdapter extends RecyclerView.Adapter<Home21MenuAdapter.ViewHolder> {

    private Context context;
    private List<Home21MenuBean> act_21;
    private MyOnClickListener onClickListener;
    /**
     * Index of the highlighted slot. It starts at 0, so the first slot is highlighted until
     * setChoose is called.
     */
    private int choose;

    public Home21MenuAdapter(Context context, List<Home21MenuBean> act_21, MyOnClickListener onClickListener) {
        this.context = context;
        this.act_21 = act_21;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home21_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Home21MenuAdapter.ViewHolder holder, int position) {
        holder.layout_content.setTag(position);
        if (position == choose){
            holder.tv_status.setTextColor(Color.parseColor("#A16C17"));
            holder.tv_time.setTextColor(Color.parseColor("#ffffff"));
            // setTextSize(float) takes sp, so the dimension's pixel value is converted back to sp.
            // This makes the text match the sp_14 resource at any density.
            holder.tv_time.setTextSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
            holder.tv_time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tv_status.setTextSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_9)));
            holder.layout_content.setBackgroundResource(R.drawable.round_a16c17_t5);
            holder.tv_status.setBackgroundResource(R.drawable.round_f_12);
            // The selected slot has a filled background, so its divider is hidden.
            holder.iv_line.setVisibility(View.GONE);
        }else {
            holder.tv_status.setTextColor(Color.parseColor("#2c2c2c"));
            holder.tv_time.setTextColor(Color.parseColor("#2c2c2c"));
            holder.tv_time.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tv_time.setTextSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_10)));
            holder.tv_status.setTextSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_11)));
            // Both backgrounds are cleared so a holder reused from the selected row loses its
            // highlight.
            holder.layout_content.setBackground(null);
            holder.tv_status.setBackground(null);
            holder.iv_line.setVisibility(View.VISIBLE);
            // Dividers are hidden next to the highlight and after the last slot. With choose = 2
            // and 5 slots, positions 1, 2 and 4 hide the line, and 0 and 3 show it.
            if (position + 1 == choose){
                holder.iv_line.setVisibility(View.GONE);
            }else if (position + 1 == getItemCount()){
                holder.iv_line.setVisibility(View.GONE);
            }else {
                holder.iv_line.setVisibility(View.VISIBLE);
            }
        }
        // The styling above runs even when the entry is null. Only the texts are skipped in that
        // case, so they keep their previous values.
        Home21MenuBean home21MenuBean = act_21.get(position);
        if(home21MenuBean != null){
            holder.tv_time.setText(TextUtils.isEmpty(home21MenuBean.getStart_time()) ? "" : home21MenuBean.getStart_time());
            String is_start = TextUtils.isEmpty(home21MenuBean.getIs_start()) ? "" : home21MenuBean.getIs_start();
            // is_start maps as "-1", "1" and "2" to three labels. Anything else, including null or
            // empty, gets a fourth label.
            if (is_start.equals("-1")){
                holder.tv_status.setText("即将开始");
            }else if (is_start.equals("1")){
                holder.tv_status.setText("抢购中");
            }else if (is_start.equals("2")){
                holder.tv_status.setText("已结束");
            }else {
                holder.tv_status.setText("未开始");
            }
        }
    }

    @Override
    public int getItemCount() {
        return act_21 == null ? 0 : act_21.size();
    }

    public int getChoose() {
        return choose;
    }

    /**
     * Every row is rebound, not just the old and new selections, because neighbours' dividers
     * change as well.
     */
    public void setChoose(int choose) {
        this.choose = choose;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_line)
        ImageView iv_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    // The tag must already be set by onBindViewHolder, since the cast to int
                    // unboxes it and would fail on a missing tag.
                    onClickListener.onClickListener(v1, (int)v1.getTag());
                }
            });
        }
    }

}
