/*
 * Connects a Home13PageGoods1Adapter.ViewHolder to its item view. The constructor finds the image
 * view by ID and stores it in the holder. unbind() drops that reference once and fails if it is
 * called again.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home13PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home13PageGoods1Adapter.ViewHolder target;

  @UiThread
  public Home13PageGoods1Adapter$ViewHolder_ViewBinding(Home13PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no iv_img or if it is not an ImageView. The quoted field name is
    // used in that error message.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home13PageGoods1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail at the check above.
    this.target = null;

    target.iv_img = null;
  }
}
