/*
 * Attaches the three views of a goods tile to Home5PageGoods1Adapter.ViewHolder: a RelativeLayout
 * container, the image and the price text. Each lookup throws if the id is missing or of another
 * class. unbind nulls target first, so a repeated call throws IllegalStateException.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home5PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home5PageGoods1Adapter.ViewHolder target;

  @UiThread
  public Home5PageGoods1Adapter$ViewHolder_ViewBinding(Home5PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home5PageGoods1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_price = null;
  }
}
