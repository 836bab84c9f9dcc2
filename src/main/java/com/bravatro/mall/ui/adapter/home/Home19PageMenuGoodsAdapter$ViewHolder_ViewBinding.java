/*
 * Binds the six views of a Home19PageMenuGoodsAdapter.ViewHolder from the inflated item: the
 * clickable container, the image and four text fields. unbind nulls every field and can be called
 * only once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home19PageMenuGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used to detect a repeated unbind.
   */
  private Home19PageMenuGoodsAdapter.ViewHolder target;

  public Home19PageMenuGoodsAdapter$ViewHolder_ViewBinding(
      Home19PageMenuGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class makes construction throw,
    // so the item layout must declare all six.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    Home19PageMenuGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no holder reference afterwards.
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_brand = null;
    target.tv_old_price = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
