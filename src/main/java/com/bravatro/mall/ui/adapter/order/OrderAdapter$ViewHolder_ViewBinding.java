/*
 * Wires an OrderAdapter.ViewHolder's fields to the matching views inside one inflated order row,
 * and clears them again on unbind. The constructor looks up each id in source and casts it to the
 * field's type. unbind nulls the same eleven fields and forgets the holder, so it can run only
 * once per binding.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    // rv_goods is the only field typed as RecyclerView; the other ten, including the six button
    // fields, are TextViews.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.btn_order_cancel = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel, "field 'btn_order_cancel'", TextView.class);
    target.btn_order_pay = Utils.findRequiredViewAsType(source, R.id.btn_order_pay, "field 'btn_order_pay'", TextView.class);
    target.btn_order_wakeup = Utils.findRequiredViewAsType(source, R.id.btn_order_wakeup, "field 'btn_order_wakeup'", TextView.class);
    target.btn_order_logistics = Utils.findRequiredViewAsType(source, R.id.btn_order_logistics, "field 'btn_order_logistics'", TextView.class);
    target.btn_order_receive = Utils.findRequiredViewAsType(source, R.id.btn_order_receive, "field 'btn_order_receive'", TextView.class);
    target.btn_order_comment = Utils.findRequiredViewAsType(source, R.id.btn_order_comment, "field 'btn_order_comment'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views.
    target.tv_order_no = null;
    target.tv_order_status = null;
    target.tv_freight = null;
    target.tv_total_money = null;
    target.rv_goods = null;
    target.btn_order_cancel = null;
    target.btn_order_pay = null;
    target.btn_order_wakeup = null;
    target.btn_order_logistics = null;
    target.btn_order_receive = null;
    target.btn_order_comment = null;
  }
}
