/*
 * Assigns Home19Activity's view fields from a root view and routes clicks on iv_bg and iv_back to
 * its onClick; unbind clears the fields and removes both listeners.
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

public class Home19Activity_ViewBinding implements Unbinder {
  private Home19Activity target;

  private View view7f090142;

  private View view7f090141;

  public Home19Activity_ViewBinding(Home19Activity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public Home19Activity_ViewBinding(final Home19Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.rv_goods1 = Utils.findRequiredViewAsType(source, R.id.rv_goods1, "field 'rv_goods1'", RecyclerView.class);
    target.rv_goods2 = Utils.findRequiredViewAsType(source, R.id.rv_goods2, "field 'rv_goods2'", RecyclerView.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_bg is both a field and a click target: it is found once as a plain view, cast to
    // ImageView for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'iv_bg' and method 'onClick'");
    target.iv_bg = Utils.castView(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // Kept so unbind can remove this listener.
    view7f090142 = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so a
    // double tap on the banner opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home19Activity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.rv_menu = null;
    target.rv_goods1 = null;
    target.rv_goods2 = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.iv_bg = null;
    target.tv_title1 = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
