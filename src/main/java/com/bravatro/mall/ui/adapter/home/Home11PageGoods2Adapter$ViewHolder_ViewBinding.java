/*
 * Connects a Home11PageGoods2Adapter.ViewHolder to its container, image and name views by looking
 * each one up by id in the row view, and later sets those fields back to null. All the lookups
 * happen in the constructor.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home11PageGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home11PageGoods2Adapter.ViewHolder target;

  public Home11PageGoods2Adapter$ViewHolder_ViewBinding(Home11PageGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    Home11PageGoods2Adapter.ViewHolder target = this.target;
    // Once target has been cleared, any further unbind throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
  }
}
