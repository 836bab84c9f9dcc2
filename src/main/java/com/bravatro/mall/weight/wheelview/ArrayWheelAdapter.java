/*
 * Shows a fixed String array in the wheel, one entry per row.
 */
package com.bravatro.mall.weight.wheelview;

import android.content.Context;

/**
 * 字符串数组的滚轮适配器
 */
public class ArrayWheelAdapter extends AbstractWheelTextAdapter {

    private final String[] items;

    public ArrayWheelAdapter(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Out-of-range indices give null, which the base class shows as a blank row.
        return index >= 0 && index < items.length ? items[index] : null;
    }
}
