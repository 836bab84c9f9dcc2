/*
 * Fills the single image field of a package goods holder from its item layout and clears it on
 * unbind; ButterKnife.bind in the holder's constructor loads this class by the holder's binary
 * name plus _ViewBinding.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class OrderPackageGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPackageGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderPackageGoodsAdapter$ViewHolder_ViewBinding(
      OrderPackageGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no iv_img or that view is not an ImageView.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderPackageGoodsAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
