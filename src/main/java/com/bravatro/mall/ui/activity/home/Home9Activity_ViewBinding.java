/*
 * Binds the views of a Home9Activity to its fields by resource id and sends taps on the back icon
 * to the activity's onClick; unbind undoes both. The constructor looks up each view under the
 * source view and fails if a view is missing or has another type. It keeps the back icon so unbind
 * can later remove its listener. unbind may run only once, because a second call finds the target
 * already cleared and throws.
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

public class Home9Activity_ViewBinding implements Unbinder {
  private Home9Activity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View view7f090141;

  @UiThread
  public Home9Activity_ViewBinding(Home9Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home9Activity_ViewBinding(final Home9Activity target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up as a plain View first, because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090141 = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps before passing one on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home9Activity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_parent = null;
    target.iv_bg = null;
    target.tv_title = null;
    target.iv_back = null;
    target.rv_goods = null;
    target.refresh = null;
    target.scrollView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
