/*
 * Attaches the five views of one goods row to the fields of Home4PageGoodsAdapter.ViewHolder, and
 * releases them later. The constructor looks up each id in the row view and stores the cast view
 * in the holder. unbind clears the same five fields.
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

public class Home4PageGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home4PageGoodsAdapter.ViewHolder target;

  @UiThread
  public Home4PageGoodsAdapter$ViewHolder_ViewBinding(Home4PageGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field if the layout lacks
    // the id or the view is of another class, so a mismatched layout fails as soon as the holder
    // is built.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home4PageGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check above and
    // throws, instead of clearing the fields twice.
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_price = null;
  }
}
