/*
 * Looks up the five views of a Home7PageGoods2Adapter row by resource id and stores them in the
 * holder's fields, then clears them again on unbind. The constructor fills the fields, and unbind
 * may run only once per instance.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home7PageGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home7PageGoods2Adapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if source has no view with that id or the view is of
   * another type. A missing view therefore shows up when the holder is built, not when it is first
   * used.
   */
  public Home7PageGoods2Adapter$ViewHolder_ViewBinding(Home7PageGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Home7PageGoods2Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_price = null;
  }
}
