/*
 * Looks up every view field of an OrderDetails1Activity by resource id, assigns it directly onto
 * the activity, and clears those fields again on unbind. All lookups happen in one pass over a
 * single root view, and unbind may run only once afterwards. No click listeners are attached, so
 * the binding's only reference is to the activity, and the views live solely in the activity's own
 * fields.
 */
package com.bravatro.mall.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravatro.mall.R;
import com.bravatro.mall.weight.ThumbnailView;

/**
 * The fields it writes are assigned directly from this class, so they cannot be private on
 * OrderDetails1Activity.
 */
public class OrderDetails1Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private OrderDetails1Activity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below fail.
   */
  public OrderDetails1Activity_ViewBinding(OrderDetails1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; every id below must exist somewhere under source.
   */
  public OrderDetails1Activity_ViewBinding(OrderDetails1Activity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view is not of the given
    // class, ButterKnife throws an IllegalStateException naming the quoted field, so a layout
    // change that drops or retypes a view fails at bind time instead of as a later
    // NullPointerException.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvStatus'", TextView.class);
    target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
    // The header image slots are typed as ThumbnailView, so the layout must declare that class or
    // a subclass at these ids.
    target.ivHeaderLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.ivHeaderTextLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_text_left, "field 'ivHeaderTextLeft'", ImageView.class);
    target.tvLeftTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_text_title, "field 'tvLeftTextTitle'", TextView.class);
    target.llHeaderTextLeft = Utils.findRequiredViewAsType(source, R.id.ll_header_text_left, "field 'llHeaderTextLeft'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findRequiredViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    target.ivHeaderTextRight = Utils.findRequiredViewAsType(source, R.id.iv_header_text_right, "field 'ivHeaderTextRight'", ImageView.class);
    target.tvLeftTextRight = Utils.findRequiredViewAsType(source, R.id.tv_left_text_right, "field 'tvLeftTextRight'", TextView.class);
    target.llHeaderTextRight = Utils.findRequiredViewAsType(source, R.id.ll_header_text_right, "field 'llHeaderTextRight'", LinearLayout.class);
    // Toolbar, collapsing toolbar and app bar are checked against these exact AndroidX and
    // Material classes, so a framework Toolbar at this id would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Only the RecyclerView reference is bound; nothing here sets an adapter or layout manager.
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.tvGoodsPostageTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_postage_title, "field 'tvGoodsPostageTitle'", TextView.class);
    target.tvGoodsPostage = Utils.findRequiredViewAsType(source, R.id.tv_goods_postage, "field 'tvGoodsPostage'", TextView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvGoodsTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_money, "field 'tvGoodsTotalMoney'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderCopy = Utils.findRequiredViewAsType(source, R.id.tv_order_copy, "field 'tvOrderCopy'", TextView.class);
    target.tvOrderCreate = Utils.findRequiredViewAsType(source, R.id.tv_order_create, "field 'tvOrderCreate'", TextView.class);
    target.rlOrderInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_info, "field 'rlOrderInfo'", RelativeLayout.class);
    target.tvRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_refund_info, "field 'tvRefundInfo'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.rlRefundInfo = Utils.findRequiredViewAsType(source, R.id.rl_refund_info, "field 'rlRefundInfo'", RelativeLayout.class);
    target.rlRefundImgs = Utils.findRequiredViewAsType(source, R.id.rl_refund_imgs, "field 'rlRefundImgs'", RelativeLayout.class);
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    target.tvDetailLogistics = Utils.findRequiredViewAsType(source, R.id.tv_detail_logistics, "field 'tvDetailLogistics'", TextView.class);
    target.tvSendRemind = Utils.findRequiredViewAsType(source, R.id.tv_send_remind, "field 'tvSendRemind'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.tvReceivedConfirm = Utils.findRequiredViewAsType(source, R.id.tv_received_confirm, "field 'tvReceivedConfirm'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_evaluate, "field 'tvEvaluate'", TextView.class);
    target.rlOrderOperation = Utils.findRequiredViewAsType(source, R.id.rl_order_operation, "field 'rlOrderOperation'", RelativeLayout.class);
  }

  /**
   * After this runs, every field the constructor set is null, so activity code that touches them
   * later would fail.
   */
  @Override
  public void unbind() {
    OrderDetails1Activity target = this.target;
    // The first call clears this.target, so a second call sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity in hand for the rest of the method while the binding drops
    // its own reference.
    this.target = null;

    // Nulls the same 36 fields in the same order the constructor sets them; a field added to one
    // list but not the other would either never be bound or outlive unbind.
    target.tvStatus = null;
    target.tvOrderMsg = null;
    target.ivHeaderLeft = null;
    target.ivHeaderTextLeft = null;
    target.tvLeftTextTitle = null;
    target.llHeaderTextLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.ivHeaderTextRight = null;
    target.tvLeftTextRight = null;
    target.llHeaderTextRight = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.mGoodsRecyclerView = null;
    target.tvGoodsPostageTitle = null;
    target.tvGoodsPostage = null;
    target.tvGoodsTotal = null;
    target.tvGoodsTotalMoney = null;
    target.tvOrderInfo = null;
    target.tvOrderNo = null;
    target.tvOrderCopy = null;
    target.tvOrderCreate = null;
    target.rlOrderInfo = null;
    target.tvRefundInfo = null;
    target.tvRefundTime = null;
    target.tvRefundReason = null;
    target.rlRefundInfo = null;
    target.rlRefundImgs = null;
    target.tvOrderCancel = null;
    target.tvDetailLogistics = null;
    target.tvSendRemind = null;
    target.tvOrderPay = null;
    target.tvReceivedConfirm = null;
    target.tvEvaluate = null;
    target.rlOrderOperation = null;
  }
}
