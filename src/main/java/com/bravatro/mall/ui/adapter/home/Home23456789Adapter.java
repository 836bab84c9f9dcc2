/*
 * Shows a list of entries, each with a name and an image, and reports a tap on an entry to the
 * listener passed in, together with its position. Binding sets the position tag first and fills
 * the views only for a non-null entry. A null list shows no rows.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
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
import com.bravatro.mall.bean.home.HomeAct23456789Bean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home23456789Adapter extends RecyclerView.Adapter<Home23456789Adapter.ViewHolder> {


    private Context context;
    /**
     * Read by position and not copied; changes to it show only after the adapter is notified.
     */
    private List<HomeAct23456789Bean> act23456789;
    private MyOnClickListener onClickListener;


    public Home23456789Adapter(Context context, List<HomeAct23456789Bean> act23456789, MyOnClickListener onClickListener) {
        this.context = context;
        this.act23456789 = act23456789;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_home_23456789, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The ViewHolder's click listener reads this tag as the position, so it is set for every
        // row, including a null entry.
        holder.layout_content.setTag(position);

        HomeAct23456789Bean bean = act23456789.get(position);
        if (bean != null) {
            // An empty or null name is shown as empty text.
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
        }
    }


    @Override
    public int getItemCount() {
        return act23456789 == null ? 0 : act23456789.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.layout_content)
        LinearLayout layout_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // One listener per holder; the tag makes it report whichever position the holder is
            // bound to at the time of the tap.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
