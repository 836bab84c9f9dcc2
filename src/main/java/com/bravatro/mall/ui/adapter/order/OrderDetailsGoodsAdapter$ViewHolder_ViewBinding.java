/*
 * Connects the six view fields of an order-details goods row holder to views in its item layout,
 * and disconnects them later. ButterKnife.bind, called in the holder's constructor, finds this
 * class by the holder's binary name plus the _ViewBinding suffix and runs this constructor; unbind
 * then nulls the same fields.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class OrderDetailsGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderDetailsGoodsAdapter$ViewHolder_ViewBinding(OrderDetailsGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and its message names the field.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.btn_status_refund = Utils.findRequiredViewAsType(source, R.id.btn_status_refund, "field 'btn_status_refund'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsGoodsAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_goods_name = null;
    target.tv_goods_spec = null;
    target.tv_num = null;
    target.tv_price = null;
    target.btn_status_refund = null;
  }
}
