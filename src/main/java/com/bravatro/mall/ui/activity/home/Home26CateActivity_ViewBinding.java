/*
 * Connects Home26CateActivity's annotated fields to views in its layout and sends back-button
 * clicks to its onClick. ButterKnife.bind in the activity creates this binding, and unbind
 * reverses the wiring.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home26CateActivity_ViewBinding implements Unbinder {
  private Home26CateActivity target;

  private View view7f090141;

  /**
   * Searches the activity window's decor view, so it must run after setContentView.
   */
  public Home26CateActivity_ViewBinding(Home26CateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Home26CateActivity_ViewBinding(final Home26CateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_cate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rv_cate'", RecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090141 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home26CateActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.rv_cate = null;
    target.rv_goods = null;
    target.refresh = null;
    target.tv_title = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
