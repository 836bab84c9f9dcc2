/*
 * Looks up the four views a HomeRankingBannerGoodsAdapter.ViewHolder uses by id under the given
 * root and casts each to its field's type, failing if one is missing or mistyped. unbind clears
 * the stored holder reference first, then each field.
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

public class HomeRankingBannerGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRankingBannerGoodsAdapter.ViewHolder target;

  @UiThread
  public HomeRankingBannerGoodsAdapter$ViewHolder_ViewBinding(
      HomeRankingBannerGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingBannerGoodsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so repeating it throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.layout_content = null;
    target.tv_price = null;
    target.iv_img = null;
  }
}
