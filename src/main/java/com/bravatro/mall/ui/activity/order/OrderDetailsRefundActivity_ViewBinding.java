/*
 * Binds the refund activity's view fields and click handlers. The constructor looks up each id
 * under the given root view, fails if a required view is missing or has another type, and assigns
 * it to the activity field of the same name. The back and copy buttons get debouncing listeners
 * that forward to the activity's onClick. Their views are kept so unbind can detach the listeners.
 * unbind nulls every field and listener and may run only once.
 */
package com.bravatro.mall.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class OrderDetailsRefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderDetailsRefundActivity target;

  /**
   * Back button view, kept only so unbind can clear its listener.
   */
  private View view7f09007e;

  /**
   * Copy button view, kept only so unbind can clear its listener.
   */
  private View view7f090084;

  public OrderDetailsRefundActivity_ViewBinding(OrderDetailsRefundActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content; setContentView must already have run, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsRefundActivity_ViewBinding(final OrderDetailsRefundActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found or the view is not of the given class; the quoted
    // text names the field in that error.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tv_status_desc'", TextView.class);
    target.tv_refund_name = Utils.findRequiredViewAsType(source, R.id.tv_refund_name, "field 'tv_refund_name'", TextView.class);
    target.tv_refund_address = Utils.findRequiredViewAsType(source, R.id.tv_refund_address, "field 'tv_refund_address'", TextView.class);
    target.tv_refund_mobile = Utils.findRequiredViewAsType(source, R.id.tv_refund_mobile, "field 'tv_refund_mobile'", TextView.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_refund_cause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tv_refund_cause'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f09007e = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on back or
    // copy runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsRefundActivity target = this.target;
    // A second call throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once unbound.
    target.layout_top = null;
    target.tv_status = null;
    target.tv_status_desc = null;
    target.tv_refund_name = null;
    target.tv_refund_address = null;
    target.tv_refund_mobile = null;
    target.tv_address_name = null;
    target.tv_address = null;
    target.iv_goods_img = null;
    target.tv_goods_name = null;
    target.tv_num = null;
    target.tv_spec = null;
    target.tv_price = null;
    target.tv_freight = null;
    target.tv_total_money = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
    target.tv_apply_time = null;
    target.tv_refund_cause = null;
    target.rv_imgs = null;
    target.layout_address = null;

    // Removing the listeners drops the buttons' references back to the activity through the
    // anonymous listeners.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
