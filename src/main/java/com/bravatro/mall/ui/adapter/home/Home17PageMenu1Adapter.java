/*
 * Shows category titles with one position, held in choose, drawn as selected, and reports a tap on
 * a title to a click listener with its position. choose starts at 0, so the first row is drawn as
 * selected until setChoose is called. The adapter never changes choose on a tap. The caller must
 * call setChoose to move the selection. setChoose redraws every row, so both the old and the new
 * selected rows update.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

import java.util.List;

/**
 * 分类适配器
 */
public class Home17PageMenu1Adapter extends RecyclerView.Adapter<Home17PageMenu1Adapter.ViewHolder> {
    private Context context;
    private List<CateBean> cateBeans;
    private MyOnClickListener onClickListener;
    /**
     * Index of the selected row. It is not checked against the list size, so a value outside the
     * list leaves every row unselected.
     */
    private int choose;

    public Home17PageMenu1Adapter(Context context, List<CateBean> cateBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Home17PageMenu1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Home17PageMenu1Adapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home17_page_menu1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Home17PageMenu1Adapter.ViewHolder holder, int position) {
        holder.tv_title.setTag(position);
        // Both branches set the text color and the background, because a recycled view keeps
        // whatever colors were set on it last. The selected row gets a transparent background.
        if (position == choose) {
            holder.tv_title.setTextColor(Color.parseColor("#E20030"));
            holder.tv_title.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            holder.tv_title.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_title.setBackgroundColor(Color.parseColor("#FF5E5E"));
        }
        // A null entry leaves the text from the row's previous bind.
        CateBean bean = cateBeans.get(position);
        if (bean != null) {
            holder.tv_title.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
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
        // Rebinds every row: moving choose from 0 to 3 redraws row 0 as unselected and row 3 as
        // selected.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the position saved in the tag by the latest bind.
            tv_title.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (int) view.getTag());
            });
        }
    }
}
