/*
 * Binds the layout's views to OrderPackageActivity's fields and routes the back button to its
 * onClick; unbind reverses both.
 */
package com.bravatro.mall.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class OrderPackageActivity_ViewBinding implements Unbinder {
  private OrderPackageActivity target;

  private View btnBackView;

  public OrderPackageActivity_ViewBinding(OrderPackageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPackageActivity_ViewBinding(final OrderPackageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_package_count = Utils.findRequiredViewAsType(source, R.id.tv_package_count, "field 'tv_package_count'", TextView.class);
    target.rv_order_package = Utils.findRequiredViewAsType(source, R.id.rv_order_package, "field 'rv_order_package'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so rapid taps
    // do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPackageActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.tv_package_count = null;
    target.rv_order_package = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
