/*
 * Shows the child categories of one menu section, each with a name header and a three-column grid
 * of at most three goods drawn by Home26PageMenuCateGoodsAdapter. A header tap reports (view,
 * child) through onClickListener, using the tag on layout_cate. A goods tap reports (view, child,
 * goods) through itemOnClickListener, with the child position captured when the goods adapter is
 * built. Home26PageMenuAdapter wraps both callbacks to prepend the section position.
 */
package com.bravatro.mall.ui.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class Home26PageMenuCateAdapter extends RecyclerView.Adapter<Home26PageMenuCateAdapter.ViewHolder> {
    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    private MyOnClickListener onClickListener;
    private MyItemOnClickListener itemOnClickListener;

    public Home26PageMenuCateAdapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyOnClickListener onClickListener, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.onClickListener = onClickListener;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home26_page_menu_cate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The header listener attached in the ViewHolder reads this tag back, so it is refreshed
        // on every bind.
        holder.layout_cate.setTag(position);
        CateGoodsBean cate = cateGoodsBeans.get(position);
        // Cleared first, so a recycled holder whose new item is null or has no goods shows an
        // empty grid instead of the previous goods.
        holder.rv_goods.setAdapter(null);
        if (cate != null){
            holder.tv_name.setText(TextUtils.isEmpty(cate.getName()) ? "" : cate.getName());
            if (cate.getGoods() != null){
                // Only the first three goods are shown
                List mlist = new ArrayList<>();
                // Copies indexes 0 to 2 only: 5 goods give a list of 3, 2 goods give 2, and an
                // empty list gives an empty grid.
                for (int i = 0; i < cate.getGoods().size(); i++) {
                    if (i < 3){
                        mlist.add(cate.getGoods().get(i));
                    }
                }

                Home26PageMenuCateGoodsAdapter cateGoodsAdapter = new Home26PageMenuCateGoodsAdapter(context, mlist, new MyOnClickListener() {
                    @Override
                    public void onClickListener(View view, int position1) {
                        // position1 indexes the capped list. The first three goods are kept in
                        // order, so it equals the index in the full goods list.
                        itemOnClickListener.onClickListener(view, position, position1);
                    }
                });
                holder.rv_goods.setAdapter(cateGoodsAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cateGoodsBeans == null ? 0 : cateGoodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_cate) LinearLayout layout_cate;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.rv_goods) RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_cate.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (int)view.getTag());
            });

            // Three columns match the cap of three goods, so the copied goods fit in a single row.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
