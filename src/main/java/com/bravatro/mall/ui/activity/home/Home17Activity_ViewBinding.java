/*
 * Connects Home17Activity's package-visible view fields to views found by id under a root view,
 * and sends taps on iv_back and tv_search to target.onClick. unbind reverses both steps: it nulls
 * the fields and removes the two listeners.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home17Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private Home17Activity target;

  /**
   * Kept only so that unbind can remove these two click listeners.
   */
  private View backView;
  private View searchView;

  public Home17Activity_ViewBinding(Home17Activity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public Home17Activity_ViewBinding(Home17Activity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type raises an error whose message names the field string
    // given here.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_menu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rv_menu1'", RecyclerView.class);
    target.rv_menu2 = Utils.findRequiredViewAsType(source, R.id.rv_menu2, "field 'rv_menu2'", RecyclerView.class);
    target.rv_goods1 = Utils.findRequiredViewAsType(source, R.id.rv_goods1, "field 'rv_goods1'", RecyclerView.class);
    target.rv_goods4 = Utils.findRequiredViewAsType(source, R.id.rv_goods4, "field 'rv_goods4'", RecyclerView.class);
    target.rv_goods5 = Utils.findRequiredViewAsType(source, R.id.rv_goods5, "field 'rv_goods5'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.rv_menu3 = Utils.findRequiredViewAsType(source, R.id.rv_menu3, "field 'rv_menu3'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // ButterKnife's debouncing listener merges rapid repeated taps into one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home17Activity target = this.target;
    // A second unbind fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.refresh = null;
    target.rv_menu1 = null;
    target.rv_menu2 = null;
    target.rv_goods1 = null;
    target.rv_goods4 = null;
    target.rv_goods5 = null;
    target.scrollView = null;
    target.layout_parent = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.iv_img = null;
    target.rv_menu3 = null;

    // Removing the listeners drops the last references these views hold to the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
