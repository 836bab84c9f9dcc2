/*
 * Connects Home20Activity's annotated fields and its onClick method to views under a root. The
 * constructor looks up six views by id and attaches click listeners to iv_bg and iv_back that
 * forward to onClick. unbind nulls the fields and detaches both listeners. The binding holds the
 * target and the two clicked views until unbind, and a second unbind throws.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home20Activity_ViewBinding implements Unbinder {
  private Home20Activity target;

  private View ivBgView;

  private View ivBackView;

  @UiThread
  public Home20Activity_ViewBinding(Home20Activity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home20Activity_ViewBinding(final Home20Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_menu2 = Utils.findRequiredViewAsType(source, R.id.rv_menu2, "field 'rv_menu2'", RecyclerView.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_bg is both a field and a click target, so it is found once, cast for the field, and kept
    // in ivBgView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'iv_bg' and method 'onClick'");
    target.iv_bg = Utils.castView(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    ivBgView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_menu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rv_menu1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    Home20Activity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.rv_menu2 = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.iv_bg = null;
    target.rv_menu1 = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
