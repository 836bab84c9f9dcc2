/*
 * Lists CateBean category titles as a menu in which one position, choose, is drawn in #F33577 at a
 * larger size and the rest in #474747. Taps report the tapped position to onClickListener. The
 * adapter never changes choose itself, so the caller must call setChoose to move the highlight,
 * which rebinds all rows.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.List;

public class Home7PageMenuAdapter extends RecyclerView.Adapter<Home7PageMenuAdapter.ViewHolder> {
    private Context context;
    private List<CateBean> cateBeans;
    private MyOnClickListener onClickListener;

    public Home7PageMenuAdapter(Context context, List<CateBean> cateBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    /**
     * Starts at 0, so the first row is highlighted until setChoose is called. It is not checked
     * against the item count, so a value outside it highlights no row.
     */
    private int choose;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home7_page_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag carries the position to the click listener set in the ViewHolder.
        holder.tv_title.setTag(position);
        CateBean cateBean = cateBeans.get(position);
        if(cateBean != null){
            String title = TextUtils.isEmpty(cateBean.getName()) ? "" : cateBean.getName();
            holder.tv_title.setText(title);
        }

        // Both branches set color and size, so a recycled row that was highlighted is reset. The
        // sizes come from dip2px(context, 14) for the chosen row and dip2px(context, 13) for the
        // others.
        if (position == choose) {
            holder.tv_title.setTextColor(Color.parseColor("#F33577"));
            int size = ScreenUtils.dip2px(context, 14);
            // COMPLEX_UNIT_PX is used because the size is already in pixels from dip2px. The
            // single-argument setTextSize would treat it as sp and scale it again.
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
        } else {
            holder.tv_title.setTextColor(Color.parseColor("#474747"));
            int size = ScreenUtils.dip2px(context, 13);
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
        }
    }

    @Override
    public int getItemCount() {
        return cateBeans == null ? 0 : cateBeans.size();
    }

    public int getChoose() {
        return choose;
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new highlighted row are
     * redrawn without tracking the old index.
     */
    public void setChoose(int choose) {
        this.choose = choose;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The position is read from the tag at click time, so the listener set once here
            // follows each rebind.
            tv_title.setOnClickListener(v -> onClickListener.onClickListener(v,(int)v.getTag()));
        }
    }
}
