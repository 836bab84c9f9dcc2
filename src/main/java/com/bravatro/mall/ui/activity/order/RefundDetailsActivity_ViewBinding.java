/*
 * Binds every view field that RefundDetailsActivity reads to a view in its inflated layout, and
 * releases those references again. One constructor looks views up under the activity window's
 * decor view, and the other looks them up under any given root. Both assign each field through a
 * required lookup that fails with an exception naming the field when the ID is missing or the view
 * has another type. unbind() may run only once after binding: it drops its own reference first and
 * then nulls every field it set, so the activity stops holding views.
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

public class RefundDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binder fills. unbind() sets it to null so that a second unbind
     * can be detected.
     */
    private RefundDetailsActivity target;

    /**
     * Uses the decor view as the lookup root, so the activity's content view must already be set
     * when this runs, or the required lookups find nothing.
     */
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns the fields in groups that follow the screen: header bar, refund status, return
     * address, collapsing app bar, order info, refund info, action buttons and goods list. Several
     * field names differ from their IDs. For example, tvStatus reads tv_refund_status, rlOperation
     * reads rl_order_operation and tvEvaluate reads tv_order_evaluate. Renaming an ID in the
     * layout therefore means changing the matching line here.
     */
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
        this.target = target;

        // Both header icon slots are typed ThumbnailView rather than plain ImageView, so the
        // layout must declare that class at these IDs for the type check to pass.
        target.ivHeaderLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.ivHeaderTextLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_text_left, "field 'ivHeaderTextLeft'", ImageView.class);
        target.tvLeftTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_text_title, "field 'tvLeftTextTitle'", TextView.class);
        target.llHeaderTextLeft = Utils.findRequiredViewAsType(source, R.id.ll_header_text_left, "field 'llHeaderTextLeft'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderRight = Utils.findRequiredViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
        target.ivHeaderTextRight = Utils.findRequiredViewAsType(source, R.id.iv_header_text_right, "field 'ivHeaderTextRight'", ImageView.class);
        target.tvLeftTextRight = Utils.findRequiredViewAsType(source, R.id.tv_left_text_right, "field 'tvLeftTextRight'", TextView.class);
        target.llHeaderTextRight = Utils.findRequiredViewAsType(source, R.id.ll_header_text_right, "field 'llHeaderTextRight'", LinearLayout.class);

        // The quoted field name is used only in the lookup's error message, so it must match the
        // field for that message to point at the right place.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvStatus'", TextView.class);
        target.tvStatusMsg = Utils.findRequiredViewAsType(source, R.id.tv_refund_msg, "field 'tvStatusMsg'", TextView.class);

        target.tvRefundAddress = Utils.findRequiredViewAsType(source, R.id.tv_refund_address, "field 'tvRefundAddress'", TextView.class);
        target.tvRefundContact = Utils.findRequiredViewAsType(source, R.id.tv_refund_contact, "field 'tvRefundContact'", TextView.class);

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
        target.rlOrderInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_info, "field 'rlOrderInfo'", RelativeLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderCopy = Utils.findRequiredViewAsType(source, R.id.tv_order_copy, "field 'tvOrderCopy'", TextView.class);

        target.tvRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_refund_info, "field 'tvRefundInfo'", TextView.class);
        target.rlRefundInfo = Utils.findRequiredViewAsType(source, R.id.rl_refund_info, "field 'rlRefundInfo'", RelativeLayout.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.rlRefundImgs = Utils.findRequiredViewAsType(source, R.id.rl_refund_imgs, "field 'rlRefundImgs'", RelativeLayout.class);

        target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_order_operation, "field 'rlOperation'", RelativeLayout.class);
        target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
        target.tvDetailLogistics = Utils.findRequiredViewAsType(source, R.id.tv_detail_logistics, "field 'tvDetailLogistics'", TextView.class);
        target.tvSendRemind = Utils.findRequiredViewAsType(source, R.id.tv_send_remind, "field 'tvSendRemind'", TextView.class);
        target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
        target.tvReceivedConfirm = Utils.findRequiredViewAsType(source, R.id.tv_received_confirm, "field 'tvReceivedConfirm'", TextView.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_evaluate, "field 'tvEvaluate'", TextView.class);

        // Goods list. Only the reference is bound here; this class sets neither its adapter nor
        // its layout manager.
        target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'mGoodsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the member. The nulling below still
        // reaches the activity, while a repeated call sees null and throws.
        RefundDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added there without a
        // matching line here keeps its view referenced after unbind.
        target.ivHeaderLeft = null;
        target.ivHeaderTextLeft = null;
        target.tvLeftTextTitle = null;
        target.llHeaderTextLeft = null;
        target.tvHeaderTitle = null;
        target.ivHeaderRight = null;
        target.ivHeaderTextRight = null;
        target.tvLeftTextRight = null;
        target.llHeaderTextRight = null;

        target.tvStatus = null;
        target.tvStatusMsg = null;

        target.tvRefundAddress = null;
        target.tvRefundContact = null;

        target.appBarLayout = null;
        target.collapsingToolbar = null;
        target.toolbar = null;

        target.tvOrderInfo = null;
        target.rlOrderInfo = null;
        target.tvOrderNo = null;
        target.tvOrderCopy = null;

        target.tvRefundInfo = null;
        target.rlRefundInfo = null;
        target.tvRefundTime = null;
        target.tvRefundReason = null;
        target.rlRefundImgs = null;

        target.rlOperation = null;
        target.tvOrderCancel = null;
        target.tvDetailLogistics = null;
        target.tvSendRemind = null;
        target.tvOrderPay = null;
        target.tvReceivedConfirm = null;
        target.tvEvaluate = null;

        target.mGoodsRecyclerView = null;
    }
}
