/*
 * Looks up the five views of a CreateOrderGoodsAdapter row by id into the ViewHolder fields and
 * nulls them on unbind. A missing or mistyped id throws when the holder is created, and a second
 * unbind throws.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CreateOrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateOrderGoodsAdapter.ViewHolder target;

  public CreateOrderGoodsAdapter$ViewHolder_ViewBinding(CreateOrderGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrderGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind reaches the exception above.
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_number = null;
    target.tv_spec = null;
  }
}
