/*
 * Wires a Home20PageMenuAdapter row's views, the title text and the nested goods list, into its
 * ViewHolder. unbind drops those references afterwards.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home20PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home20PageMenuAdapter.ViewHolder target;

  @UiThread
  public Home20PageMenuAdapter$ViewHolder_ViewBinding(Home20PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the given class. The description names the field in the error raised if
    // the id is absent.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home20PageMenuAdapter.ViewHolder target = this.target;
    // Only one unbind per binding is allowed, since target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.tv_title = null;
  }
}
