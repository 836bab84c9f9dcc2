/*
 * Shows CateBean items as a row of menu titles and marks one of them as selected. The selected row
 * gets white 15dp text and a visible underline, and the others get dimmer 13dp text with no
 * underline. The selected index is kept in choose, which onBindViewHolder compares with each row's
 * position. setChoose changes it and rebinds every row. A tap only passes the tagged position to
 * the listener, so the highlight moves only when the caller then calls setChoose.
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
import android.widget.RelativeLayout;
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

public class Home3PageMenuAdapter extends RecyclerView.Adapter<Home3PageMenuAdapter.ViewHolder> {

    private Context context;
    private List<CateBean> cateBeans;
    private MyOnClickListener onClickListener;
    /**
     * Index of the selected row. It starts at 0, so the first item looks selected until setChoose
     * is called. A value outside 0 to size-1, such as -1, leaves no row selected.
     */
    private int choose;

    public Home3PageMenuAdapter(Context context,
                                List<CateBean> cateBeans,
                                MyOnClickListener onClickListener) {
        this.context = context;
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home3_page_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is read back by the click handler on layout_content as the position it reports.
        holder.layout_content.setTag(position);
        CateBean cateBean = cateBeans.get(position);
        if (null != cateBean) {
            holder.tv_title.setText(TextUtils.isEmpty(cateBean.getName()) ? "" : cateBean.getName());
        }

        /* item选中和非选中时样式处理 */
        if (position == choose) {//item选中
            // Text size is set in pixels from a dip value, so the selected title scales with
            // screen density. Both style branches set every property they touch, so recycled rows
            // never keep the other state's look.
            holder.tv_title.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(context, 15f));
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            // #99ffffff is white with alpha 0x99, about 60 percent opacity, in Color.parseColor's
            // #AARRGGBB form.
            holder.tv_title.setTextColor(Color.parseColor("#99ffffff"));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(context, 13f));
            holder.iv_line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. In that case choose matches no row.
        return cateBeans == null ? 0 : cateBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        RelativeLayout layout_content;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_line)
        ImageView iv_line;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener receives the container view and its tagged position. It must call
            // setChoose itself if it wants the tapped row highlighted.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }

    public int getChoose() {
        return choose;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so both the old and the new selection are
     * restyled in one call, at the cost of rebinding every row.
     */
    public void setChoose(int choose) {
        this.choose = choose;
        notifyDataSetChanged();
    }
}
