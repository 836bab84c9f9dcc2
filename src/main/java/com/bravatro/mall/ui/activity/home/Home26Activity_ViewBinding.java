/*
 * Connects Home26Activity to its layout. The constructor looks up five views and the back button
 * under the root, stores them in the activity and routes the back click to onClick; unbind
 * reverses this. ButterKnife.bind(activity) in onCreate builds it from the decor view.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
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

public class Home26Activity_ViewBinding implements Unbinder {
  private Home26Activity target;

  private View ivBackView;

  @UiThread
  public Home26Activity_ViewBinding(Home26Activity target) {
    // The root is the window's decor view, covering the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home26Activity_ViewBinding(final Home26Activity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, when the id is absent or the view has another type.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Saved so unbind can detach the listener later.
    ivBackView = view;
    // Rapid repeat clicks are filtered out before they reach onClick.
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
    Home26Activity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.rv_menu = null;
    target.scrollView = null;
    target.layout_parent = null;
    target.tv_title = null;

    // Detaching the listener releases this view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
