/*
 * Lists top-level Cate26Bean menu sections, each with a name, a subtitle, a more link and a
 * vertical list of child categories drawn by Home26PageMenuCateAdapter. Clicks come out at three
 * depths: the more link reports (view, section), a child category header reports (view, section,
 * child) through itemOnClickListener, and a goods cell reports (view, section, child, goods)
 * through itemGoodsOnClickListener. Each level adds its own position by wrapping the callback of
 * the level below in a lambda created at bind time.
 */
package com.bravatro.mall.ui.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act26.Cate26Bean;
import com.bravatro.mall.impl.MyItem2OnClickListener;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class Home26PageMenuAdapter extends RecyclerView.Adapter<Home26PageMenuAdapter.ViewHolder> {

    private Context context;
    private List<Cate26Bean> cate26Beans;
    private MyOnClickListener onClickListener;
    /**
     * Called with (view, section, child) when a child category header is tapped.
     */
    private MyItemOnClickListener itemOnClickListener;
    /**
     * Called with (view, section, child, goods) when a goods cell is tapped.
     */
    private MyItem2OnClickListener itemGoodsOnClickListener;

    public Home26PageMenuAdapter(Context context, List<Cate26Bean> cate26Beans, MyOnClickListener onClickListener, MyItemOnClickListener itemOnClickListener,MyItem2OnClickListener itemGoodsOnClickListener) {
        this.context = context;
        this.cate26Beans = cate26Beans;
        this.onClickListener = onClickListener;
        this.itemOnClickListener = itemOnClickListener;
        this.itemGoodsOnClickListener = itemGoodsOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home26_page_menu, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The more link's listener is attached once per holder and reads its position from this
        // tag.
        holder.tv_more.setTag(position);

        Cate26Bean cate = cate26Beans.get(position);
        if (cate != null){
            holder.tv_cate_name.setText(TextUtils.isEmpty(cate.getName()) ? "": cate.getName());
            holder.tv_cate_desc.setText(!TextUtils.isEmpty(cate.getSubtitle()) ? cate.getSubtitle() : "");


            if (cate.getChild_cate() != null){
                // A new adapter is built on each bind. The lambdas capture this section's position
                // and prepend it to the nested indexes: tapping goods 2 of child 1 in section 0
                // yields (view, 0, 1, 2).
                Home26PageMenuCateAdapter cateAdapter = new Home26PageMenuCateAdapter(context, cate.getChild_cate(), (view, parentPosition) -> {
                    itemOnClickListener.onClickListener(view, position, parentPosition);
                }, (view, parentPosition, goodsPosition) -> {
                    itemGoodsOnClickListener.onClickListener(view, position, parentPosition, goodsPosition);
                });
                holder.rv_cate.setAdapter(cateAdapter);
            } else {
                // Clearing the adapter stops a recycled holder from showing the child categories
                // of a different section.
                holder.rv_cate.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cate26Beans == null ? 0 : cate26Beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rv_cate) RecyclerView rv_cate;
        @BindView(R.id.tv_more) TextView tv_more;
        @BindView(R.id.tv_cate_name) TextView tv_cate_name;
        @BindView(R.id.tv_cate_desc) TextView tv_cate_desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_more.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (int)view.getTag());
            });

            // A vertical list of child categories with nested scrolling off, so the outer list
            // handles scroll gestures.
            rv_cate.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            rv_cate.setNestedScrollingEnabled(false);
        }
    }
}
