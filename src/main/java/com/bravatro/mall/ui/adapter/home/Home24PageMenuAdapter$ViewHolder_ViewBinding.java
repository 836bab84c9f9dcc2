/*
 * Binds the category name, sales subtitle and nested goods RecyclerView of
 * Home24PageMenuAdapter.ViewHolder by id into the holder, and clears those fields on unbind.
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

public class Home24PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home24PageMenuAdapter.ViewHolder target;

  @UiThread
  public Home24PageMenuAdapter$ViewHolder_ViewBinding(Home24PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The nested list is looked up as a RecyclerView so the holder can set its layout manager and
    // adapter directly.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_cate_name = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tv_cate_name'", TextView.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home24PageMenuAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.tv_cate_name = null;
    target.tv_sub = null;
  }
}
