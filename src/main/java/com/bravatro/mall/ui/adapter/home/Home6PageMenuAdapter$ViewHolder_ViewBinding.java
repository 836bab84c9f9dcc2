/*
 * Connects the title text and the nested goods RecyclerView of Home6PageMenuAdapter.ViewHolder to
 * views under an inflated row, and clears both on unbind. The constructor fails through
 * ButterKnife if either id is missing. unbind may run once; after that target is null and another
 * call throws.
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

public class Home6PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home6PageMenuAdapter.ViewHolder target;

  @UiThread
  public Home6PageMenuAdapter$ViewHolder_ViewBinding(Home6PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home6PageMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.tv_title = null;
  }
}
