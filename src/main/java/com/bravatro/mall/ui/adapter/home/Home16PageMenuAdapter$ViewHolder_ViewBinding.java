/*
 * Connects a Home16PageMenuAdapter.ViewHolder to the views of its inflated item. The constructor
 * looks up the image and the nested goods RecyclerView by id and stores them in the holder's
 * fields. unbind() later sets those fields to null and drops the holder reference, so it can
 * succeed only once per binding.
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

public class Home16PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home16PageMenuAdapter.ViewHolder target;

  @UiThread
  public Home16PageMenuAdapter$ViewHolder_ViewBinding(Home16PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks this id or the view has another
    // type, so a layout change surfaces when the holder is created, not at bind time.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home16PageMenuAdapter.ViewHolder target = this.target;
    // The first unbind() clears target, so any second call stops here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.rv_goods = null;
  }
}
