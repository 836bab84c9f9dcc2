/*
 * Connects a CouponAdapter.ViewHolder to the four text views of its coupon row and releases them
 * again. The constructor finds each view by id in the source and fails if one is absent or of
 * another class. unbind nulls the holder's fields so it stops holding the views.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_use_range = Utils.findRequiredViewAsType(source, R.id.tv_use_range, "field 'tv_use_range'", TextView.class);
    target.tv_use_date = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tv_use_date'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_hg_des = Utils.findRequiredViewAsType(source, R.id.tv_hg_des, "field 'tv_hg_des'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_use_range = null;
    target.tv_use_date = null;
    target.tv_coupon_money = null;
    target.tv_hg_des = null;
  }
}
