/*
 * Connects a Home14PageGoodsAdapter.ViewHolder to the seven views of its item card, including the
 * old-price and coupon text views. The constructor looks each one up by ID into the holder field
 * of the same name. unbind() sets all of them back to null exactly once.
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

public class Home14PageGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home14PageGoodsAdapter.ViewHolder target;

  @UiThread
  public Home14PageGoodsAdapter$ViewHolder_ViewBinding(Home14PageGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of another class makes this throw, with the field name in the
    // message. This happens before the strike-through and click setup that follow ButterKnife.bind
    // in the holder.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home14PageGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind() finds target already null and throws at the check above instead of
    // silently doing nothing.
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_old_price = null;
    target.tv_price = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_coupon = null;
  }
}
