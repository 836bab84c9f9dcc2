/*
 * Fills a Home7PageMenu1Adapter row holder's name label and nested goods list from the row view by
 * id, and nulls both again on unbind, which is allowed once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home7PageMenu1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home7PageMenu1Adapter.ViewHolder target;

  /**
   * Either lookup throws, naming its field, when the id is absent in source or the view's type
   * differs.
   */
  public Home7PageMenu1Adapter$ViewHolder_ViewBinding(Home7PageMenu1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Home7PageMenu1Adapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rv_goods = null;
  }
}
