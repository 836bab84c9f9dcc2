/*
 * Looks up each view of a CarAdapter row by resource id and stores it in the matching ViewHolder
 * field, then clears those fields again on unbind. The constructor fills the holder, and unbind
 * can succeed only once: a second call finds target already null and throws.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is absent from the row
   * layout or its view is not of the given class. A layout edit that drops or retypes one of these
   * ids therefore fails as soon as a holder is created.
   */
  public CarAdapter$ViewHolder_ViewBinding(CarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout_coupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layout_coupon'", RelativeLayout.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.btn_choose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'btn_choose'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.btn_less = Utils.findRequiredViewAsType(source, R.id.btn_less, "field 'btn_less'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    CarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null before clearing the fields is what makes any later unbind call
    // throw above.
    this.target = null;

    // Every field assigned in the constructor is reset here, so a newly bound field needs a line
    // in both places.
    target.layout_coupon = null;
    target.tv_coupon = null;
    target.btn_choose = null;
    target.iv_img = null;
    target.tv_goods_name = null;
    target.tv_desc = null;
    target.btn_less = null;
    target.tv_num = null;
    target.btn_add = null;
    target.tv_price = null;
  }
}
