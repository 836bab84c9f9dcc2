/*
 * Connects a Home11PageGoods1Adapter.ViewHolder to the four child views of its row by looking each
 * one up by id in the source view, and clears those references in unbind. The constructor runs all
 * the lookups at once, each typed to the widget class the field expects, and unbind is meant to
 * run once per binding.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home11PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home11PageGoods1Adapter.ViewHolder target;

  public Home11PageGoods1Adapter$ViewHolder_ViewBinding(Home11PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    Home11PageGoods1Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_line = null;
    target.iv_img = null;
    target.tv_name = null;
  }
}
