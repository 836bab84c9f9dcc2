/*
 * Lists categories, each as a title above a three-column grid of goods, inflated from
 * rv_item_home20_page_menu. Binding a row builds a new Home19PageMenuGoodsAdapter over that
 * category's goods. It forwards inner clicks with both the row and inner positions to one
 * MyItemOnClickListener. The list belongs to the caller and is read directly, so edits must be
 * followed by a notify call on this adapter.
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

public class Home20PageMenuAdapter extends RecyclerView.Adapter<Home20PageMenuAdapter.ViewHolder> {

    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home20PageMenuAdapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home20_page_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Home20PageMenuAdapter.ViewHolder holder, final int position) {
        // A null list is never reached here, because getItemCount then returns zero.
        CateGoodsBean cateGoodsBean = cateGoodsBeans.get(position);
        // For a null entry nothing is rebound, so the holder shows whatever row it held before.
        if(cateGoodsBean != null){
            holder.tv_title.setText(TextUtils.isEmpty(cateGoodsBean.getName()) ? "" : cateGoodsBean.getName());
            if(cateGoodsBean.getGoods()==null){
                // Without this, a recycled row would keep the goods grid of whatever category last
                // used the holder.
                holder.rv_goods.setAdapter(null);
                return;
            }
            // position is final so the lambda can capture it. Tapping the first good of row 3
            // calls onClickListener(view, 3, 0), given zero-based inner positions.
            Home19PageMenuGoodsAdapter goodsAdapter = new Home19PageMenuGoodsAdapter(context, cateGoodsBean.getGoods(),
                    (view, pos) -> itemOnClickListener.onClickListener(view, position, pos));
            holder.rv_goods.setAdapter(goodsAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return cateGoodsBeans==null?0:cateGoodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The inner class reads the adapter's context. The three-column grid and disabled
            // nested scrolling are configured once when the holder is created.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            rv_goods.setNestedScrollingEnabled(false);
        }
    }

}
