/*
 * Turns a row index into the number minValue + index, formatted and followed by an optional label,
 * for a wheel of consecutive integers.
 */
package com.bravatro.mall.weight.wheelview;

import android.content.Context;

/**
 * 数字滚轮适配器：minValue 到 maxValue（含），可按 format 格式化并加上单位 label。
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * @param format String.format 的格式，如 "%02d"；null 时直接显示数字
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /**
     * @param label 跟在数字后面的单位，如 " 年"
     */
    public void setLabel(String label) {
        // Read on each getItemText call, so it applies to rows built after this call.
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        // Both ends are included: 1990 to 2020 gives 31 rows.
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        // Example: format "%02d" with minValue 0 and index 5 gives "05", and label "h" makes it
        // "05h". String.format uses the default locale.
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return label != null ? text + label : text;
    }
}
