/*
 * Shows one refund request for an order. onCreate reads the refund id from the intent extra "id"
 * and registers a LiveEventBus observer on the "/api/order/refund_details" key. It then sends the
 * details request with that id while a progress dialog is shown. The observer parses each JSON
 * message with fastjson and keeps the refund part in detailsBean. It sets the status texts and
 * visibility through initStatus, then fills the money, order, address, first goods item and image
 * grid. The image list is shared with RefundImgAdapter and the image pager, and the copy button
 * reads the order number from detailsBean, so copy does nothing until a message with a refund has
 * arrived.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.OrderAddressBean;
import com.bravatro.mall.bean.order.OrderRefundBean;
import com.bravatro.mall.bean.order.OrderRefundDetailsBean;
import com.bravatro.mall.bean.order.OrderRefundGoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.ImagePagerActivity;
import com.bravatro.mall.ui.adapter.goods.RefundImgAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailsRefundActivity extends FragmentActivity {
    /**
     * Class name used as the page key for RestCreator.markPageAlive and markPageDestroy and as the
     * tag passed with the request, so the same string reaches all three calls.
     */
    private static final String TAG = OrderDetailsRefundActivity.class.getName();

    private Activity activity;
    private ProgressDialog progressDialog;

    /**
     * Comes from the starting intent's "id" extra and is sent as the "refund_id" request
     * parameter; it is null if the extra is absent.
     */
    private String refundId;
    /**
     * Refund part of the latest parsed message; it stays null until a message with non-null data
     * and refund arrives, which the copy button checks.
     */
    private OrderRefundDetailsBean detailsBean;

    private RefundImgAdapter imgAdapter;
    /**
     * Created once in the constructor and never replaced, because the adapter and the pager intent
     * hold this same list object; updates must clear and refill it, then notify the adapter.
     */
    private List<String> imgs;

    @BindView(R.id.layout_top)          LinearLayout layout_top;
    @BindView(R.id.layout_address)      LinearLayout layout_address;

    @BindView(R.id.tv_status)           TextView tv_status;
    @BindView(R.id.tv_status_desc)      TextView tv_status_desc;
    @BindView(R.id.tv_refund_name)      TextView tv_refund_name;
    @BindView(R.id.tv_refund_address)   TextView tv_refund_address;
    @BindView(R.id.tv_refund_mobile)    TextView tv_refund_mobile;
    @BindView(R.id.tv_address_name)     TextView tv_address_name;
    @BindView(R.id.tv_address)          TextView tv_address;
    @BindView(R.id.iv_goods_img)        ImageView iv_goods_img;
    @BindView(R.id.tv_goods_name)       TextView tv_goods_name;
    @BindView(R.id.tv_num)              TextView tv_num;
    @BindView(R.id.tv_spec)             TextView tv_spec;
    @BindView(R.id.tv_price)            TextView tv_price;
    @BindView(R.id.tv_freight)          TextView tv_freight;
    @BindView(R.id.tv_total_money)      TextView tv_total_money;
    @BindView(R.id.tv_order_no)         TextView tv_order_no;
    @BindView(R.id.tv_create_time)      TextView tv_create_time;
    @BindView(R.id.tv_apply_time)       TextView tv_apply_time;
    @BindView(R.id.tv_refund_cause)     TextView tv_refund_cause;
    @BindView(R.id.rv_imgs)             RecyclerView rv_imgs;

    public OrderDetailsRefundActivity() {
        imgs = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_refund);
        activity = this;
        ButterKnife.bind(this);

        MyApplication.addActivities(activity);
        // 设置状态栏透明
        ImmersionBar.with(OrderDetailsRefundActivity.this)
                .fullScreen(false)                      // 是否全屏
                .fitsSystemWindows(false)               //解决状态栏和布局重叠问题
                .keyboardEnable(true)                   // 解决软键盘与底部输入框冲突问题
                .navigationBarWithKitkatEnable(false)   // 是否可以修改安卓4.4手机虚拟按键的背景色
                .init();
        // Pushes the top bar down by the status bar height, since ImmersionBar is set not to fit
        // system windows and content would otherwise sit under the bar.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        RestCreator.markPageAlive(TAG);

        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        refundId = getIntent().getStringExtra("id");

        // Views and adapter come first so the observer has targets to fill; the observer is
        // registered before the request goes out.
        initView();
        httpback();
        getRefundDetails();
    }

    private void initView() {
        // Three columns; nested scrolling is turned off so the grid does not take scroll events
        // itself.
        rv_imgs.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_imgs.setNestedScrollingEnabled(false);
        // Tapping an image opens ImagePagerActivity with the whole list and the tapped position,
        // so the pager starts on that image; the cast to Serializable holds because the list is an
        // ArrayList.
        imgAdapter = new RefundImgAdapter(activity, imgs, (view, position) -> {
            Intent intent = new Intent(activity, ImagePagerActivity.class);
            intent.putExtra("image_urls", (Serializable) imgs);
            intent.putExtra("image_index", position);
            AppUtils.startActivity(activity, intent, false);
        });
        rv_imgs.setAdapter(imgAdapter);
    }

    private void getRefundDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("refund_id", refundId);
        // Only start and end are handled here: the dialog shows while the request runs and is
        // dismissed when it ends; response data is not read in this callback.
        HLLHttpUtils.orderRefundDetails(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {
                progressDialog.show();
            }

            @Override
            public void onRequestEnd() {
                progressDialog.dismiss();
            }
        });
    }

    private void httpback() {
        // The observer is tied to this activity's lifecycle, so messages are delivered only while
        // the page is active. The TypeReference keeps the generic type, so getData() returns an
        // OrderRefundBean rather than a raw map.
        LiveEventBus.get("/api/order/refund_details", String.class)
                .observe(this, str -> {
                    BaseDataResponse<OrderRefundBean> result = JSON.parseObject(str,
                            new TypeReference<BaseDataResponse<OrderRefundBean>>(){});
                    // Refund, addr and goods are each checked separately, so a message missing one
                    // part leaves those views with their previous text.
                    if (result.getData() != null) {
                        OrderRefundBean data = result.getData();
                        if (data.getRefund() != null) {
                            detailsBean = data.getRefund();
                            initStatus();

                            // Shows cash plus points, with empty fields falling back to zero; for
                            // example refund_money "12.50" and an empty refund_inte give "¥ 12.50
                            // + 0鲸分".
                            tv_total_money.setText("¥ " + (TextUtils.isEmpty(detailsBean.getRefund_money()) ? "0.00" : detailsBean.getRefund_money()) + " + " +
                                    (TextUtils.isEmpty(detailsBean.getRefund_inte()) ? "0" : detailsBean.getRefund_inte()) + "鲸分");
                            tv_order_no.setText("订单编号：" + (TextUtils.isEmpty(detailsBean.getOrder_no()) ? "" : detailsBean.getOrder_no()));
                            tv_create_time.setText("创建时间：" + (TextUtils.isEmpty(detailsBean.getCreate_time()) ? "" : detailsBean.getCreate_time()));
                            tv_apply_time.setText("申请时间：" + (TextUtils.isEmpty(detailsBean.getRefund_time()) ? "" : detailsBean.getRefund_time()));
                            tv_refund_cause.setText("退款原因：" + (TextUtils.isEmpty(detailsBean.getReason()) ? "" : detailsBean.getReason()));

                            // A null image list keeps the old grid; a non-null one, even empty,
                            // replaces it.
                            if (detailsBean.getImgs() != null) {
                                imgs.clear();
                                imgs.addAll(detailsBean.getImgs());
                                imgAdapter.notifyDataSetChanged();
                            }
                        }
                        if (data.getAddr() != null) {
                            OrderAddressBean addr = data.getAddr();
                            tv_address_name.setText((TextUtils.isEmpty(addr.getName()) ? "" : addr.getName()) + "    " +
                                    (TextUtils.isEmpty(addr.getPhone()) ? "" : addr.getPhone()));
                            tv_address.setText((TextUtils.isEmpty(addr.getWhole_area()) ? "" : addr.getWhole_area()) +
                                    (TextUtils.isEmpty(addr.getDetail()) ? "" : addr.getDetail()));
                        }
                        // Only the first goods item is shown, even when the list holds several.
                        if (data.getGoods() != null && data.getGoods().size() > 0) {
                            OrderRefundGoodsBean goods = data.getGoods().get(0);
                            if (goods != null) {
                                GlideUtils.glideLoad(activity, goods.getImg(), iv_goods_img);
                                tv_goods_name.setText(TextUtils.isEmpty(goods.getName()) ? "" : goods.getName());
                                tv_spec.setText("规格："+ (TextUtils.isEmpty(goods.getSpec_values()) ? "" : goods.getSpec_values()));
                                tv_price.setText("¥ " + (TextUtils.isEmpty(goods.getPrice()) ? "" : goods.getPrice()));
                                tv_freight.setText("¥ " + (TextUtils.isEmpty(goods.getExpress_price()) ? "" : goods.getExpress_price()));
                                // Count is shown as "x " followed by getNum(); for example 2 gives
                                // "x 2".
                                tv_num.setText("x " + goods.getNum());

                                // The return contact, address and phone come from the goods item's
                                // store fields; initStatus decides whether these three lines are
                                // visible.
                                tv_refund_name.setText("退货联系人：" + (TextUtils.isEmpty(goods.getStore_name()) ? "" : goods.getStore_name()));
                                tv_refund_address.setText("退货地址：" + (TextUtils.isEmpty(goods.getWhole_area()) ? "" : goods.getWhole_area()) +
                                        (TextUtils.isEmpty(goods.getDetail_addr()) ? "" : goods.getDetail_addr()));
                                tv_refund_mobile.setText("联系电话：" + (TextUtils.isEmpty(goods.getStore_phone()) ? "" : goods.getStore_phone()));
                            }
                        }

                    }
                });
    }

    /**
     * Maps refund_status to the title and the visible blocks. 1 (applied) shows "waiting for
     * merchant" and the buyer address block and hides the return contact lines. 2 (refund agreed)
     * hides the address block and shows the return contact lines. 3, 4 and -1 hide both. Any other
     * value changes nothing, so the views keep their layout or earlier state.
     */
    private void initStatus() {
        int refundStatus = detailsBean.getRefund_status();
        if (refundStatus == 1) {
            tv_status.setText("退款/货申请中");
            tv_status_desc.setText("等待商家处理");
            tv_status_desc.setVisibility(View.VISIBLE);
            layout_address.setVisibility(View.VISIBLE);

            tv_refund_name.setVisibility(View.GONE);
            tv_refund_address.setVisibility(View.GONE);
            tv_refund_mobile.setVisibility(View.GONE);
        } else if (refundStatus == 2) {
            tv_status.setText("同意退款");
            tv_status_desc.setText("");
            tv_status_desc.setVisibility(View.GONE);
            layout_address.setVisibility(View.GONE);
            tv_status_desc.setVisibility(View.GONE);

            tv_refund_name.setVisibility(View.VISIBLE);
            tv_refund_address.setVisibility(View.VISIBLE);
            tv_refund_mobile.setVisibility(View.VISIBLE);
        } else if (refundStatus == 3) {
            tv_status.setText("已退货");
            tv_status_desc.setText("");
            tv_status_desc.setVisibility(View.GONE);
            layout_address.setVisibility(View.GONE);

            tv_refund_name.setVisibility(View.GONE);
            tv_refund_address.setVisibility(View.GONE);
            tv_refund_mobile.setVisibility(View.GONE);
        } else if (refundStatus == 4) {
            tv_status.setText("退款完成");
            tv_status_desc.setText("");
            tv_status_desc.setVisibility(View.GONE);
            layout_address.setVisibility(View.GONE);

            tv_refund_name.setVisibility(View.GONE);
            tv_refund_address.setVisibility(View.GONE);
            tv_refund_mobile.setVisibility(View.GONE);
        } else if (refundStatus == -1) {
            tv_status.setText("商家拒绝退款");
            tv_status_desc.setText("");
            tv_status_desc.setVisibility(View.GONE);
            layout_address.setVisibility(View.GONE);

            tv_refund_name.setVisibility(View.GONE);
            tv_refund_address.setVisibility(View.GONE);
            tv_refund_mobile.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons reach this method through the debouncing listeners set up in the binding class.
     */
    @OnClick({R.id.btn_back, R.id.btn_copy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.btn_copy:
                // Before the first refund message detailsBean is null and the tap is ignored.
                if (detailsBean == null) return;
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the bare order number, without the "订单编号：" prefix shown on screen;
                // "order_no" is only the clip label.
                ClipData clip = ClipData.newPlainText("order_no", detailsBean.getOrder_no());
                cmb.setPrimaryClip(clip);
                MyToast.showCenterShort(activity, "已复制到剪贴板");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with markPageAlive in onCreate under the same TAG.
        RestCreator.markPageDestroy(TAG);
    }

}
