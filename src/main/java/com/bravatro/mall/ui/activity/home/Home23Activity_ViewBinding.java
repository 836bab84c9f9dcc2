/*
 * Connects a Home23Activity to its layout. The constructor looks up nine views by id, stores each
 * in the activity's matching field, and sends clicks on the back view to the activity's onClick;
 * unbind reverses all of this. The one-argument constructor searches the window's decor view, so
 * it only works once the activity's content view has been set.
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

public class Home23Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private Home23Activity target;

  /**
   * Kept only so unbind can remove the listener from the back view.
   */
  private View view7f090141;

  @UiThread
  public Home23Activity_ViewBinding(Home23Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home23Activity_ViewBinding(final Home23Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message, so a layout change fails here at bind time rather than later.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090141 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, then hands the view to the activity's single onClick.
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
    Home23Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above rejects any later call.
    this.target = null;

    target.layout_top = null;
    target.rv_goods = null;
    target.scrollView = null;
    target.refresh = null;
    target.tv_title = null;
    target.layout_parent = null;
    target.tv_title1 = null;
    target.tv_info = null;
    target.iv_img = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
