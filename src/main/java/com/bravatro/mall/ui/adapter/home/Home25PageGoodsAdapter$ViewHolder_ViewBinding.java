/*
 * Binds the eight row views of Home25PageGoodsAdapter.ViewHolder by id into its fields, including
 * the recommend badge. Unbinding sets each of them back to null. All lookups run in the
 * constructor against the inflated row.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home25PageGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home25PageGoodsAdapter.ViewHolder target;

  @UiThread
  public Home25PageGoodsAdapter$ViewHolder_ViewBinding(Home25PageGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field name string appears only in the error raised when this id is missing or is not a
    // RelativeLayout.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home25PageGoodsAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_sort = null;
    target.iv_recommend = null;
    target.iv_img = null;
    target.tv_old_price = null;
    target.tv_price = null;
    target.tv_sub = null;
    target.tv_name = null;
  }
}
