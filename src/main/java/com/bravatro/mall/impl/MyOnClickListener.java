/*
 * Single-abstract-method callback, so a lambda taking the view and position can implement it.
 */
package com.bravatro.mall.impl;

import android.view.View;

/**
 * 列表项点击：view 与位置
 */
public interface MyOnClickListener {
    void onClickListener(View view, int position);
}
