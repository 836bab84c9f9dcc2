/*
 * Feeds a ViewPager with fragments from a list given at construction. The list is held by
 * reference, so changes to it made elsewhere show up here.
 */
package com.bravatro.mall.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面：第 i 页是 fragments 的第 i 个。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
