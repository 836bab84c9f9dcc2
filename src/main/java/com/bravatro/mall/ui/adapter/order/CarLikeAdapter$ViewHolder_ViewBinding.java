/*
 * Looks up the five views of a CarLikeAdapter row by id into the ViewHolder fields and nulls them
 * on unbind. Each lookup throws, naming the field, if the id is missing or of another view class,
 * and a second unbind throws.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CarLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarLikeAdapter.ViewHolder target;

  public CarLikeAdapter$ViewHolder_ViewBinding(CarLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_country_icon = Utils.findRequiredViewAsType(source, R.id.iv_country_icon, "field 'iv_country_icon'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
  }

  @Override
  public void unbind() {
    CarLikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind call into the exception above.
    this.target = null;

    target.tv_name = null;
    target.iv_country_icon = null;
    target.iv_img = null;
    target.tv_desc = null;
    target.tv_country = null;
  }
}
