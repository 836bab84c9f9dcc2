/*
 * Lists goods categories. Each row holds a title and a nested three-column grid of that category's
 * goods, rendered by Home19PageMenuGoodsAdapter. Clicks inside a grid are passed up to a
 * MyItemOnClickListener as two indices: the category row and the goods item within it. The grid's
 * layout manager is set once per holder, while its adapter is replaced on every bind.
 */
package com.bravatro.mall.ui.adapter.home;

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
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;

import java.util.List;

public class Home19PageMenuAdapter extends RecyclerView.Adapter<Home19PageMenuAdapter.ViewHolder> {

    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    /**
     * Receives the view, the row position and the position inside that row's grid.
     */
    private MyItemOnClickListener itemOnClickListener;

    public Home19PageMenuAdapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyItemOnClickListener itemOnClickListener) {
        this.context =  context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public Home19PageMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home19_page_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Home19PageMenuAdapter.ViewHolder holder, final int position) {
        CateGoodsBean cateGoodsBean = cateGoodsBeans.get(position);
        if (cateGoodsBean != null) {
            holder.tv_title.setText(TextUtils.isEmpty(cateGoodsBean.getName()) ? "" : cateGoodsBean.getName());
            // A category without a goods list gets a null adapter. This empties a grid that a
            // recycled holder might still show from an earlier row.
            if (cateGoodsBean.getGoods() != null) {
                // The lambda captures this row's position and adds the inner index. For example,
                // tapping the third item of the second category calls onClickListener(view, 1, 2).
                Home19PageMenuGoodsAdapter adapter = new Home19PageMenuGoodsAdapter(context, cateGoodsBean.getGoods(), (view, pos2) -> itemOnClickListener.onClickListener(view, position, pos2));
                holder.rv_goods.setAdapter(adapter);
            } else {
                holder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null category list yields zero rows.
        return (cateGoodsBeans == null) ? 0 : cateGoodsBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Three columns. This is set here rather than in onBindViewHolder because it does not
            // depend on the item.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            // Lets the outer list handle scrolling instead of the nested grid.
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
