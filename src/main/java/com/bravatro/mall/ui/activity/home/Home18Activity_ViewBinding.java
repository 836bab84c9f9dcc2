/*
 * Assigns Home18Activity's view fields from a root view and routes clicks on iv_back and iv_car to
 * its onClick; unbind reverses both steps.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home18Activity_ViewBinding implements Unbinder {
  private Home18Activity target;

  private View view7f090141;

  private View view7f090144;

  public Home18Activity_ViewBinding(Home18Activity target) {
    // With no root given, the activity window's decor view is searched, so the whole content
    // hierarchy is covered.
    this(target, target.getWindow().getDecorView());
  }

  public Home18Activity_ViewBinding(final Home18Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept so unbind can remove this view's listener.
    view7f090141 = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "method 'onClick'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home18Activity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.rv_goods = null;
    target.refresh = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.iv_img = null;
    target.iv_title = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
