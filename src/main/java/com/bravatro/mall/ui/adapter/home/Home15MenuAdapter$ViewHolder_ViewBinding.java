/*
 * Connects a Home15MenuAdapter.ViewHolder to its category image and nested goods RecyclerView by
 * ID. unbind() releases both references and throws if it is called twice.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home15MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home15MenuAdapter.ViewHolder target;

  @UiThread
  public Home15MenuAdapter$ViewHolder_ViewBinding(Home15MenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // The holder constructor sets a layout manager on this view right after binding, so this
    // lookup must succeed or construction fails.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home15MenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind() fail at the check above.
    this.target = null;

    target.iv_img = null;
    target.rv_goods = null;
  }
}
