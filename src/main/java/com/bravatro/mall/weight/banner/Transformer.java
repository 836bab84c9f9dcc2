/*
 * Page animations for Banner. Each constant is a PageTransformer passed to the pager through
 * setBannerAnimation.
 */
package com.bravatro.mall.weight.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner 翻页动画
 */
public enum Transformer implements ViewPager.PageTransformer {

    /**
     * 缩放：离开的页面缩小，进入的页面放大，中间页为原始大小
     */
    Scale {
        @Override
        public void transformPage(View page, float position) {
            // Example: position -0.25 scales to 0.75. Pages more than one width away get scale 0.
            float scale = position < -1 || position > 1 ? 0f : 1f - Math.abs(position);
            // 以靠近中间页的一边为缩放中心，两页始终相接
            page.setPivotX(position < 0 ? page.getWidth() : 0f);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
