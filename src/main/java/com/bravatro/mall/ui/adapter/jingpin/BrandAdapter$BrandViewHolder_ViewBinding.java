/*
 * Fills the six view fields of a BrandAdapter row, including the nested goods RecyclerView, from
 * the inflated item view, and clears them on unbind. Each id must be present with the stated
 * class, or Utils.findRequiredViewAsType fails while the holder is constructed. Calling unbind
 * twice throws, because the first call has already nulled target.
 */
package com.bravatro.mall.ui.adapter.jingpin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class BrandAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value means the bindings have already
   * been released.
   */
  private BrandAdapter.BrandViewHolder target;

  @UiThread
  public BrandAdapter$BrandViewHolder_ViewBinding(BrandAdapter.BrandViewHolder target,
      View source) {
    this.target = target;

    // The brand row container that BrandViewHolder later uses as its click target.
    target.layout_brand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layout_brand'", RelativeLayout.class);
    target.iv_brand_icon = Utils.findRequiredViewAsType(source, R.id.iv_brand_icon, "field 'iv_brand_icon'", ImageView.class);
    // The nested RecyclerView that BrandAdapter fills with a BrandGoodsAdapter grid.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.BrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a later unbind call fails fast instead of running again.
    this.target = null;

    target.layout_brand = null;
    target.iv_brand_icon = null;
    target.rv_goods = null;
    target.tv_count = null;
    target.tv_name = null;
    target.tv_desc = null;
  }
}
