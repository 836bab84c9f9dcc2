/*
 * Binds the content layout, image and name views of Home24PageMenuGoodsAdapter.ViewHolder by id
 * into the holder, and clears them on unbind. The content layout is looked up as a LinearLayout,
 * which must match the row layout.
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

public class Home24PageMenuGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home24PageMenuGoodsAdapter.ViewHolder target;

  @UiThread
  public Home24PageMenuGoodsAdapter$ViewHolder_ViewBinding(
      Home24PageMenuGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home24PageMenuGoodsAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
  }
}
