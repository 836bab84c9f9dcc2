/*
 * Pager tab title that adds bold type for the selected tab on top of the color switching in
 * SimplePagerTitleView.
 */
package com.bravatro.mall.weight.tab;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 首页排行榜的标题：在 SimplePagerTitleView 的颜色之外，选中的标题加粗。
 */
public class HomeRankingListPagerTitleView extends SimplePagerTitleView {

    public HomeRankingListPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The parent sets the color first, then the typeface changes.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
