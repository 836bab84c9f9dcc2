/*
 * Looks up the container, name, description, main image and small icon views of a
 * Home3GoodsAdapter row and stores them in its ViewHolder, and clears all five in unbind. unbind
 * may run only once, because target is cleared first and a second call throws.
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

public class Home3GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home3GoodsAdapter.ViewHolder target;

  @UiThread
  public Home3GoodsAdapter$ViewHolder_ViewBinding(Home3GoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout_content holds both the position tag and the click handler, so its id has to be in the
    // row layout.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // iv_country_icon is the view that receives the bean's small image.
    target.iv_country_icon = Utils.findRequiredViewAsType(source, R.id.iv_country_icon, "field 'iv_country_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home3GoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

    target.layout_content = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.iv_img = null;
    target.iv_country_icon = null;
  }
}
