/*
 * Connects a Home19PageGoods1Adapter.ViewHolder to its item layout. The constructor looks up three
 * views in the inflated source by id and stores them in the holder's fields, and unbind clears
 * them again.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home19PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that is being bound. unbind sets it to null so that a second call is detected.
   */
  private Home19PageGoods1Adapter.ViewHolder target;

  public Home19PageGoods1Adapter$ViewHolder_ViewBinding(Home19PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the item
    // layout must contain all three.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    Home19PageGoods1Adapter.ViewHolder target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_price = null;
  }
}
