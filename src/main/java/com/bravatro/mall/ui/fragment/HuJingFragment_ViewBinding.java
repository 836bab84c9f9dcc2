/*
 * Connects HuJingFragment's three view fields to views looked up by id in the given layout, and
 * clears them again on unbind. The constructor fails at once if a required view is missing or has
 * the wrong type. Unbind may run only once per binding.
 */
package com.bravatro.mall.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HuJingFragment_ViewBinding implements Unbinder {
  private HuJingFragment target;

  public HuJingFragment_ViewBinding(HuJingFragment target, View source) {
    this.target = target;

    target.llCateTopBar = Utils.findRequiredViewAsType(source, R.id.ll_cate_top_bar, "field 'llCateTopBar'", LinearLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HuJingFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCateTopBar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
