/*
 * Wires BrandGoodsAdapter cell views (image, price, original price) to a BGViewHolder and clears
 * them on unbind. A lookup throws if a required id is absent or has the wrong type. unbind is
 * single-use: target becomes null, and a repeated call throws IllegalStateException.
 */
package com.bravatro.mall.ui.adapter.jingpin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class BrandGoodsAdapter$BGViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the cell holder until unbind; null afterwards.
   */
  private BrandGoodsAdapter.BGViewHolder target;

  @UiThread
  public BrandGoodsAdapter$BGViewHolder_ViewBinding(BrandGoodsAdapter.BGViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandGoodsAdapter.BGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset ahead of the field clearing so the null check above catches any second unbind.
    this.target = null;

    target.iv_img = null;
    target.tv_price = null;
    target.tv_old_price = null;
  }
}
