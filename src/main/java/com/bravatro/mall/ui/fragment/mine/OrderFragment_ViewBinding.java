/*
 * Assigns the five views that OrderFragment marks with @BindView, found by id in the given root
 * view, and sets them back to null on unbind. findRequiredViewAsType fails at bind time if a view
 * is missing or has the wrong type.
 */
package com.bravatro.mall.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // Unbinding twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_data = null;
    target.layout_empty = null;
    target.rv_order = null;
    target.rv_goods = null;
    target.refresh = null;
  }
}
