/*
 * Looks up the five views of a goods-row holder by id in the given root view, casts each to its
 * declared widget type, and assigns them to the holder's fields. unbind later clears those fields,
 * so the constructor must run first and unbind may run only once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home21PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home21PageGoods1Adapter.ViewHolder target;

  public Home21PageGoods1Adapter$ViewHolder_ViewBinding(Home21PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the inflated
    // layout, so a layout change shows up when the holder is created, not on first use.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    Home21PageGoods1Adapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_line = null;
    target.tv_old_price = null;
    target.iv_img = null;
    target.tv_price = null;
  }
}
