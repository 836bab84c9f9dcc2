/*
 * Fills the five view fields of a MemberGoodsAdapter.ViewHolder from a row view and clears them on
 * unbind. The constructor must finish before the holder touches its views. unbind nulls target
 * first, so a second call fails instead of clearing again.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class MemberGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberGoodsAdapter.ViewHolder target;

  public MemberGoodsAdapter$ViewHolder_ViewBinding(MemberGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An id missing from source, or a view of a different type, throws an exception that quotes
    // the field name.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_img = null;
    target.tv_country = null;
    target.tv_old_price = null;
    target.tv_price = null;
  }
}
