/*
 * Binds Home16Activity's annotated view fields and click handler for ButterKnife. The constructor
 * looks up each required view by id in the given root, assigns it to the activity's field, and
 * routes clicks on the back, search and cart views to onClick through DebouncingOnClickListener.
 * unbind reverses both steps by nulling the fields and detaching the listeners, and it may run
 * only once.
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
import com.bravatro.mall.weight.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home16Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private Home16Activity target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewLayoutSearch;

  private View viewLayoutCar;

  public Home16Activity_ViewBinding(Home16Activity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set, as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public Home16Activity_ViewBinding(final Home16Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view is not of the named type,
    // and the quoted field name appears in the message.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_cate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rv_cate'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_car_count = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tv_car_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // Debouncing drops clicks that arrive before the previous click's posted reset, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_car, "method 'onClick'");
    viewLayoutCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home16Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.refresh = null;
    target.rv_goods = null;
    target.rv_menu = null;
    target.banner = null;
    target.rv_cate = null;
    target.scrollView = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.tv_car_count = null;

    // The listeners are detached so that these views no longer call into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
    viewLayoutCar.setOnClickListener(null);
    viewLayoutCar = null;
  }
}
