/*
 * Finds the nested goods list and image of a Home8Pagemenu1Adapter row by id, stores them in the
 * holder, and nulls both on unbind.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home8Pagemenu1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home8Pagemenu1Adapter.ViewHolder target;

  /**
   * A missing id or a wrong view type makes the lookup throw with the field's name.
   */
  public Home8Pagemenu1Adapter$ViewHolder_ViewBinding(Home8Pagemenu1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Home8Pagemenu1Adapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.iv_img = null;
  }
}
