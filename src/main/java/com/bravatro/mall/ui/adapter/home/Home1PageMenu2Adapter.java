/*
 * Lists CateListBean categories from rv_item_home1_page_menu2, each showing an image and a nested
 * three-column grid of its goods drawn by a Home1PageGoods2Adapter. A click on an inner goods row
 * reaches the MyItemOnClickListener with the view, the category position and the goods position
 * inside that category. The nested RecyclerView and its grid layout are set up once per holder,
 * while a new goods adapter is attached on every bind.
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
import com.bravatro.mall.bean.home.act1.CateListBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home1PageMenu2Adapter extends RecyclerView.Adapter<Home1PageMenu2Adapter.ViewHolder> {

    private Context context;
    private List<CateListBean> listBeans;
    private MyItemOnClickListener itemOnClickListener;

    public Home1PageMenu2Adapter(Context context, List<CateListBean> listBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.listBeans = listBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home1_page_menu2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        CateListBean cateListBean = listBeans.get(i);
        if (cateListBean != null) {
            GlideUtils.glideLoad(context, cateListBean.getImg(), viewHolder.iv_img);
            if(cateListBean.getGoods() != null){
                // The lambda captures i, the category position at bind time, and pairs it with the
                // inner position the goods adapter reports; for example, the third goods item of
                // the second category arrives as (v, 1, 2).
                Home1PageGoods2Adapter goodsAdapter = new Home1PageGoods2Adapter(context, cateListBean.getGoods(), (v, position) -> {
                    itemOnClickListener.onClickListener(v,i,position);
                });
                viewHolder.rv_goods.setAdapter(goodsAdapter);
            }else{
                // Clears the adapter so a recycled holder does not keep showing the goods of the
                // category it was last bound to.
                viewHolder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Three columns per row; the inner class uses the outer adapter's context.
            rv_goods.setLayoutManager(new GridLayoutManager(context,3));
            // Turns off nested scrolling for the inner grid so it does not take part in nested
            // scrolling with the outer list.
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
