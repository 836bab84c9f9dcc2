/*
 * Binds MainActivity's tab icons, labels, tab layouts, drawer, category list and category image
 * from a view tree, and wires clicks on the first icon and on tab layouts 2 to 5 to
 * MainActivity.onClick. Each clickable view is also kept in a field of its own, so unbind can
 * remove its listener after the activity's fields are cleared. Calls must run in order: construct
 * once after the layout is inflated, then unbind at most once.
 */
package com.bravatro.mall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own fields are nulled before
   * the listeners are removed.
   */
  private View ivTab1View;

  private View layoutTab2View;

  private View layoutTab3View;

  private View layoutTab4View;

  private View layoutTab5View;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a missing id or wrong view type throws and stops the binding
   * before later fields are set.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and cast separately, because the same view must also receive a click
    // listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_tab1, "field 'iv_tab1' and method 'onClick'");
    target.iv_tab1 = Utils.castView(view, R.id.iv_tab1, "field 'iv_tab1'", ImageView.class);
    ivTab1View = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, then forwards the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icons 2 to 5 and all the labels get fields only; for those tabs, clicks are wired on
    // layout_tab2 to layout_tab5 below, while tab 1 uses its icon directly.
    target.iv_tab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'iv_tab2'", ImageView.class);
    target.iv_tab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'iv_tab3'", ImageView.class);
    target.iv_tab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'iv_tab4'", ImageView.class);
    target.iv_tab5 = Utils.findRequiredViewAsType(source, R.id.iv_tab5, "field 'iv_tab5'", ImageView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.tv_tab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    target.tv_tab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tv_tab5'", TextView.class);
    // Same find, cast, store and listen sequence as the first icon, repeated for each tab layout 2
    // to 5.
    view = Utils.findRequiredView(source, R.id.layout_tab2, "field 'layout_tab2' and method 'onClick'");
    target.layout_tab2 = Utils.castView(view, R.id.layout_tab2, "field 'layout_tab2'", LinearLayout.class);
    layoutTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab3, "field 'layout_tab3' and method 'onClick'");
    target.layout_tab3 = Utils.castView(view, R.id.layout_tab3, "field 'layout_tab3'", LinearLayout.class);
    layoutTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab4, "field 'layout_tab4' and method 'onClick'");
    target.layout_tab4 = Utils.castView(view, R.id.layout_tab4, "field 'layout_tab4'", LinearLayout.class);
    layoutTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab5, "field 'layout_tab5' and method 'onClick'");
    target.layout_tab5 = Utils.castView(view, R.id.layout_tab5, "field 'layout_tab5'", LinearLayout.class);
    layoutTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rv_cate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rv_cate'", RecyclerView.class);
    target.iv_img_cate = Utils.findRequiredViewAsType(source, R.id.iv_img_cate, "field 'iv_img_cate'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, because this.target is nulled below and the listener fields
    // would be null as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped here; the views themselves stay in the hierarchy.
    target.iv_tab1 = null;
    target.iv_tab2 = null;
    target.iv_tab3 = null;
    target.iv_tab4 = null;
    target.iv_tab5 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_tab4 = null;
    target.tv_tab5 = null;
    target.layout_tab2 = null;
    target.layout_tab3 = null;
    target.layout_tab4 = null;
    target.layout_tab5 = null;
    target.drawerLayout = null;
    target.rv_cate = null;
    target.iv_img_cate = null;

    // Removing listeners breaks the path from each view back to the activity through the anonymous
    // listener that captured the target.
    ivTab1View.setOnClickListener(null);
    ivTab1View = null;
    layoutTab2View.setOnClickListener(null);
    layoutTab2View = null;
    layoutTab3View.setOnClickListener(null);
    layoutTab3View = null;
    layoutTab4View.setOnClickListener(null);
    layoutTab4View = null;
    layoutTab5View.setOnClickListener(null);
    layoutTab5View = null;
  }
}
