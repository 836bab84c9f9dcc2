/*
 * Shows a vertical list of categories, each with a title and its own three-column grid of goods.
 * Each category row gets a fresh Home20PageGoodsAdapter on every bind. That adapter's item clicks
 * are passed to the shared MyItemOnClickListener together with the row's position. The caller
 * keeps the category list, so changing it needs a notify call on this adapter.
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

public class Home20PageMenu1Adapter extends RecyclerView.Adapter<Home20PageMenu1Adapter.ViewHolder> {

    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home20PageMenu1Adapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home20_page_menu1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Home20PageMenu1Adapter.ViewHolder holder, final int position) {
        // The list must be non-null here, since getItemCount reports zero for a null list and then
        // no bind happens.
        CateGoodsBean cateGoodsBean = cateGoodsBeans.get(position);
        // A null entry leaves the recycled holder's title and grid exactly as they were last
        // bound.
        if(cateGoodsBean != null){
            holder.tv_title.setText(TextUtils.isEmpty(cateGoodsBean.getName()) ? "" : cateGoodsBean.getName());
            if(cateGoodsBean.getGoods()==null){
                // Clearing the adapter keeps a reused holder from showing the previous category's
                // goods.
                holder.rv_goods.setAdapter(null);
                return;
            }
            // The lambda captures the outer row position. A click on the third good in row 1
            // reports (view, 1, 2), assuming zero-based inner positions.
            Home20PageGoodsAdapter goodsAdapter = new Home20PageGoodsAdapter(context, cateGoodsBean.getGoods(),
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
            // Set once per holder, so every category grid keeps three columns. Nested scrolling is
            // off, so the grid does not scroll inside the outer list.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            rv_goods.setNestedScrollingEnabled(false);
        }
    }

}
