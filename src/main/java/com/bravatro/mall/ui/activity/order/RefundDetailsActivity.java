/*
 * Shows a refund detail screen whose layout depends on an integer status passed through start().
 * The base activity's hooks divide the work: getBundleExtras reads the status and getLayoutResId
 * supplies the layout. initView then sets the header, chooses which status texts are visible and
 * sets up the goods list. setListener attaches the click handlers and an app bar offset listener,
 * which hides and restores the status texts as the header collapses and expands.
 */
package com.bravatro.mall.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class RefundDetailsActivity extends BaseFastActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_left)
    ThumbnailView ivHeaderLeft;
    @BindView(R.id.tv_left_text_title)
    TextView tvLeftTextTitle;
    @BindView(R.id.tv_left_text_right)
    TextView tvLeftTextRight;
    @BindView(R.id.iv_header_text_left)
    ImageView ivHeaderTextLeft;
    @BindView(R.id.ll_header_text_left)
    LinearLayout llHeaderTextLeft;
    @BindView(R.id.iv_header_right)
    ThumbnailView ivHeaderRight;
    @BindView(R.id.iv_header_text_right)
    ImageView ivHeaderTextRight;
    @BindView(R.id.ll_header_text_right)
    LinearLayout llHeaderTextRight;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.tv_refund_info)
    TextView tvRefundInfo;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_detail_logistics)
    TextView tvDetailLogistics;

    @BindView(R.id.tv_refund_status)
    TextView tvStatus;
    @BindView(R.id.tv_refund_msg)
    TextView tvStatusMsg;
    @BindView(R.id.tv_refund_address)
    TextView tvRefundAddress;
    @BindView(R.id.tv_refund_contact)
    TextView tvRefundContact;

    @BindView(R.id.tv_send_remind)
    TextView tvSendRemind;
    @BindView(R.id.tv_order_copy)
    TextView tvOrderCopy;

    @BindView(R.id.rl_refund_imgs)
    RelativeLayout rlRefundImgs;
    @BindView(R.id.rl_refund_info)
    RelativeLayout rlRefundInfo;
    @BindView(R.id.rl_order_info)
    RelativeLayout rlOrderInfo;
    @BindView(R.id.rl_order_operation)
    RelativeLayout rlOperation;

    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_received_confirm)
    TextView tvReceivedConfirm;
    @BindView(R.id.tv_order_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;

    @BindView(R.id.order_goods_recyclerView)
    RecyclerView mGoodsRecyclerView;
    private OrderGoodsAdapter goodsAdapter;
    private int status = 0;

    /**
     * Stores the status under the "Status" extra that getBundleExtras reads back.
     */
    public static void start(Context context,int status) {
        Intent intent = new Intent(context, RefundDetailsActivity.class);
        intent.putExtra("Status", status);
        context.startActivity(intent);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        setStatusBar(R.id.toolbar, false);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
         // getInt returns 0 when the extra is absent, and initView's even test treats 0 as even.
         status = extras.getInt("Status");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvHeaderTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        setHeaderImage(Constants.Position.LEFT, R.mipmap.ic_back2, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeaderTitle("订单详情");
        Log.i("TAG","status:"+status);
        // The even test runs first, so 6 lands here rather than in the divisible-by-3 branch. A
        // status of 9 takes the second branch, and 5 takes the last.
        if (status % 2 == 0) {
            tvStatus.setText("同意退款");
            tvStatus.setVisibility(View.VISIBLE);
            tvStatusMsg.setVisibility(View.GONE);
            tvRefundAddress.setVisibility(View.VISIBLE);
            tvRefundContact.setVisibility(View.VISIBLE);
            // All three branches hide the operation row.
            rlOperation.setVisibility(View.GONE);
        } else if (status % 3 == 0) {
            tvStatus.setText("退款/货申请中");
            tvStatus.setVisibility(View.VISIBLE);
            tvStatusMsg.setVisibility(View.VISIBLE);
            tvRefundAddress.setVisibility(View.GONE);
            tvRefundContact.setVisibility(View.GONE);
            rlOperation.setVisibility(View.GONE);
        } else {
            tvStatus.setText("退款/货申请中");
            tvStatus.setVisibility(View.VISIBLE);
            tvStatusMsg.setVisibility(View.VISIBLE);
            tvRefundAddress.setVisibility(View.GONE);
            tvRefundContact.setVisibility(View.GONE);
            rlOperation.setVisibility(View.GONE);
        }

        mGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the goods list does not start nested scrolls of its own
        // inside its scrolling parent.
        mGoodsRecyclerView.setNestedScrollingEnabled(false);
        // The adapter is created with no data and a click listener that does nothing.
        goodsAdapter = new OrderGoodsAdapter(mContext, null, new MyOnClickListener() {
            @Override
            public void onClickListener(View v, int pos) {

            }
        });
        mGoodsRecyclerView.setAdapter(goodsAdapter);

        setListener();
    }
    private void setListener() {
        tvDetailLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LogisticsActivity.class);
            }
        });
        tvOrderCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard receives this fixed string, not a value read from any order.
                copyText("15165165161651665165");
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.i("TAG", "verticalOffset===" + verticalOffset);
                // verticalOffset is 0 when the bar is fully expanded and becomes negative as it
                // collapses. Only two cases act here: 0 restores the texts, and an absolute offset
                // of 200 or more hides them.
                if (verticalOffset == 0) {
                    if (status % 2 == 0) {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvRefundAddress.setVisibility(View.VISIBLE);
                        tvRefundContact.setVisibility(View.VISIBLE);
                    } else {
                        // For odd statuses only the status and message are restored; the address
                        // and contact keep the visibility initView gave them.
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatusMsg.setVisibility(View.VISIBLE);
                    }
                } else if (Math.abs(verticalOffset) >= 200) {
                    if (status % 2 == 0) {
                        // INVISIBLE keeps each view's space in the layout, so the header's content
                        // does not shift while it collapses.
                        tvStatus.setVisibility(View.INVISIBLE);
                        tvRefundAddress.setVisibility(View.INVISIBLE);
                        tvRefundContact.setVisibility(View.INVISIBLE);
                    } else {
                        tvStatus.setVisibility(View.INVISIBLE);
                        tvStatusMsg.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
    }
    //复制
    private void copyText(String text) {
        // If the clipboard service or the text is null, nothing is copied and no toast is shown.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            if (text != null) {
                ClipData mClipData = ClipData.newPlainText("content", text);
                cm.setPrimaryClip(mClipData);
                showShortToast("复制成功");
            }
        }
    }

    /**
     * Keeps red, green and blue and scales only the alpha. For example, an opaque color (alpha
     * 255) with fraction 0.5 gives (int) 127.5, which is 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
}
