/*
 * Finds each view that Home1Activity's @BindView fields name by id and stores it in that field,
 * and wires the back button to Home1Activity.onClick. unbind undoes both and can succeed only once
 * per instance.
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

public class Home1Activity_ViewBinding implements Unbinder {
  private Home1Activity target;

  private View view7f090141;

  /**
   * Searches the window's decor view, so it only works after setContentView has inflated the
   * layout.
   */
  public Home1Activity_ViewBinding(Home1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Home1Activity_ViewBinding(final Home1Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in that error message.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_goods1 = Utils.findRequiredViewAsType(source, R.id.rv_goods1, "field 'rv_goods1'", RecyclerView.class);
    target.rv_menu2 = Utils.findRequiredViewAsType(source, R.id.rv_menu2, "field 'rv_menu2'", RecyclerView.class);
    target.rv_goods4 = Utils.findRequiredViewAsType(source, R.id.rv_goods4, "field 'rv_goods4'", RecyclerView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.rv_goods5 = Utils.findRequiredViewAsType(source, R.id.rv_goods5, "field 'rv_goods5'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    // The back button is not stored on the target; it is kept in view7f090141 only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090141 = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession before
    // forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home1Activity target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.tv_title = null;
    target.refresh = null;
    target.rv_goods1 = null;
    target.rv_menu2 = null;
    target.rv_goods4 = null;
    target.rv_menu = null;
    target.rv_goods5 = null;
    target.iv_img = null;
    target.iv_img1 = null;
    target.iv_img2 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
