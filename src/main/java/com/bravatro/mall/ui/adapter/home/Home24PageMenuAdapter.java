/*
 * Shows category rows. Each row has a name, a sales-count line and a nested three-column grid of
 * up to three goods. onBindViewHolder builds a fresh Home24PageMenuGoodsAdapter for each bind.
 * Clicks on a nested item come back through that adapter's callback and go to the
 * MyItemOnClickListener with both the category position and the item position.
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
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.bean.home.act24.CateGoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class Home24PageMenuAdapter extends RecyclerView.Adapter<Home24PageMenuAdapter.ViewHolder> {
    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home24PageMenuAdapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home24_page_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CateGoodsBean cateGoodsBean = cateGoodsBeans.get(position);

        if (cateGoodsBean != null) {
            holder.tv_cate_name.setText(TextUtils.isEmpty(cateGoodsBean.getName()) ? "" : cateGoodsBean.getName());
            // The sales line is built as 累计销量 + count + 件. For example, a sales_sum of "12" gives
            // "累计销量12件", and an empty or null value falls back to "累计销量0件".
            holder.tv_sub.setText(TextUtils.isEmpty(cateGoodsBean.getSales_sum()) ? "累计销量0件" : "累计销量" + cateGoodsBean.getSales_sum() + "件");

            // When goods is null, the nested list is cleared so a recycled row shows no goods.
            if (cateGoodsBean.getGoods() != null) {
                // Only the first three goods are copied. A category with five goods shows items 0
                // to 2, which fills exactly one row of the three-column grid.
                List<GoodsBean> goodsBeans = new ArrayList<>();
                for (int i = 0; i < cateGoodsBean.getGoods().size(); i++) {
                    if (i < 3) {
                        goodsBeans.add(cateGoodsBean.getGoods().get(i));
                    }
                }

                // Both indexes reach the listener: position is captured from this bind, and pos is
                // the index inside the capped three-item list.
                Home24PageMenuGoodsAdapter adapter = new Home24PageMenuGoodsAdapter(context, goodsBeans, (view, pos) -> {
                    itemOnClickListener.onClickListener(view, position, pos);
                });
                holder.rv_goods.setAdapter(adapter);
            } else {
                holder.rv_goods.setAdapter(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null category list counts as zero rows.
        return cateGoodsBeans == null ? 0 : cateGoodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cate_name)
        TextView tv_cate_name;
        @BindView(R.id.tv_sub)
        TextView tv_sub;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Three columns match the three-item cap in onBindViewHolder, so each category shows
            // one grid row.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            // Turning off nested scrolling leaves scrolling to the outer list, so the inner grid
            // only lays out its items.
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
