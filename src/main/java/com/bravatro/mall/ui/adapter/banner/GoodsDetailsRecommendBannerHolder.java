/*
 * Builds one banner page that holds a list of recommended goods in a three-column grid inside
 * rv_goods. Tapping an item opens GoodsDetailsActivity with that item's id as the "id" extra.
 */
package com.bravatro.mall.ui.adapter.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.GoodsDetailsRecommendAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.weight.banner.holder.BannerViewHolder;

import java.util.List;

public class GoodsDetailsRecommendBannerHolder implements BannerViewHolder<List<GoodsBean>> {

    @Override
    public View createView(Context context, int position, List<GoodsBean> data) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_goods_details_recommend_banner, null);
        RecyclerView rvGoods = view.findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new GridLayoutManager(context, 3));
        // The inner grid takes no part in nested scrolling with its parent.
        rvGoods.setNestedScrollingEnabled(false);
        // p indexes data directly, so it relies on the adapter keeping the list's order. context
        // is cast to Activity, so this holder needs an Activity context.
        rvGoods.setAdapter(new GoodsDetailsRecommendAdapter(context, data, (view1, p) -> AppUtils.startActivity((Activity) context, new Intent(context, GoodsDetailsActivity.class).putExtra("id", data.get(p).getId()), false)));
        return view;
    }
}
