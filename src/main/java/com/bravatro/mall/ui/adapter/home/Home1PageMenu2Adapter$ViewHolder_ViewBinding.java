/*
 * Finds the nested goods RecyclerView and the header image of a Home1PageMenu2Adapter.ViewHolder
 * by id and assigns them to its fields, then clears both on unbind. Unbind throws if it runs a
 * second time.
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

public class Home1PageMenu2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home1PageMenu2Adapter.ViewHolder target;

  @UiThread
  public Home1PageMenu2Adapter$ViewHolder_ViewBinding(Home1PageMenu2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception when the id is missing or the view is not a RecyclerView.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home1PageMenu2Adapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.iv_img = null;
  }
}
