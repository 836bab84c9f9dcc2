/*
 * Fills a Home21GoodsAdapter.ViewHolder with its seven item views by id: the content layout, old
 * and current price, divider line, image, name and status. Each view is checked against the
 * expected widget type. unbind nulls the same seven fields, so the holder no longer references the
 * item layout. Any field read after unbind is null, and a second unbind throws.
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

public class Home21GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home21GoodsAdapter.ViewHolder target;

  @UiThread
  public Home21GoodsAdapter$ViewHolder_ViewBinding(Home21GoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout_content is the view the holder's click listener hangs on, so it must exist in
    // rv_item_home21_goods.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home21GoodsAdapter.ViewHolder target = this.target;
    // target being null means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.tv_old_price = null;
    target.iv_line = null;
    target.iv_img = null;
    target.tv_price = null;
    target.tv_name = null;
    target.tv_status = null;
  }
}
