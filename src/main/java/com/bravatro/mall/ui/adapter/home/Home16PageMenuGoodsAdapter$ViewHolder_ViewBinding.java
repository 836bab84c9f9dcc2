/*
 * Connects a Home16PageMenuGoodsAdapter.ViewHolder to the image, name and price views of one goods
 * item. The constructor finds each view by id with a type check and writes it into the holder.
 * unbind() nulls those fields and clears its own target reference, so a binding can be released
 * only once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home16PageMenuGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home16PageMenuGoodsAdapter.ViewHolder target;

  @UiThread
  public Home16PageMenuGoodsAdapter$ViewHolder_ViewBinding(Home16PageMenuGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // Each lookup throws if the id is missing or the view is not a TextView or ImageView as
    // declared, which stops holder creation early.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home16PageMenuGoodsAdapter.ViewHolder target = this.target;
    // target was cleared by the first unbind(), so a repeat call fails here rather than touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
