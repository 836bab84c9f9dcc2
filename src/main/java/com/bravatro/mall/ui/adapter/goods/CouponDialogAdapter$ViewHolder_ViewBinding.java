/*
 * Links the four views of a coupon row (claim button, amount, title and validity period) to a
 * CouponDialogAdapter.ViewHolder by id, and clears them again in unbind.
 */
package com.bravatro.mall.ui.adapter.goods;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CouponDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponDialogAdapter.ViewHolder target;

  public CouponDialogAdapter$ViewHolder_ViewBinding(CouponDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name when the id is missing or the view has another type,
    // so btn_get must be a Button in rv_item_coupon_dialog.
    target.btn_get = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btn_get'", Button.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDialogAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw; after it the holder's four view fields are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_get = null;
    target.tv_price = null;
    target.tv_title = null;
    target.tv_limit = null;
  }
}
