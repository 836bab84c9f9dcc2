/*
 * Connects a Home24Activity to its layout. The constructor looks up eight views by id into the
 * activity's fields and routes clicks on iv_img1 and iv_back to the activity's onClick, which
 * tells them apart by id. unbind clears the fields and both listeners and refuses a second call.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set.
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

public class Home24Activity_ViewBinding implements Unbinder {
  private Home24Activity target;

  /**
   * Both view fields keep the click targets so unbind can detach their listeners.
   */
  private View view7f09016b;

  private View view7f090141;

  @UiThread
  public Home24Activity_ViewBinding(Home24Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home24Activity_ViewBinding(final Home24Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here and names the field, so a layout change fails
    // at bind time.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // iv_img1 is both a bound field and a click target, so the view is found once, cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_img1, "field 'iv_img1' and method 'onClick'");
    target.iv_img1 = Utils.castView(view, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    Home24Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the guard above.
    this.target = null;

    target.layout_top = null;
    target.rv_menu = null;
    target.scrollView = null;
    target.refresh = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.iv_img = null;
    target.iv_img1 = null;

    // Removing both listeners drops their references to the activity.
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
