/*
 * Looks up the nine views of Home15Activity's layout by id, stores them in the activity's fields
 * and routes back-button clicks to its onClick; unbind clears the fields and the listener. Each
 * lookup uses ButterKnife's required-view helpers, which fail with an error naming the field when
 * a view is absent or of the wrong type, so the layout must hold every id used here.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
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

public class Home15Activity_ViewBinding implements Unbinder {
  private Home15Activity target;

  /**
   * Held only so unbind can remove the click listener from the back button.
   */
  private View iv_back;

  public Home15Activity_ViewBinding(Home15Activity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public Home15Activity_ViewBinding(final Home15Activity target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Cast to RelativeLayout because that is the declared type of the activity's layout_parent
    // field.
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    // Fetched as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    iv_back = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home15Activity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.refresh = null;
    target.rv_menu = null;
    target.rv_goods = null;
    target.scrollView = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.iv_img = null;
    target.iv_img1 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    iv_back.setOnClickListener(null);
    iv_back = null;
  }
}
