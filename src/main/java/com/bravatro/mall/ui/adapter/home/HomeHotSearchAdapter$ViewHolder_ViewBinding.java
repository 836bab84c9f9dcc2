/*
 * Connects a HomeHotSearchAdapter.ViewHolder to its only view, looking up tv_name by id as a
 * FontTextView and clearing it again in unbind.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.FontTextView;

public class HomeHotSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHotSearchAdapter.ViewHolder target;

  @UiThread
  public HomeHotSearchAdapter$ViewHolder_ViewBinding(HomeHotSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_name is absent from source or is not a FontTextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws.
    this.target = null;

    target.tv_name = null;
  }
}
