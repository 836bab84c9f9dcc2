/*
 * Two-index variant of MyOnClickListener; because it has one method, a lambda can implement it.
 */
package com.bravatro.mall.impl;

import android.view.View;

/**
 * 嵌套列表项点击：view、外层位置与内层位置
 */
public interface MyItemOnClickListener {
    void onClickListener(View view, int position, int childPosition);
}
