/*
 * Lays out category sections, each a title over a nested three-column grid of that category's
 * goods shown by Home6PageGoods1Adapter. A tap in a grid reaches MyItemOnClickListener with both
 * the category position and the item's position inside that category.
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

public class Home6PageMenuAdapter extends RecyclerView.Adapter<Home6PageMenuAdapter.ViewHolder> {

    private Context context;
    private List<CateGoodsBean> cateBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home6PageMenuAdapter(Context context, List<CateGoodsBean> cateBeans, MyItemOnClickListener itemOnClickListener){
       this.context=context;
       this.cateBeans=cateBeans;
       this.itemOnClickListener=itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home6_page_menu,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CateGoodsBean cateGoodsBean=cateBeans.get(position);
        if(cateGoodsBean!=null){
            String title=TextUtils.isEmpty(cateGoodsBean.getName())?"":cateGoodsBean.getName();
            holder.tv_title.setText(title);

            if(cateGoodsBean.getGoods()!=null){
                // A new inner adapter is built on every bind. Its lambda captures this row's
                // position, so a tap at grid index 2 in section 1 calls itemOnClickListener with
                // (view, 1, 2).
                Home6PageGoods1Adapter home6PageGoods1Adapter=new Home6PageGoods1Adapter(context,cateGoodsBean.getGoods(), (view, childPosition) -> itemOnClickListener.onClickListener(view,position,childPosition));
                holder.rv_goods.setAdapter(home6PageGoods1Adapter);
            }else{
                // Removing the adapter stops a recycled row from still showing the goods of the
                // category it held before.
                holder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null category list counts as empty.
        return cateBeans==null?0:cateBeans.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // This is set once per holder rather than on every bind, because every category uses
            // the same three-column grid.
            rv_goods.setLayoutManager(new GridLayoutManager(context,3));
            // Turns off nested scrolling for the inner grid, so scroll gestures are handled by the
            // outer list.
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
