/*
 * Fills the six view fields of an order goods row holder from its item layout and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor loads this class by the holder's
 * binary name with the _ViewBinding suffix.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class OrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderGoodsAdapter$ViewHolder_ViewBinding(OrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when its id is missing or the view has
    // another class, so the layout must contain all six ids.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_goods_price_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_total, "field 'tv_goods_price_total'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.iv_img = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_goods_name = null;
    target.tv_desc = null;
    target.tv_goods_price_total = null;
  }
}
