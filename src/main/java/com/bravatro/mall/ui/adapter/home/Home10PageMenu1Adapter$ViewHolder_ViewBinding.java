/*
 * Connects a Home10PageMenu1Adapter.ViewHolder to its nested goods RecyclerView and its image view
 * by looking both up by id under source. unbind nulls them again along with the held target.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home10PageMenu1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home10PageMenu1Adapter.ViewHolder target;

  public Home10PageMenu1Adapter$ViewHolder_ViewBinding(Home10PageMenu1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home10PageMenu1Adapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, as the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.iv_img = null;
  }
}
