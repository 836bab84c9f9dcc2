/*
 * Shows a vertical list of Home26CateBean sections, each with a title, a subtitle, a divider line
 * and a three-column grid of its goods drawn by a nested Home26GoodsAdapter. A tap on a section
 * header goes to onClickListener with the section position, read from the view tag. A tap on a
 * goods cell goes to itemOnClickListener with both the section position and the cell position. The
 * tag is written on every bind, so a recycled header reports the position it currently shows.
 */
package com.bravatro.mall.ui.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.Home26CateBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class Home26Adapter extends RecyclerView.Adapter<Home26Adapter.ViewHolder> {

    private Context context;
    /**
     * Section data; a null list counts as empty in getItemCount.
     */
    private List<Home26CateBean> act_26;
    private MyOnClickListener onClickListener;
    private MyItemOnClickListener itemOnClickListener;

    public Home26Adapter(Context context, List<Home26CateBean> act_26, MyOnClickListener onClickListener, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.act_26 = act_26;
        this.onClickListener = onClickListener;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home_26, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The header click listener is attached once in the ViewHolder and reads its position from
        // this tag, so the tag must be refreshed on every bind.
        holder.layout_cate_one.setTag(position);
        // Only the last section hides its divider: with 4 sections, position 3 gets GONE and
        // positions 0 to 2 get VISIBLE. Both branches are needed because a recycled holder keeps
        // its previous visibility.
        if (position == getItemCount() - 1){
            holder.iv_line.setVisibility(View.GONE);
        }else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }

        Home26CateBean cate = act_26.get(position);
        if (cate != null){
            holder.tv_title.setText(TextUtils.isEmpty(cate.getTitle()) ? "" : cate.getTitle());
            holder.tv_intro.setText(!TextUtils.isEmpty(cate.getSubtitle()) ? cate.getSubtitle() : "");

            // A new goods adapter is built on each bind. Its callback captures this section's
            // position, so the outer listener receives (view, section, cell).
            if (cate.getCate() != null){
                Home26GoodsAdapter homeCateGoodsAdapter = new Home26GoodsAdapter(context, cate.getCate(), (view, position2) -> {
                    itemOnClickListener.onClickListener(view, position, position2);
                });
                holder.rv_goods.setAdapter(homeCateGoodsAdapter);
            }else {
                // Clearing the adapter stops a recycled holder from showing the goods of another
                // section.
                holder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return act_26 == null ? 0 : act_26.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_cate_one) LinearLayout layout_cate_one;
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_intro) TextView tv_intro;
        @BindView(R.id.iv_line) ImageView iv_line;
        @BindView(R.id.rv_goods) RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_cate_one.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (int)view.getTag());
            });

            // The grid layout is set once per holder. Nested scrolling is off so scroll gestures
            // are handled by the outer list rather than this grid.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
