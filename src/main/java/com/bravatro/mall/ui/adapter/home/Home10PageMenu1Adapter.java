/*
 * Shows one row per CateListBean, each with an image and a horizontal strip of that entry's goods.
 * Every bind builds a fresh Home10PageMenu1GoodsAdapter for the strip and wraps the item listener.
 * A tap inside a strip therefore reaches the MyItemOnClickListener with two indices: the outer row
 * and the goods item within it.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act10.CateListBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home10PageMenu1Adapter extends RecyclerView.Adapter<Home10PageMenu1Adapter.ViewHolder> {
    private Context context;
    private List<CateListBean> cateListBeans;
    private MyItemOnClickListener itemOnClickListener;


    public Home10PageMenu1Adapter(Context context, List<CateListBean> cateListBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateListBeans = cateListBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home10_page_menu1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The outer position i is captured by the lambda below, giving the listener the row index
        // alongside the strip's own position. For example, a tap on the third goods item of row 1
        // reports (view, 1, 2).
        CateListBean cateListBean = cateListBeans.get(i);
        if (cateListBean != null) {
            GlideUtils.glideLoad(context, cateListBean.getImg(), viewHolder.iv_img);
            // With null goods the strip's adapter is cleared.
            if (cateListBean.getGoods() != null) {
                Home10PageMenu1GoodsAdapter menu1GoodsAdapter = new Home10PageMenu1GoodsAdapter(context, cateListBean.getGoods(), (view, position) -> {
                    itemOnClickListener.onClickListener(view, i, position);
                });
                viewHolder.rv_goods.setAdapter(menu1GoodsAdapter);
            } else {
                viewHolder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return cateListBeans == null ? 0 : cateListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;
        @BindView(R.id.iv_img)
        ImageView iv_img;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder gets its own horizontal LinearLayoutManager once, at creation, since one
            // layout manager can't be shared between RecyclerViews; binds only swap the adapter.
            rv_goods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
    }
}
