/*
 * Connects a Home12PageMenuAdapter.ViewHolder to its title text and to the nested RecyclerView
 * that lists the goods of a category, and clears both references in unbind.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home12PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home12PageMenuAdapter.ViewHolder target;

  public Home12PageMenuAdapter$ViewHolder_ViewBinding(Home12PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Home12PageMenuAdapter.ViewHolder target = this.target;
    // A binding that has already been released throws if unbind is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_goods = null;
  }
}
