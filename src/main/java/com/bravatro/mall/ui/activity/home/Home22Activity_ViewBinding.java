/*
 * Connects Home22Activity's view fields and back-button handler to its layout, and later clears
 * them. The constructor looks up each view by id under a root view and assigns it straight into
 * the activity's package-visible fields, then wires the back button to onClick. unbind reverses
 * this and may run only once per binding.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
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

public class Home22Activity_ViewBinding implements Unbinder {
  private Home22Activity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view7f090141;

  public Home22Activity_ViewBinding(Home22Activity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public Home22Activity_ViewBinding(final Home22Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, and the quoted string names the
    // field in that error.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.rv_menu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rv_menu1'", RecyclerView.class);
    target.rv_menu2 = Utils.findRequiredViewAsType(source, R.id.rv_menu2, "field 'rv_menu2'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090141 = view;
    // The debouncing listener filters out rapid repeat taps before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home22Activity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_content = null;
    target.rv_menu1 = null;
    target.rv_menu2 = null;
    target.scrollView = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.refresh = null;

    // Removing the listener drops its reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
