/*
 * Single-method callback taking the clicked view plus three position indices, outermost first.
 */
package com.bravatro.mall.impl;

import android.view.View;

/**
 * 三级列表的点击：一级、二级、三级的下标
 */
public interface MyItem2OnClickListener {
    void onClickListener(View view, int position, int childPosition, int itemPosition);
}
