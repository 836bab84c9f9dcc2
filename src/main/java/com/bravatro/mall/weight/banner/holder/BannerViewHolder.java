/*
 * Callback that Banner uses to build one page view for a data item and its index.
 */
package com.bravatro.mall.weight.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播页面的创建者：Banner 为每一页调用一次 createView，position 为数据中的真实下标。
 */
public interface BannerViewHolder<T> {

    View createView(Context context, int position, T data);
}
