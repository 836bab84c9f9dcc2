/*
 * Looks up the iv_line, image, name and price views of a Home8PageMenuGoodsAdapter row by id into
 * its holder, and clears those four fields on unbind.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home8PageMenuGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home8PageMenuGoodsAdapter.ViewHolder target;

  public Home8PageMenuGoodsAdapter$ViewHolder_ViewBinding(Home8PageMenuGoodsAdapter.ViewHolder target,
      View source) {
    // Each lookup throws, naming the field, if source has no view with that id or the view is of
    // another type. The holder's iconTarget is not touched here.
    this.target = target;

    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Home8PageMenuGoodsAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_line = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
