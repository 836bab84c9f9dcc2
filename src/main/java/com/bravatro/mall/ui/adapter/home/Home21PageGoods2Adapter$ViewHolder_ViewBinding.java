/*
 * Looks up the nine views of a flash-sale goods row by id in the root view, casts each to its
 * widget type (including a ProgressBar for the sold share), and stores them in the holder's
 * fields. unbind nulls every field again and refuses a second call. Field order here has no effect
 * on behaviour.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home21PageGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home21PageGoods2Adapter.ViewHolder target;

  public Home21PageGoods2Adapter$ViewHolder_ViewBinding(Home21PageGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws with the field name if the id is absent or the view is not a LinearLayout.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    // bar must be a ProgressBar, since the adapter calls setProgress on it for every row.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Home21PageGoods2Adapter.ViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.layout_content = null;
    target.iv_line = null;
    target.iv_img = null;
    target.tv_old_price = null;
    target.tv_price = null;
    target.tv_name = null;
    target.tv_sub = null;
    target.tv_sales = null;
    target.bar = null;
  }
}
