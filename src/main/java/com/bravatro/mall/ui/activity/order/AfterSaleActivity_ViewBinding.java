/*
 * Connects AfterSaleActivity to its layout. The constructors find the record list and the refresh
 * layout by id in the given view, or the window's decor view, and set the activity's fields.
 * unbind nulls both fields and throws IllegalStateException if called again.
 */
package com.bravatro.mall.ui.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  private AfterSaleActivity target;

  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleActivity_ViewBinding(AfterSaleActivity target, View source) {
    this.target = target;

    target.rv_after_sale = Utils.findRequiredViewAsType(source, R.id.rv_after_sale, "field 'rv_after_sale'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_after_sale = null;
    target.refresh = null;
  }
}
