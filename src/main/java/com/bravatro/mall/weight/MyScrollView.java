/*
 * A NestedScrollView with no behavior of its own. Its three constructors pass straight through, so
 * it can be built in code or inflated from XML with attributes and a style.
 */
package com.bravatro.mall.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 测试页的滚动容器，内含不单独滚动的商品列表。
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
