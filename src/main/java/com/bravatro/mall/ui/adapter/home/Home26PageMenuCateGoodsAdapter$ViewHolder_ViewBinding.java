/*
 * Looks up the image, name and price views of a Home26PageMenuCateGoodsAdapter row and stores them
 * in its ViewHolder fields, and clears them again in unbind. The constructor has to run before the
 * holder's fields are used, and unbind may be called only once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home26PageMenuCateGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home26PageMenuCateGoodsAdapter.ViewHolder target;

  @UiThread
  public Home26PageMenuCateGoodsAdapter$ViewHolder_ViewBinding(
      Home26PageMenuCateGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id inside the row view and casts it to the given class. The quoted
    // field name goes into the error that is raised when the view is missing or has another type.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home26PageMenuCateGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind call fail at the check above
    // instead of running again.
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
