/*
 * Connects OrderCouponAdapter.ViewHolder's title text and choose icon to their views in a coupon
 * row, and clears both references again on unbind.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class OrderCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCouponAdapter.ViewHolder target;

  public OrderCouponAdapter$ViewHolder_ViewBinding(OrderCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The lookup throws if iv_choose is missing from source or is not an ImageView.
    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderCouponAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_choose = null;
  }
}
