/*
 * Connects a HomeForUGoodsAdapter.ViewHolder to its seven views. The constructor looks each one up
 * by id in source, checks its type and stores it on the holder. unbind nulls the same fields and
 * drops the holder reference.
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

public class HomeForUGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeForUGoodsAdapter.ViewHolder target;

  @UiThread
  public HomeForUGoodsAdapter$ViewHolder_ViewBinding(HomeForUGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field named in the
    // message. The row layout must therefore hold all seven ids with these view types.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.tv_decu_price = Utils.findRequiredViewAsType(source, R.id.tv_decu_price, "field 'tv_decu_price'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.iv_country_icon = Utils.findRequiredViewAsType(source, R.id.iv_country_icon, "field 'iv_country_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeForUGoodsAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call finds it null and throws. Each
    // binding must be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.tv_decu_price = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_country = null;
    target.iv_country_icon = null;
  }
}
