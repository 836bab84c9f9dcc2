/*
 * Connects a Home12PageGoods1Adapter.ViewHolder to its container, old price, price, name and image
 * views by looking each one up by id in the row view. unbind sets all five fields back to null and
 * marks the binding as released.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home12PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home12PageGoods1Adapter.ViewHolder target;

  public Home12PageGoods1Adapter$ViewHolder_ViewBinding(Home12PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    Home12PageGoods1Adapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.tv_old_price = null;
    target.tv_price = null;
    target.tv_name = null;
    target.iv_img = null;
  }
}
