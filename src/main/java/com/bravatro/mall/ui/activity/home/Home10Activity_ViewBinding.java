/*
 * Connects Home10Activity's view fields to the views in its layout, wires the back button, and
 * undoes both on unbind. Every lookup is required, so a missing id or a wrong view type throws
 * instead of leaving a field null. The back button gets a DebouncingOnClickListener that forwards
 * to target.onClick, so rapid repeat taps are dropped.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home10Activity_ViewBinding implements Unbinder {
  private Home10Activity target;

  /**
   * Keeps the back button so that unbind can remove its click listener.
   */
  private View view7f090141;

  public Home10Activity_ViewBinding(Home10Activity target) {
    // With only a target given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Home10Activity_ViewBinding(final Home10Activity target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_goods1 = Utils.findRequiredViewAsType(source, R.id.rv_goods1, "field 'rv_goods1'", RecyclerView.class);
    target.rv_menu2 = Utils.findRequiredViewAsType(source, R.id.rv_menu2, "field 'rv_menu2'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rv_menu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rv_menu1'", RecyclerView.class);
    target.rv_goods2 = Utils.findRequiredViewAsType(source, R.id.rv_goods2, "field 'rv_goods2'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // Looked up as a plain View because it needs only a click handler, not a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field and the back listener. target is cleared first, so a second unbind
   * throws instead of running again.
   */
  @Override
  public void unbind() {
    Home10Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.refresh = null;
    target.rv_goods1 = null;
    target.rv_menu2 = null;
    target.scrollView = null;
    target.rv_menu1 = null;
    target.rv_goods2 = null;
    target.banner = null;
    target.iv_img = null;
    target.iv_bg = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
