/*
 * Lists category titles from CateBean entries and styles the one at index choose as selected.
 * onBindViewHolder compares each position with choose. setChoose updates it and calls
 * notifyDataSetChanged, so every visible row is rebound and the old selection loses its style.
 * Taps only report the row position, read from the content layout's tag, to the listener; choose
 * changes solely through setChoose.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.List;

public class Home10PageMenu2Adapter extends RecyclerView.Adapter<Home10PageMenu2Adapter.ViewHolder> {

    private Context context;
    private List<CateBean> cateBeans;
    /**
     * Index of the selected row. It starts at 0, so the first row is highlighted until setChoose
     * is called, and a value outside the list highlights none.
     */
    private int choose;

    private MyOnClickListener onClickListener;

    public Home10PageMenu2Adapter(Context context, List<CateBean> cateBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home10_page_menu2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.layout_content.setTag(i);
        CateBean cateBean = cateBeans.get(i);
        if (cateBean != null) {
            viewHolder.tv_title.setText(TextUtils.isEmpty(cateBean.getName()) ? "" : cateBean.getName());
        }
        // Both branches set colour, text size and line visibility, so a recycled holder never
        // carries the selected style to another row.
        if (i == choose) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#F33577"));
            // The value ScreenUtils.dip2px returns for 14 (13 for unselected rows) is applied as a
            // raw pixel size via COMPLEX_UNIT_PX.
            viewHolder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(context, 14f));
            viewHolder.iv_line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_title.setTextColor(Color.parseColor("#474747"));
            viewHolder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(context, 13f));
            viewHolder.iv_line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return cateBeans == null ? 0 : cateBeans.size();
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
        // Rebinds all rows because both the old and new selected rows change style.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_line)
        ImageView iv_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_content.setOnClickListener(v -> {
                onClickListener.onClickListener(v, (int) v.getTag());
            });
        }
    }
}
