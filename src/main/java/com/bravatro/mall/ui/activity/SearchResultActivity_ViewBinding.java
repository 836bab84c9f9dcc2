/*
 * Connects SearchResultActivity's bound fields and its onClick method to views in its layout. The
 * constructor finds each view by id under a root view, fails with an exception if a required view
 * is missing or has the wrong type, and hooks seven views to target.onClick. Those seven views are
 * kept in fields so unbind can detach their listeners. unbind also nulls every bound field and may
 * be called only once per instance.
 */
package com.bravatro.mall.ui.activity;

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

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View view7f090141;

  private View view7f090189;

  private View view7f090150;

  private View view7f0904a5;

  private View view7f0904a6;

  private View view7f0901df;

  private View view7f0904a8;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the window's decor view as the root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // The tabs are both a typed field and a click source, so the raw View is kept separately for
    // removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tv_tab1' and method 'onClick'");
    target.tv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    view7f0904a5 = view;
    // A debouncing listener drops extra clicks that arrive while a previous click is still being
    // handled, so a double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tv_tab2' and method 'onClick'");
    target.tv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_tab3 is only a field; clicks for that tab come through layout_tab3, bound further down.
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab4, "field 'tv_tab4' and method 'onClick'");
    target.tv_tab4 = Utils.castView(view, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    view7f0904a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.iv_price_sort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'iv_price_sort'", ImageView.class);
    // iv_back, iv_style and iv_del have no field in the activity and get only a click binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_style, "method 'onClick'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab3, "method 'onClick'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // target is nulled below, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.rv_goods = null;
    target.tv_search = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_tab4 = null;
    target.refresh = null;
    target.iv_price_sort = null;

    // Clearing the listeners drops their reference to target, so the views no longer point back at
    // the activity.
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
  }
}
