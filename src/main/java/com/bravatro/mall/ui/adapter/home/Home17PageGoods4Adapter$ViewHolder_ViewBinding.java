/*
 * Connects a Home17PageGoods4Adapter.ViewHolder to its seven views: the container, the goods image
 * and five texts for old price, sales, name, price and coupon. The constructor resolves each id
 * with a type check and fills the holder's fields. unbind() clears them all and its own target, so
 * unbinding twice is refused.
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

public class Home17PageGoods4Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home17PageGoods4Adapter.ViewHolder target;

  @UiThread
  public Home17PageGoods4Adapter$ViewHolder_ViewBinding(Home17PageGoods4Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // tv_old_price is bound so the holder can add the strike-through flag to its paint right after
    // binding.
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // tv_coupon is needed because the adapter toggles its visibility depending on privilege_money.
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home17PageGoods4Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes the null check above reject every later
    // call.
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_old_price = null;
    target.tv_sales = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_coupon = null;
  }
}
