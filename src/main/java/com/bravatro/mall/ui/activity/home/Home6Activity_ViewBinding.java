/*
 * Connects Home6Activity's view fields and click handler to its layout. The constructor looks up
 * each id under a root view, checks its type, assigns it to the matching activity field, and
 * attaches click listeners that forward to target.onClick for the two coupon slots and the back
 * button. It also keeps its own references to those three clickable views. unbind, allowed once,
 * clears the fields and removes the listeners.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home6Activity_ViewBinding implements Unbinder {
  private Home6Activity target;

  private View layoutCoupon1View;

  private View layoutCoupon2View;

  private View layoutBackView;

  @UiThread
  public Home6Activity_ViewBinding(Home6Activity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home6Activity_ViewBinding(final Home6Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so a
    // layout change shows up here at bind time.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_goods2 = Utils.findRequiredViewAsType(source, R.id.rv_goods2, "field 'rv_goods2'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layout_coupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layout_coupon'", LinearLayout.class);
    // The view is kept in layoutCoupon1View as well as in the activity field, so unbind can still
    // remove its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.layout_coupon1, "field 'layout_coupon1' and method 'onClick'");
    target.layout_coupon1 = Utils.castView(view, R.id.layout_coupon1, "field 'layout_coupon1'", RelativeLayout.class);
    layoutCoupon1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick; this helps
    // because a repeated coupon tap would otherwise send a second claim request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_man1 = Utils.findRequiredViewAsType(source, R.id.tv_man1, "field 'tv_man1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_coupon2, "field 'layout_coupon2' and method 'onClick'");
    target.layout_coupon2 = Utils.castView(view, R.id.layout_coupon2, "field 'layout_coupon2'", RelativeLayout.class);
    layoutCoupon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tv_man2 = Utils.findRequiredViewAsType(source, R.id.tv_man2, "field 'tv_man2'", TextView.class);
    // The back button has no field; layoutBackView is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home6Activity target = this.target;
    // A second unbind call fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.iv_img = null;
    target.rv_menu = null;
    target.refresh = null;
    target.rv_goods2 = null;
    target.scrollView = null;
    target.layout_coupon = null;
    target.layout_coupon1 = null;
    target.tv_money1 = null;
    target.tv_man1 = null;
    target.layout_coupon2 = null;
    target.tv_money2 = null;
    target.tv_man2 = null;

    // Removing the listeners means the views no longer hold listeners that point at the activity.
    layoutCoupon1View.setOnClickListener(null);
    layoutCoupon1View = null;
    layoutCoupon2View.setOnClickListener(null);
    layoutCoupon2View = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
