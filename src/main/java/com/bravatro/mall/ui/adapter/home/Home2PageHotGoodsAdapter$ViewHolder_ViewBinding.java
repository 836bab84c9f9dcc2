/*
 * Looks up the container, rank, name, price and image views of a Home2PageHotGoodsAdapter row and
 * stores them in its ViewHolder, and clears all five in unbind. unbind may run only once, because
 * target is cleared first and a second call throws.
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

public class Home2PageHotGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home2PageHotGoodsAdapter.ViewHolder target;

  @UiThread
  public Home2PageHotGoodsAdapter$ViewHolder_ViewBinding(Home2PageHotGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout_content holds both the position tag and the click handler, so a row layout without it
    // fails here with an error naming the field.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    // tv_sort is the view where the adapter writes the rank text.
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home2PageHotGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, any later unbind call stops at the check above.
    this.target = null;

    target.layout_content = null;
    target.tv_sort = null;
    target.tv_name = null;
    target.tv_price = null;
    target.iv_img = null;
  }
}
