/*
 * Looks up the container, image, name, price and coupon views of a Home2PageGoodsAdapter row and
 * stores them in its ViewHolder, and clears all five in unbind. unbind works only once, because it
 * clears target first and throws when it finds target already null.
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

public class Home2PageGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home2PageGoodsAdapter.ViewHolder target;

  @UiThread
  public Home2PageGoodsAdapter$ViewHolder_ViewBinding(Home2PageGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout_content is the view that holds both the position tag and the click handler, so its id
    // has to exist in the row layout or binding fails here.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Every field is required. A row layout without tv_coupon raises an error naming that field
    // instead of leaving it null.
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home2PageGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_coupon = null;
  }
}
