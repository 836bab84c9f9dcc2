/*
 * Connects CarFragment's annotated fields to views found in the inflated layout, and routes clicks
 * on five views to the fragment's single onClick. ButterKnife's required lookups fail immediately
 * if an id is missing or the view has the wrong type. Each clickable view is also kept in a field
 * of its own, so unbind can detach its listener after the fragment's references are cleared.
 */
package com.bravatro.mall.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CarFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View btnEditView;

  private View btnDelView;

  private View btnPayView;

  private View btnHomeView;

  /**
   * layout_choose_all has no matching field in the fragment, so this is its only reference.
   */
  private View layoutChooseAllView;

  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBarLayout, "field 'topBarLayout'", LinearLayout.class);
    View view;
    // The view is both stored in a field and given a click handler, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    btnEditView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", TextView.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_choose_all = Utils.findRequiredViewAsType(source, R.id.iv_choose_all, "field 'iv_choose_all'", ImageView.class);
    target.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", LinearLayout.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    // Bound as the RefreshLayout interface type that the fragment's field declares.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btn_home' and method 'onClick'");
    target.btn_home = Utils.castView(view, R.id.btn_home, "field 'btn_home'", TextView.class);
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", RelativeLayout.class);
    target.rv_car = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rv_car'", RecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    // Looked up only to attach the click handler; no field is assigned.
    view = Utils.findRequiredView(source, R.id.layout_choose_all, "method 'onClick'");
    layoutChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call fails at the check above.
    this.target = null;

    target.topBarLayout = null;
    target.btn_edit = null;
    target.layout_bottom = null;
    target.btn_del = null;
    target.btn_pay = null;
    target.iv_choose_all = null;
    target.layout_price = null;
    target.tv_total_money = null;
    target.tv_freight = null;
    target.refresh = null;
    target.layout_empty = null;
    target.btn_home = null;
    target.layout_data = null;
    target.rv_car = null;
    target.rv_goods = null;

    // Each listener is removed before the reference is dropped, so the view no longer forwards
    // clicks to the fragment.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    layoutChooseAllView.setOnClickListener(null);
    layoutChooseAllView = null;
  }
}
