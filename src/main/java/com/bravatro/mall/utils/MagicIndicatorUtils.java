/*
 * Builds a CommonNavigator tab bar for a ViewPager and binds the two, so swipes move the highlight
 * and title clicks move the pager. Both entry points share TitleAdapter, which makes one text
 * title per index plus one white rounded underline; they differ in whether titles scroll or split
 * the width, and in which list gives the tab count. The adapter reads titles by index, so titles
 * must hold at least as many entries as that count.
 */
package com.bravatro.mall.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.tab.SimplePagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 给 ViewPager 配标题栏：第 i 个标题对应第 i 页，点标题切到那一页，翻页时标题和下划线跟着走。
 * 两种都用在主色的栏上，选中的标题和下划线为白色。
 */
public class MagicIndicatorUtils {

    /**
     * 标题可横向滑动，下划线为圆角短线。fragments 与 titles 一一对应。
     */
    public static void initRoundMagicIndicator(Context context, MagicIndicator magicIndicator, ViewPager viewPager,
                                               List<Fragment> fragments, List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Pivot 0.5 keeps the selected title scrolled toward the middle of the bar.
        commonNavigator.setScrollPivotX(0.5f);
        // The tab count comes from fragments, not titles: a null fragments list gives zero tabs,
        // and titles must have at least as many entries as fragments.
        commonNavigator.setAdapter(new TitleAdapter(viewPager, titles, fragments == null ? 0 : fragments.size()));
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the indicator; it runs after
        // setNavigator so the events reach this navigator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 订单页：标题平分宽度，不滑动。
     */
    public static void initOrderMagicIndicator(Context context, MagicIndicator magicIndicator, ViewPager viewPager,
                                               List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly over the bar width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        // Here the count comes from titles, so a null titles list gives zero tabs.
        commonNavigator.setAdapter(new TitleAdapter(viewPager, titles, titles == null ? 0 : titles.size()));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * count is fixed when the adapter is built, so changing the titles list afterwards does not
     * change the number of tabs.
     */
    private static class TitleAdapter extends CommonNavigatorAdapter {
        private final ViewPager viewPager;
        private final List<String> titles;
        private final int count;

        TitleAdapter(ViewPager viewPager, List<String> titles, int count) {
            this.viewPager = viewPager;
            this.titles = titles;
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setText(titles.get(index));
            titleView.setTextSize(14);
            titleView.setNormalColor(ContextCompat.getColor(context, R.color.c26));
            titleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
            // A click only moves the pager; the highlight then follows through the pager events
            // hooked up by bind.
            titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
            // title's width.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(UIUtil.dip2px(context, 20));
            indicator.setRoundRadius(UIUtil.dip2px(context, 2));
            indicator.setYOffset(UIUtil.dip2px(context, 4));
            indicator.setColors(ContextCompat.getColor(context, R.color.white));
            return indicator;
        }
    }
}
