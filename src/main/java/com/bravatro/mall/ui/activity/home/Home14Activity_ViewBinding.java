/*
 * Looks up the views of Home14Activity's layout by id, stores them in the activity's fields and
 * routes back-button clicks to its onClick; unbind reverses both. Each lookup uses ButterKnife's
 * required-view helpers, which fail with an error naming the field when a view is absent or of the
 * wrong type, so the layout must contain every id used here.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home14Activity_ViewBinding implements Unbinder {
  private Home14Activity target;

  /**
   * Held only so unbind can remove the click listener from the back button.
   */
  private View iv_back;

  public Home14Activity_ViewBinding(Home14Activity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public Home14Activity_ViewBinding(final Home14Activity target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // The back button is fetched as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home14Activity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.rv_goods = null;
    target.refresh = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.iv_img = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    iv_back.setOnClickListener(null);
    iv_back = null;
  }
}
