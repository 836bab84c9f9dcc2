/*
 * Binds MyViewHistoryActivity's RecyclerView and RefreshLayout fields by id, from the window's
 * decor view or from a root it is given, and clears them in unbind. findRequiredViewAsType fails
 * and names the field if a view is missing or has the wrong type. A second unbind throws
 * IllegalStateException.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyViewHistoryActivity_ViewBinding implements Unbinder {
  private MyViewHistoryActivity target;

  public MyViewHistoryActivity_ViewBinding(MyViewHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyViewHistoryActivity_ViewBinding(MyViewHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // RefreshLayout is an interface, so the view with id refresh must implement it.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyViewHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
