/*
 * Builds one ranking banner page for a category: a vertical list in rv_home_ranking_banner that
 * shows at most the first three goods of the CateGoodsBean. Tapping an item opens
 * GoodsDetailsActivity with that item's id.
 */
package com.bravatro.mall.ui.adapter.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.HomeRankingBannerGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.weight.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RankingGoodsViewHolder implements BannerViewHolder<CateGoodsBean> {

    @Override
    public View createView(Context context, int position, CateGoodsBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_home_ranking_banner, null);
        RecyclerView rv_home_ranking_banner = view.findViewById(R.id.rv_home_ranking_banner);
        rv_home_ranking_banner.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rv_home_ranking_banner.setNestedScrollingEnabled(false);

        //设置数据
        if (data.getGoods() != null) {
            List<GoodsBean> topData = new ArrayList<>();
            // Only indices 0 to 2 are copied. Five goods give the first three, two goods give
            // both, and an empty list gives an empty adapter.
            for (int i = 0; i < data.getGoods().size(); i++) {
                if (i < 3) {
                    topData.add(data.getGoods().get(i));
                }
            }
            HomeRankingBannerGoodsAdapter adapter = new HomeRankingBannerGoodsAdapter(context, topData, (view1, p) -> {
                // p indexes topData, the trimmed copy the adapter shows. The context must be an
                // Activity for the cast.
                AppUtils.startActivity((Activity) context, new Intent(context, GoodsDetailsActivity.class).putExtra("id", topData.get(p).getId()), false);
            });
            rv_home_ranking_banner.setAdapter(adapter);
        }
        return view;
    }
}
