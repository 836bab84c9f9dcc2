/*
 * Connects a Home10PageGoods2Adapter.ViewHolder to its row views. The constructor finds the
 * content layout, image, name and price views by id under source, checks each against the expected
 * type and stores it in the holder. unbind nulls those same four fields and drops the target.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home10PageGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home10PageGoods2Adapter.ViewHolder target;

  public Home10PageGoods2Adapter$ViewHolder_ViewBinding(Home10PageGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home10PageGoods2Adapter.ViewHolder target = this.target;
    // A second unbind sees target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
