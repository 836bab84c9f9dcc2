/*
 * Looks up CollectActivity's list and refresh layout by id and assigns them to its fields, and
 * unbind clears both fields again. Neither view gets a click listener here; item clicks go through
 * the adapter.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views are required, so a layout missing rv or refresh fails here at bind time rather than
   * later with a null field.
   */
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
