/*
 * Shows one section per CateGoodsBean: a title followed by a three-column grid of that category's
 * goods, with each grid driven by its own Home12PageGoods1Adapter. A tap inside a grid passes
 * through two listeners. The inner adapter reports the position within its grid, and the anonymous
 * listener made here adds the outer section position before calling the MyItemOnClickListener
 * given to this adapter. A new inner adapter is built on every bind.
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
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class Home12PageMenuAdapter extends RecyclerView.Adapter<Home12PageMenuAdapter.ViewHolder>
{
    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home12PageMenuAdapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyItemOnClickListener itemOnClickListener)
    {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home12_page_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        CateGoodsBean bean = cateGoodsBeans.get(position);
        // Clearing the inner adapter first means a reused holder whose new bean is null, or has
        // null goods, shows an empty grid instead of the previous section's goods.
        holder.rv_goods.setAdapter(null);
        if (bean != null)
        {
            holder.tv_title.setText(TextUtils.isEmpty(bean.getName()) ? "" :bean.getName());

            if (bean.getGoods() !=null)
            {
                // The inner adapter receives this category's own goods list, so clicks inside it
                // refer to entries of bean.getGoods().
                Home12PageGoods1Adapter rv_adapter = new Home12PageGoods1Adapter(context, bean.getGoods(), new MyOnClickListener()
                {
                    @Override
                    public void onClickListener(View v, int id)
                    {
                        // Passes the section position captured at bind time followed by the
                        // position within the grid. For example, a tap on the second item of the
                        // first section reports (0, 1).
                        itemOnClickListener.onClickListener(v, position, id);
                    }
                });

                holder.rv_goods.setAdapter(rv_adapter);
            }

        }

    }

    @Override
    public int getItemCount()
    {
        return cateGoodsBeans == null ? 0 : cateGoodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);

            // Each holder's grid has 3 columns. The layout manager is set once when the holder is
            // created and is kept when the adapter is swapped on rebind.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            // With nested scrolling off, the inner grid does not scroll on its own and scroll
            // gestures are handled by the outer list.
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
