/*
 * Connects a GoodsDetailsRecommendAdapter.ViewHolder to the image and three text views of a
 * recommended-goods card, and releases them again. The constructor finds each view by id in the
 * source view and fails if one is missing or of another class. unbind clears the target and then
 * the four fields.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class GoodsDetailsRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailsRecommendAdapter.ViewHolder target;

  public GoodsDetailsRecommendAdapter$ViewHolder_ViewBinding(GoodsDetailsRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsRecommendAdapter.ViewHolder target = this.target;
    // An already cleared target makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_old_price = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
