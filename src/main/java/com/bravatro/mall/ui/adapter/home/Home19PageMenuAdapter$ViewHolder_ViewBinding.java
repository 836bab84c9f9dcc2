/*
 * Attaches a Home19PageMenuAdapter.ViewHolder to its layout by finding the nested goods
 * RecyclerView and the title TextView by id. unbind clears both.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home19PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home19PageMenuAdapter.ViewHolder target;

  public Home19PageMenuAdapter$ViewHolder_ViewBinding(Home19PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups throw if the view is missing or is of another class.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    Home19PageMenuAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.tv_title = null;
  }
}
