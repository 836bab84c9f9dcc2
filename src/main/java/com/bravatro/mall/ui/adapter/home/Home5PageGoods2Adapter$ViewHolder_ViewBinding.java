/*
 * Attaches the five views of a goods row to Home5PageGoods2Adapter.ViewHolder: the container, the
 * image, the name, the price and the subtitle text. Each lookup throws, naming the quoted field,
 * if the layout lacks the id or holds another view class. unbind clears target before the fields,
 * so a second call throws IllegalStateException instead of running again.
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

public class Home5PageGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home5PageGoods2Adapter.ViewHolder target;

  @UiThread
  public Home5PageGoods2Adapter$ViewHolder_ViewBinding(Home5PageGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home5PageGoods2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_desc = null;
  }
}
