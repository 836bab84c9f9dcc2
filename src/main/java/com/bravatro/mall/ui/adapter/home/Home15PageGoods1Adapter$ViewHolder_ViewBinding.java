/*
 * Connects a Home15PageGoods1Adapter.ViewHolder to the content layout, image, price and name views
 * of one goods cell. unbind() nulls those four fields once, so the holder no longer keeps the
 * views alive.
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

public class Home15PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home15PageGoods1Adapter.ViewHolder target;

  @UiThread
  public Home15PageGoods1Adapter$ViewHolder_ViewBinding(Home15PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout_content must exist, because the holder attaches its click listener to it right after
    // binding. A failed lookup throws with the field name in the message.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home15PageGoods1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind() into an IllegalStateException.
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_price = null;
    target.tv_name = null;
  }
}
