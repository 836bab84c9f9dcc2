/*
 * Connects a HomeListAdapter.ViewHolder to its nested goods RecyclerView and its image, looking
 * both up by id in source. unbind nulls them and the stored holder.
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

public class HomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.ViewHolder target;

  @UiThread
  public HomeListAdapter$ViewHolder_ViewBinding(HomeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The nested list is typed as the androidx RecyclerView, so the view under this id must be of
    // that class or the lookup throws.
    target.rv_home_list_goods = Utils.findRequiredViewAsType(source, R.id.rv_home_list_goods, "field 'rv_home_list_goods'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_home_list_goods = null;
    target.iv_img = null;
  }
}
