/*
 * Feeds a ViewPager from two caller-owned lists, pairing fragments and titles by index. Both lists
 * are stored by reference, not copied.
 */
package com.bravatro.mall.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面和标题：第 i 页是 fragments 的第 i 个，标题是 titles 的第 i 个。
 */
public class FragmentVPAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentVPAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragments list gives zero pages. titles must have at least as many entries as
        // fragments, because getPageTitle indexes it directly.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
