/*
 * Shows a list of CateGoodsBean categories, each row a title over a three-column grid of that
 * category's goods. Each bind creates a new Home7PageGoods1Adapter for the nested grid. It also
 * wraps the click callback, so a tap reaches itemOnClickListener with both the category position
 * and the goods position inside it.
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
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;

import java.util.List;

public class Home7PageMenu1Adapter extends RecyclerView.Adapter<Home7PageMenu1Adapter.ViewHolder> {
    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home7PageMenu1Adapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home7_page_menu1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The lambda below captures this bind's position. The outer index reported on a goods tap
        // is therefore the one current when the row was last bound.
        CateGoodsBean cateGoodsBean = cateGoodsBeans.get(position);
        if(cateGoodsBean != null){
            // A null or empty category name shows as an empty title.
            String menuName = TextUtils.isEmpty(cateGoodsBean.getName()) ? "" : cateGoodsBean.getName();
            holder.tv_name.setText(menuName);

            // Without a goods list, the nested grid's adapter from its previous bind is
            // cleared.
            if(cateGoodsBean.getGoods() != null){
                // A goods tap is forwarded as (view, category position, pos), where pos is
                // whatever the inner adapter passes.
                Home7PageGoods1Adapter goodsAdapter = new Home7PageGoods1Adapter(context,cateGoodsBean.getGoods(),(view, pos)->{
                    itemOnClickListener.onClickListener(view,position,pos);
                });
                holder.rv_goods.setAdapter(goodsAdapter);
            }else{
                holder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return cateGoodsBeans == null ? 0 : cateGoodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The grid layout manager is created once per holder and kept across rebinds, while
            // only the adapter changes per bind. Nested scrolling is turned off so the inner grid
            // does not take part in the outer list's nested scroll.
            rv_goods.setLayoutManager(new GridLayoutManager(context,3));
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
