/*
 * Shows one order's detail page, whose status banner and action buttons depend on the Status extra
 * set by start. getBundleExtras reads the status before initView runs; initView sets the header,
 * hides the refund sections, applies one of four status layouts (any value other than 2, 3 or 4
 * gets the awaiting-payment layout), and attaches a goods list adapter created with null data.
 * setListener then wires the logistics and copy buttons and hides or shows the status texts as the
 * collapsing app bar scrolls.
 */
package com.bravatro.mall.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseFastActivity;
import com.bravatro.mall.cons.Constants;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.ui.adapter.order.OrderGoodsAdapter;
import com.bravatro.mall.weight.ThumbnailView;

public class OrderDetails1Activity extends BaseFastActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_left)
    ThumbnailView ivHeaderLeft;
    @BindView(R.id.iv_header_text_left)
    ImageView ivHeaderTextLeft;
    @BindView(R.id.tv_left_text_title)
    TextView tvLeftTextTitle;
    @BindView(R.id.tv_left_text_right)
    TextView tvLeftTextRight;
    @BindView(R.id.ll_header_text_left)
    LinearLayout llHeaderTextLeft;
    @BindView(R.id.iv_header_right)
    ThumbnailView ivHeaderRight;
    @BindView(R.id.iv_header_text_right)
    ImageView ivHeaderTextRight;
    @BindView(R.id.ll_header_text_right)
    LinearLayout llHeaderTextRight;

    @BindView(R.id.order_goods_recyclerView)
    RecyclerView mGoodsRecyclerView;


    @BindView(R.id.tv_order_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_msg)
    TextView tvOrderMsg;
    //物流
    @BindView(R.id.tv_detail_logistics)
    TextView tvDetailLogistics;
    //提醒发货
    @BindView(R.id.tv_send_remind)
    TextView tvSendRemind;
    //确认收货
    @BindView(R.id.tv_received_confirm)
    TextView tvReceivedConfirm;
    //评价
    @BindView(R.id.tv_order_evaluate)
    TextView tvEvaluate;

    //  name Order上方信息 Info
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    //  name Order上方信息 Info
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    //  name Order上方信息 Info
    @BindView(R.id.tv_order_copy)
    TextView tvOrderCopy;
    //  name Order上方信息 Info
    @BindView(R.id.tv_order_create)
    TextView tvOrderCreate;
    //订单详情
    @BindView(R.id.rl_order_info)
    RelativeLayout rlOrderInfo;


    //  name 商品数据
    @BindView(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    //  name 商品数据
    @BindView(R.id.tv_goods_total_money)
    TextView tvGoodsTotalMoney;
    //  name 商品数据
    @BindView(R.id.tv_goods_postage)
    TextView tvGoodsPostage;
    //  name 商品数据
    @BindView(R.id.tv_goods_postage_title)
    TextView tvGoodsPostageTitle;


    //退款
    @BindView(R.id.tv_refund_info)
    TextView tvRefundInfo;
    @BindView(R.id.rl_refund_info)
    RelativeLayout rlRefundInfo;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.rl_refund_imgs)
    RelativeLayout rlRefundImgs;

    //取消订单
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    //立即付款
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.rl_order_operation)
    RelativeLayout rlOrderOperation;


    /**
     * Callers open the page through here; the value is stored under the key Status, which
     * getBundleExtras reads back, and 1 to 4 select awaiting payment, shipment, receipt and
     * review.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, OrderDetails1Activity.class);
        intent.putExtra("Status", status);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        setStatusBar(R.id.toolbar, false);
    }

    private OrderGoodsAdapter goodsAdapter;

    /**
     * Defaults to 0, which falls into the final else of initView and shows the same
     * awaiting-payment layout as 1.
     */
    private int status = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // If the Status key is missing, getInt returns 0, so the page falls back to the
        // awaiting-payment layout.
        status = extras.getInt("Status");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_details1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvHeaderTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        setHeaderImage(Constants.Position.LEFT, R.mipmap.ic_back2, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setHeaderTitle("订单详情");
        // The refund block is hidden for every status; none of the branches below show it again.
        tvRefundInfo.setVisibility(View.GONE);
        rlRefundInfo.setVisibility(View.GONE);
        rlRefundImgs.setVisibility(View.GONE);
        // Each branch sets the title, the notice text and the visibility of all six action
        // buttons, so no button keeps a stale state; status 1 shows only cancel and pay.
        if (status == 1) {
            tvStatus.setText("待付款");
            tvOrderMsg.setText("剩23小时59分自动关闭");
            tvOrderCancel.setVisibility(View.VISIBLE);
            tvDetailLogistics.setVisibility(View.GONE);
            tvSendRemind.setVisibility(View.GONE);
            tvOrderPay.setVisibility(View.VISIBLE);
            tvReceivedConfirm.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
        } else if (status == 2) {
            tvStatus.setText("待发货");
            tvOrderMsg.setText("若平台超过74小时未发货，订单将自动关闭，订单金额将退回");
            tvOrderCancel.setVisibility(View.GONE);
            tvDetailLogistics.setVisibility(View.GONE);
            tvSendRemind.setVisibility(View.VISIBLE);
            tvOrderPay.setVisibility(View.GONE);
            tvReceivedConfirm.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
        } else if (status == 3) {
            tvStatus.setText("待收货");
            tvOrderMsg.setText("剩23小时59分自动收货");
            tvOrderCancel.setVisibility(View.GONE);
            tvDetailLogistics.setVisibility(View.VISIBLE);
            tvSendRemind.setVisibility(View.GONE);
            tvOrderPay.setVisibility(View.GONE);
            tvReceivedConfirm.setVisibility(View.VISIBLE);
            tvEvaluate.setVisibility(View.GONE);
        } else if (status == 4) {
            tvStatus.setText("待评价");
            tvOrderMsg.setText("剩23小时59分自动好评");
            tvOrderCancel.setVisibility(View.GONE);
            tvDetailLogistics.setVisibility(View.VISIBLE);
            tvSendRemind.setVisibility(View.GONE);
            tvOrderPay.setVisibility(View.GONE);
            tvReceivedConfirm.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setText("待付款");
            tvOrderMsg.setText("剩23小时59分自动关闭");
            tvOrderCancel.setVisibility(View.VISIBLE);
            tvDetailLogistics.setVisibility(View.GONE);
            tvSendRemind.setVisibility(View.GONE);
            tvOrderPay.setVisibility(View.VISIBLE);
            tvReceivedConfirm.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
        }

        mGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the goods list moves with the outer collapsing layout instead
        // of scrolling on its own.
        mGoodsRecyclerView.setNestedScrollingEnabled(false);
        // Passes null as the data, and the item click listener has an empty body.
        goodsAdapter = new OrderGoodsAdapter(mContext, null, new MyOnClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });
        mGoodsRecyclerView.setAdapter(goodsAdapter);

        setListener();
    }

    private void setListener() {
        tvDetailLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the logistics screen through the base class startActivity(Class) helper.
                startActivity(LogisticsActivity.class);
            }
        });
        tvOrderCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies a fixed string; copyText returns early if the clipboard service is
                // unavailable.
                copyText("15165165161651665165");
            }
        });


        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows more negative as the bar
                // collapses, so its absolute value is the scrolled distance in pixels. Between 1
                // and 199 neither branch runs and the texts keep their last state: after
                // collapsing past -200, an offset of -150 leaves them hidden until it returns to
                // 0.
                Log.i("TAG", "verticalOffset===" + verticalOffset);
                //verticalOffset=0 时完全展开
                if (verticalOffset == 0) {
                    //展开显示
                    tvStatus.setVisibility(View.VISIBLE);
                    tvOrderMsg.setVisibility(View.VISIBLE);
                } else if (Math.abs(verticalOffset) >= 200) {
                    //收起隐藏
                    tvStatus.setVisibility(View.INVISIBLE);
                    // INVISIBLE rather than GONE keeps their space, so the header layout doesn't
                    // shift while it collapses.
                    tvOrderMsg.setVisibility(View.INVISIBLE);
                }
            }
        });

    }


    /**
     * 复制文本
     */
    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns without a toast when the clipboard service is missing or the text is null.
        if (clipboard == null) {
            return;
        }

        if (text == null) {
            return;
        }

        // The label content describes the clip to the system; the text is what gets pasted.
        ClipData clipData = ClipData.newPlainText("content", text);
        clipboard.setPrimaryClip(clipData);

        // The toast is shown only after setPrimaryClip has been called.
        showShortToast("复制成功");
    }


}
