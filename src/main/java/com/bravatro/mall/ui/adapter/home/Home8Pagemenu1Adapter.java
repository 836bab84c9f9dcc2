/*
 * Shows a list of CateListBean categories, each row an image above a horizontal strip of its
 * goods. Each bind builds a fresh Home8PageMenuGoodsAdapter for the strip. Its taps are forwarded
 * to itemOnClickListener with the category position and the goods position reported by the inner
 * adapter.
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
import com.bravatro.mall.bean.home.act8.CateListBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home8Pagemenu1Adapter extends RecyclerView.Adapter<Home8Pagemenu1Adapter.ViewHolder> {
    private Context context;
    private List<CateListBean> cateListBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home8Pagemenu1Adapter(Context context, List<CateListBean> cateListBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateListBeans = cateListBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home8_page_menu1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows themselves have no click listener, so no position tag is set. Only goods taps
        // inside the strip are reported.
        CateListBean cateListBean = cateListBeans.get(position);
        if(cateListBean != null){
            GlideUtils.glideLoad(context,cateListBean.getImg(),holder.iv_img);

            // Without a goods list, the strip is cleared of the adapter from the last bind.
            if(cateListBean.getGoods() != null){
                // The lambda captures this bind's position, and the inner adapter passes its own
                // row position as pos. A tap on the first goods of the third category therefore
                // reaches the listener as (view, 2, 0).
                Home8PageMenuGoodsAdapter goodsAdapter = new Home8PageMenuGoodsAdapter(context,cateListBean.getGoods(),(view, pos)->{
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
        return cateListBeans == null ? 0 : cateListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The horizontal layout manager is created once per holder and survives rebinding,
            // while the adapter is replaced on each bind.
            rv_goods.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        }
    }
}
