/*
 * Connects a Home19PageGoods2Adapter.ViewHolder to its item layout by finding the container, image
 * and name views by id and assigning them to the holder. unbind clears those fields.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home19PageGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it to catch a repeated call.
   */
  private Home19PageGoods2Adapter.ViewHolder target;

  public Home19PageGoods2Adapter$ViewHolder_ViewBinding(Home19PageGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another class.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    Home19PageGoods2Adapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
  }
}
