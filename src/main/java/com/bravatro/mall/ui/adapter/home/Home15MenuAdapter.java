/*
 * Shows category blocks, each an image over a three-column grid of that category's goods. A tap on
 * a goods cell becomes a (category position, goods position) pair. Each bind creates a fresh
 * Home15PageGoods1Adapter for the category's goods and installs it on the holder's nested
 * RecyclerView. That view's grid layout and disabled nested scrolling are set once in the holder
 * constructor. The inner adapter's MyOnClickListener forwards the cell's position, together with
 * the outer position captured at bind time, to the supplied MyItemOnClickListener.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 首页15的adapter
 */
public class Home15MenuAdapter extends RecyclerView.Adapter<Home15MenuAdapter.ViewHolder> {

    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home15MenuAdapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home15_menu, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CateGoodsBean cateGoodsBean = cateGoodsBeans.get(position);
        // A null category leaves the image and nested adapter from the holder's previous bind in
        // place.
        if (cateGoodsBean != null) {
            //分类图片
            GlideUtils.glideLoad(context, cateGoodsBean.getImg(), holder.iv_img);
            //子商品列表
            List<GoodsBean> goods = cateGoodsBean.getGoods();
            // When goods is null, the adapter left from a previous bind is cleared.
            if (goods != null) {
                // A new adapter per bind means the nested grid is rebuilt each time a category row
                // is rebound, for example after scrolling back into view.
                Home15PageGoods1Adapter goods1Adapter = new Home15PageGoods1Adapter(context, cateGoodsBean.getGoods(), new MyOnClickListener() {
                    @Override
                    public void onClickListener(View view, int pos) {
                        // position is the outer index fixed when this inner adapter was created,
                        // and pos is the goods index inside the grid. Tapping the third goods of
                        // the second category gives (view, 1, 2).
                        itemOnClickListener.onClickListener(view, position, pos);
                    }
                });
                holder.rv_goods.setAdapter(goods1Adapter);
            } else {
                holder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs.
        return cateGoodsBeans == null ? 0 : cateGoodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The setup below runs once per holder, so every nested adapter later set on rv_goods
            // reuses this grid manager. context here is the outer adapter's field.
            ButterKnife.bind(this, itemView);
            //设置布局管理器
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            //禁掉recycleView的嵌套滑动
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
