/*
 * Fills the four view fields of an order package row holder, including the nested goods
 * RecyclerView, from its item layout, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor loads this class by the holder's binary name plus _ViewBinding.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class OrderPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPackageAdapter.ViewHolder target;

  @UiThread
  public OrderPackageAdapter$ViewHolder_ViewBinding(OrderPackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_express = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tv_express'", TextView.class);
    // rv_goods must be filled here, because the holder's constructor sets its layout manager right
    // after bind.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPackageAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.tv_express = null;
    target.rv_goods = null;
    target.tv_goods_count = null;
  }
}
