/*
 * Shows a list of text labels and highlights the entry at index choose. The highlighted entry gets
 * a visible underline and a bold 16sp label in one colour. The others get an invisible underline
 * and a normal 13sp label in another. Taps pass the tapped position to MyOnClickListener.
 * setChoose stores the new index and rebinds every row, so the caller moves the highlight by
 * calling setChoose, typically from that listener.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.List;

public class HomeRankingMenuAdapter extends RecyclerView.Adapter<HomeRankingMenuAdapter.ViewHolder> {

    private Context context;
    private List<String> strings;
    private MyOnClickListener onClickListener;
    /**
     * Starts at 0, so the first entry is highlighted until setChoose runs. It is not
     * range-checked, and a value outside the list highlights no row.
     */
    private int choose;

    public HomeRankingMenuAdapter(Context context, List<String> strings, MyOnClickListener onClickListener) {
        this.context = context;
        this.strings = strings;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home_ranking_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.layout_content.setTag(position);
        holder.tv_name.setText(strings.get(position));

        if (position == choose) {
            holder.iv_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#B7A389"));
            holder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // getDimension returns pixels, while setTextSize without a unit takes sp, so px2sp
            // converts back to the resource's own sp value whatever the screen density.
            holder.tv_name.setTextSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_16)));
        } else {
            // INVISIBLE, unlike GONE, keeps the underline's space, so selected and unselected rows
            // keep the same height.
            holder.iv_line.setVisibility(View.INVISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#bebebe"));
            holder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tv_name.setTextSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_13)));
        }
    }

    @Override
    public int getItemCount() {
        return strings == null ? 0 : strings.size();
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
        // Every row is rebound because the old highlighted index is not tracked and both the old
        // and new entries must change.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.layout_content)
        LinearLayout layout_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClickListener(v, (Integer) v.getTag());
                }
            });
        }
    }
}
