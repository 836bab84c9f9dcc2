/*
 * Binds the views of an OrderDetailsActivity by resource id and routes clicks on nine of them to
 * the activity's single onClick method, then undoes both on unbind. The constructor assigns
 * thirteen display fields and seven button fields onto the activity and keeps its own references
 * to all nine clickable views. Two of those, back and copy, have no activity field and are reached
 * only through this binding. unbind may run once, after which the activity's fields are null and
 * the listeners removed.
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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Each btn*View field keeps a clickable view so unbind can detach its listener; the listener
   * captures the activity, so leaving it attached keeps the activity reachable from the view.
   */
  private View btnCancelView;

  private View btnPayView;

  private View btnWakeupView;

  private View btnLogisticsView;

  private View btnReceiveView;

  private View btnCommentView;

  private View btnDelView;

  private View btnBackView;

  private View btnCopyView;

  /**
   * Searches the window's decor view, which requires the activity's content view to be set
   * already.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it; the listeners call the activity
   * directly rather than through this.target, so they keep working until unbind removes them.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast and stored where a field exists,
    // remembered for unbind, then given a listener.
    View view;
    // Required lookups throw an IllegalStateException naming the quoted field when the id is
    // missing or the view has another type.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tv_status_desc'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    // castView type-checks the already found view as a TextView; the untyped view is the one that
    // receives the listener and is kept for unbind.
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap on cancel reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button funnels into the same onClick, so the activity must tell them apart by v's
        // id, here R.id.btn_cancel.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wakeup, "field 'btn_wakeup' and method 'onClick'");
    target.btn_wakeup = Utils.castView(view, R.id.btn_wakeup, "field 'btn_wakeup'", TextView.class);
    btnWakeupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logistics, "field 'btn_logistics' and method 'onClick'");
    target.btn_logistics = Utils.castView(view, R.id.btn_logistics, "field 'btn_logistics'", TextView.class);
    btnLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btn_receive' and method 'onClick'");
    target.btn_receive = Utils.castView(view, R.id.btn_receive, "field 'btn_receive'", TextView.class);
    btnReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btn_comment' and method 'onClick'");
    target.btn_comment = Utils.castView(view, R.id.btn_comment, "field 'btn_comment'", TextView.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", TextView.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_back has no activity field, only a click handler, so the description names just the
    // method and no castView is needed.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like btn_back, btn_copy is held by the binding rather than the activity, purely so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches and drops all nine listeners.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the twenty fields the constructor assigned; back and copy have none on the activity.
    target.layout_top = null;
    target.tv_status = null;
    target.tv_status_desc = null;
    target.tv_pay_way = null;
    target.tv_pay_money = null;
    target.tv_address_name = null;
    target.tv_address = null;
    target.rv_goods = null;
    target.tv_freight = null;
    target.tv_coupon = null;
    target.tv_total_money = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
    target.btn_cancel = null;
    target.btn_pay = null;
    target.btn_wakeup = null;
    target.btn_logistics = null;
    target.btn_receive = null;
    target.btn_comment = null;
    target.btn_del = null;

    // Nulling the listener breaks the path from the still-attached view to the activity through
    // the captured target; the binding's own reference is dropped right after.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnWakeupView.setOnClickListener(null);
    btnWakeupView = null;
    btnLogisticsView.setOnClickListener(null);
    btnLogisticsView = null;
    btnReceiveView.setOnClickListener(null);
    btnReceiveView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
