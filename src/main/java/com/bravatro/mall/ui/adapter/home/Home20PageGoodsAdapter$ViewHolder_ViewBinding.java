/*
 * Looks up the content layout, image, original price, name and price views of a
 * Home20PageGoodsAdapter.ViewHolder by resource id and stores them into its fields; unbind clears
 * them. The fields are usable only after the constructor runs, and unbind works once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home20PageGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home20PageGoodsAdapter.ViewHolder target;

  @UiThread
  public Home20PageGoodsAdapter$ViewHolder_ViewBinding(Home20PageGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from source or names a view that is not a LinearLayout; the
    // next lookups check their own types.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home20PageGoodsAdapter.ViewHolder target = this.target;
    // A null target shows the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_old_price = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
