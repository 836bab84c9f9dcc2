/*
 * Connects a Home10PageGoods1Adapter.ViewHolder to its row views. The constructor finds the
 * content layout, image and name views by id under source and stores them in the holder. unbind
 * nulls those fields and the held target.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home10PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home10PageGoods1Adapter.ViewHolder target;

  public Home10PageGoods1Adapter$ViewHolder_ViewBinding(Home10PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home10PageGoods1Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
  }
}
