package com.bravatro.mall.impl;

import android.view.View;

/**
 * 两层嵌套列表里商品的点击：view、外层位置、子分类位置与商品位置
 */
public interface MyItem2OnClickListener {
    void onClickListener(View view, int position, int childPosition, int goodsPosition);
}
