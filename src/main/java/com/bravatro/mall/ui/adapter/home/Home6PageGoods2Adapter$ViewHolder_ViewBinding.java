/*
 * Connects the five view fields of Home6PageGoods2Adapter.ViewHolder to views under an inflated
 * item layout, and clears them again on unbind. Each lookup casts the view to the field's declared
 * widget type. unbind drops target first and then nulls every field, so a repeated call throws
 * instead of clearing twice.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home6PageGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home6PageGoods2Adapter.ViewHolder target;

  @UiThread
  public Home6PageGoods2Adapter$ViewHolder_ViewBinding(Home6PageGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is what ButterKnife reports if this id is absent from source or is
    // bound to a different view type.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home6PageGoods2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_coupon = null;
  }
}
