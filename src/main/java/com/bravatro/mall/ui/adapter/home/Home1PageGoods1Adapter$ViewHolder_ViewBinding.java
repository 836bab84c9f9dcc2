/*
 * Connects a Home1PageGoods1Adapter.ViewHolder to its item layout. It fetches the container, the
 * iv_line image, the goods image, the name and the price views by id into the holder's fields, and
 * unbind releases them.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home1PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null.
   */
  private Home1PageGoods1Adapter.ViewHolder target;

  public Home1PageGoods1Adapter$ViewHolder_ViewBinding(Home1PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups throw when an id is missing or the view found is not of the requested class.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    Home1PageGoods1Adapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_line = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
