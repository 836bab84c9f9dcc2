/*
 * Connects a Home10PageMenu1GoodsAdapter.ViewHolder to its five row views. The constructor finds
 * the line image, product image, name, price and content layout by id under source, checking each
 * view's type before storing it in the holder. unbind sets those five fields back to null and
 * releases the target.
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

public class Home10PageMenu1GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home10PageMenu1GoodsAdapter.ViewHolder target;

  public Home10PageMenu1GoodsAdapter$ViewHolder_ViewBinding(
      Home10PageMenu1GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home10PageMenu1GoodsAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_line = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
    target.layout_content = null;
  }
}
