/*
 * Tab title for MagicIndicator's common navigator: a centered, single-line text view that the
 * navigator recolors through onSelected and onDeselected.
 */
package com.bravatro.mall.weight.tab;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * MagicIndicator 的标题：选中时文字用 selectedColor，未选中用 normalColor。
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colors start at 0, which is fully transparent as an ARGB int, so set them before the
     * navigator selects a tab.
     */
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding, converted with the library's helper.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        // Long titles are cut with an ellipsis at the end instead of wrapping.
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Index and count are ignored, so the color depends only on whether the tab is selected.
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }
}
