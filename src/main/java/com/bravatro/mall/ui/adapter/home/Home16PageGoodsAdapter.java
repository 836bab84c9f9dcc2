/*
 * Shows activity 16's goods with exactly the card layout, binding and click handling of
 * Home15PageGoods2Adapter.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;

import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

/**
 * 活动16的猜你喜欢(两列商品)：与首页15的分页商品是同一种卡片
 */
public class Home16PageGoodsAdapter extends Home15PageGoods2Adapter {

    /**
     * Passes everything straight to the parent adapter.
     */
    public Home16PageGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        super(context, goodsBeans, onClickListener);
    }
}
