/*
 * Shows category groups, each as a title row above a nested two-column grid of its child
 * categories. Every bind builds a fresh CateChildAdapter whose tap callback reports both the
 * group's position and the tapped child's position to the one MyItemOnClickListener. Each holder
 * sets the grid's layout manager once, while each bind replaces its adapter.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.cate.CateBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class CateAdapter extends RecyclerView.Adapter<CateAdapter.ViewHolder> {

    private Context context;
    private List<CateBean> cates;
    private MyItemOnClickListener itemOnClickListener;

    public CateAdapter(Context context, List<CateBean> cates, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cates = cates;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_cate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CateBean cateBean = cates.get(position);
        // A null entry leaves the recycled holder showing the previous group's title and grid.
        if (cateBean != null) {
            holder.tv_country.setText(TextUtils.isEmpty(cates.get(position).getName()) ? "" : cates.get(position).getName());

            if (cateBean.getChild_cate() != null) {
                // The outer position is captured when this row is bound. A tap therefore reports
                // the group index this holder showed at that bind, together with the child index
                // from CateChildAdapter.
                CateChildAdapter childAdapter = new CateChildAdapter(context,
                        cateBean.getChild_cate(), new MyOnClickListener() {
                    @Override
                    public void onClickListener(View view, int childPosition) {
                        //区域内子分类被点击 回调
                        itemOnClickListener.onClickListener(view, position, childPosition);
                    }
                });
                holder.rv_cate.setAdapter(childAdapter);
            } else {
                // Clearing the adapter keeps a recycled holder from showing the previous group's
                // children.
                holder.rv_cate.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cates == null ? 0 : cates.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.rv_cate)
        RecyclerView rv_cate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Two columns. Nested scrolling is turned off so the inner grid takes no part in
            // nested scrolling and the outer list does the scrolling.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            rv_cate.setLayoutManager(layoutManager);
            rv_cate.setNestedScrollingEnabled(false);
        }
    }
}
