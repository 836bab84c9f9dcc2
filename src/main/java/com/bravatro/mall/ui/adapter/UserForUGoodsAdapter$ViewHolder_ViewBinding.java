/*
 * Binds the two views of a UserForUGoodsAdapter.ViewHolder by id from its item view, and clears
 * them again on unbind. The constructor must run before the holder's fields are read, and unbind
 * may be called only once.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class UserForUGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserForUGoodsAdapter.ViewHolder target;

  public UserForUGoodsAdapter$ViewHolder_ViewBinding(UserForUGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.tvDecuPrice = Utils.findRequiredViewAsType(source, R.id.tv_decu_price, "field 'tvDecuPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    UserForUGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.tvDecuPrice = null;
  }
}
