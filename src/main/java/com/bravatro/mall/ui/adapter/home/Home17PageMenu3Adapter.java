/*
 * Shows sections, each with a title and a three-column grid of goods filled by a
 * Home17PageGoods2Adapter. A tap on a goods item inside a grid is turned into one callback that
 * carries both the section position and the item position. The grid's layout is set once per
 * holder. Each bind then builds a fresh inner adapter for that section's goods, so a recycled
 * holder never shows another section's goods.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateChildGoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

/**
 * 分类适配器
 */
public class Home17PageMenu3Adapter extends RecyclerView.Adapter<Home17PageMenu3Adapter.ViewHolder> {
    private Context context;
    private List<CateChildGoodsBean> cateBeans;
    /**
     * Called with the tapped view, the outer section position and the inner item position.
     */
    private MyItemOnClickListener itemOnClickListener;

    public Home17PageMenu3Adapter(Context context, List<CateChildGoodsBean> cateBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateBeans = cateBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public Home17PageMenu3Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Home17PageMenu3Adapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home17_page_menu3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Home17PageMenu3Adapter.ViewHolder holder, int position) {
        holder.tv_title.setTag(position);
        // A null entry skips both the title and the grid, so the row keeps what its previous bind
        // set.
        CateChildGoodsBean bean = cateBeans.get(position);
        if (bean != null) {
            holder.tv_title.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            // With no goods list, the inner adapter is cleared on this bind.
            if (bean.getGoods() != null) {
                // The outer position is captured at bind time, so a tap reports the section this
                // holder was last bound to. The inner position comes from the inner adapter.
                Home17PageGoods2Adapter adapter = new Home17PageGoods2Adapter(context, bean.getGoods(), new MyOnClickListener() {
                    @Override
                    public void onClickListener(View view, int itemPosition) {
                        //View itemView, int position(在父itemView中的位置), int itemPosition（在子itemView中的位置）
                        itemOnClickListener.onClickListener(view, position, itemPosition);
                    }
                });
                holder.rv_goods.setAdapter(adapter);
            } else {
                holder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cateBeans == null ? 0 : cateBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once here rather than per bind, because the grid needs a layout manager before
            // any adapter set on a bind can lay out its items. Each section shows three goods per
            // line.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            // With nested scrolling off, the grid does not take part in its parent's nested
            // scrolling.
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
