/*
 * Shows one order, identified by the "id" intent extra, and offers the actions its status allows:
 * cancel, pay, remind shipping, confirm receipt, delete, track logistics, review or copy the order
 * number. Requests go out through HLLHttpUtils with TAG and a key string. Observers registered in
 * httpback under the same key strings parse JSON strings posted on LiveEventBus. They then update
 * the views, post refresh events for other screens, reload the details or close the page.
 * initStatus turns the order status into visible buttons and texts and may start a countdown that
 * reloads the details when it ends. Payment uses either an Alipay PayTask on a worker thread, with
 * its result returned through mHandler, or a WeChat PayReq whose outcome arrives as a
 * "wx_pay_callback" broadcast.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.alipay.PayResult;
import com.bravatro.mall.bean.order.CommentGoodsBean;
import com.bravatro.mall.bean.order.OrderAddressBean;
import com.bravatro.mall.bean.order.OrderDetailsBean;
import com.bravatro.mall.bean.order.OrderDetailsDataBean;
import com.bravatro.mall.bean.order.OrderDetailsGoodsBean;
import com.bravatro.mall.bean.wx.WXSignBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.order.OrderDetailsGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.MyDialog;
import com.bravatro.mall.weight.ProgressDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends FragmentActivity {

    /**
     * The class name serves as the page key. It is passed to every HLLHttpUtils call and to
     * RestCreator's alive and destroy markers, so all of them refer to the same page.
     */
    private static final String TAG = OrderDetailsActivity.class.getName();
    /**
     * Holds this activity so that lambdas, the handler and the inner timer class can use it as the
     * Context without qualifying this.
     */
    private Activity activity;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_status)
    TextView tv_status;//状态
    @BindView(R.id.tv_status_desc)
    TextView tv_status_desc;//状态描述
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;//取消订单
    @BindView(R.id.btn_wakeup)
    TextView btn_wakeup;//提醒发货
    @BindView(R.id.btn_pay)
    TextView btn_pay;//立即付款
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;//姓名和电话
    @BindView(R.id.tv_address)
    TextView tv_address;//地址
    @BindView(R.id.tv_freight)
    TextView tv_freight;//运费
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;//优惠券
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;//订单金额
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;//订单编号
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;//创建时间
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;//支付方式
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;//支付金额
    @BindView(R.id.btn_del)
    TextView btn_del;//删除
    @BindView(R.id.btn_logistics)
    TextView btn_logistics;//查看物流
    @BindView(R.id.btn_receive)
    TextView btn_receive;//确定收货
    @BindView(R.id.btn_comment)
    TextView btn_comment;//评价
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    /**
     * The adapter and goodsBeans share one list, which is only cleared and refilled in place, so
     * notifyDataSetChanged is enough. Assigning a new list to goodsBeans would leave the adapter
     * showing the old one.
     */
    private OrderDetailsGoodsAdapter goodsAdapter;
    private List<OrderDetailsGoodsBean> goodsBeans = new ArrayList<>();

    /**
     * At most one timer runs at a time. initStatus cancels the previous one before it may start
     * another, and onDestroy cancels the last one.
     */
    private GetcodeCountDownTimer downTimer;//倒计时
    ProgressDialog progressDialog;
    /**
     * Both stay null until the first details reply with data arrives, so the pay and copy buttons
     * check orderDetails before using it.
     */
    private OrderDetailsBean detailsBean;
    private OrderDetailsDataBean orderDetails;
    private String orderId;
    /**
     * Copy of the last status passed to initStatus, read by the timer's onTick to choose the text
     * format.
     */
    private int orderStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        activity = this;
        ButterKnife.bind(this);
        MyApplication.addActivities(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // With fitsSystemWindows(false) the content can reach under the status bar, so the top
        // layout is padded by the status bar height to start below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // Paired with markPageDestroy in onDestroy, both using the same TAG.
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        orderId = getIntent().getStringExtra("id");
        // Nested scrolling is off so the list scrolls together with its parent instead of on its
        // own.
        rv_goods.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));//设置为垂直布局，这也是默认的
        rv_goods.setNestedScrollingEnabled(false);
        // Tapping a goods row opens its goods details with request code 1.
        goodsAdapter = new OrderDetailsGoodsAdapter(activity, goodsBeans, (v, position) -> {
            AppUtils.startActivityForResult(activity, new Intent(
                            activity, GoodsDetailsActivity.class)
                            .putExtra("id", goodsBeans.get(position).getGoods_id()),
                    1, false);
        }, (v, position) -> {
            // The second listener picks a screen from refund_status: 0 opens the refund
            // application with the order id, detail id, name, image and spec, and any other value
            // opens the refund details for that row's refund_id.
            OrderDetailsGoodsBean orderDetailsGoodsBean = goodsBeans.get(position);
            if (orderDetailsGoodsBean.getRefund_status() == 0) {
                if (orderDetailsGoodsBean != null) {
                    AppUtils.startActivity(activity, new Intent(
                                    activity, ApplyRefundActivity.class)
                                    .putExtra("id", orderId)
                                    .putExtra("details_id", orderDetailsGoodsBean.getOrder_detail_id())
                                    .putExtra("goodsName", orderDetailsGoodsBean.getName())
                                    .putExtra("goodsImg", orderDetailsGoodsBean.getImg())
                                    .putExtra("spec", (Serializable) orderDetailsGoodsBean.getSpec_value()),
                            false);
                }
            } else {//退款详情
                AppUtils.startActivity(activity, new Intent(
                        activity, OrderDetailsRefundActivity.class)
                        .putExtra("id", goodsBeans.get(position).getRefund_id()), false);
            }
        });
        rv_goods.setAdapter(goodsAdapter);
        //广播接收者
        IntentFilter intentFilter = new IntentFilter();
        // Registered here and unregistered in onDestroy; it carries the WeChat payment result back
        // to this page.
        intentFilter.addAction("wx_pay_callback");
        registerReceiver(myBroadcastReceiver, intentFilter);
        // Observers are registered before the first request is sent, so the first details reply
        // has a handler.
        httpback();
        //获取订单信息
        getOrderDetails();

    }

    private void httpback() {
        // Any value posted on "order_details_refresh" reloads the order; the posted string is
        // ignored.
        LiveEventBus.get("order_details_refresh", String.class).observe(this, s -> {
            //获取订单详情
            getOrderDetails();
        });
        //返回
        LiveEventBus.get("/api/order/order_details", String.class).observe(this, s -> {
            // When the reply has no data, nothing on the screen changes.
            BaseDataResponse<OrderDetailsBean> baseResponse = JSON.parseObject(s,
                    new TypeReference<BaseDataResponse<OrderDetailsBean>>() {
                    });
            if (baseResponse.getData() != null) {
                detailsBean = baseResponse.getData();
                if (detailsBean.getOrder() != null) {
                    orderDetails = detailsBean.getOrder();
                    // initStatus reads orderDetails, so it must run after the assignment just
                    // above.
                    initStatus();
                    // Empty amounts show as "¥ 0.00"; for example, an express_price of "12.50"
                    // shows as "¥ 12.50".
                    tv_freight.setText(TextUtils.isEmpty(orderDetails.getExpress_price()) ? "¥ 0.00" :
                            "¥ " + orderDetails.getExpress_price());
                    tv_coupon.setText(TextUtils.isEmpty(orderDetails.getDiscount_price()) ? "¥ 0.00" :
                            "¥ " + orderDetails.getDiscount_price());
                    tv_total_money.setText(!TextUtils.isEmpty(orderDetails.getTotal_price()) ?
                            "¥ " + orderDetails.getTotal_price() : "¥ 0.00");
                    // Empty text fields keep their label with nothing after the colon.
                    tv_order_no.setText(!TextUtils.isEmpty(orderDetails.getOrder_no()) ?
                            "订单编号：" + orderDetails.getOrder_no() : "订单编号：");
                    tv_create_time.setText(!TextUtils.isEmpty(orderDetails.getCre_time()) ?
                            "创建时间：" + orderDetails.getCre_time() : "创建时间：");
                    tv_pay_way.setText(!TextUtils.isEmpty(orderDetails.getPay_type_txt()) ?
                            "支付方式：" + orderDetails.getPay_type_txt() : "支付方式：");
                    tv_pay_money.setText(!TextUtils.isEmpty(orderDetails.getPay_price()) ?
                            "支付金额：" + orderDetails.getPay_price() : "支付金额：");
                }
                if (detailsBean.getAddress() != null) {
                    OrderAddressBean address = detailsBean.getAddress();
                    // Name and phone are joined by four spaces; a missing part becomes an empty
                    // string.
                    tv_address_name.setText(
                            (TextUtils.isEmpty(address.getName()) ? "" : address.getName()) +
                                    "    " +
                                    (TextUtils.isEmpty(address.getPhone()) ? "" : address.getPhone()));
                    // Area and detail are joined with no separator between them.
                    tv_address.setText((TextUtils.isEmpty(address.getWhole_area()) ? "" :
                            address.getWhole_area()) + (!TextUtils.isEmpty(address.getDetail()) ?
                            address.getDetail() : ""));
                }
                if (detailsBean.getGoods() != null) {
                    // The goods are replaced, not appended, so repeated reloads do not duplicate
                    // rows.
                    goodsBeans.clear();
                    goodsBeans.addAll(detailsBean.getGoods());
                    if (orderDetails != null) {
                        // The adapter gets the order status so its rows can react to it.
                        goodsAdapter.setStatus(orderDetails.getStatus());
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        //取消订单
        LiveEventBus.get("/api/order/cancel_orderdetails", String.class).observe(this, s -> {
            // After a cancel, the order list and the mine page are told to refresh, and this page
            // reloads to show the new status.
            MyToast.showCenterShort(activity, "取消成功");
            LiveEventBus.get("order_list_refresh").post("");
            LiveEventBus.get("mine_refresh").post("");
            //获取订单详情
            getOrderDetails();
        });
        //提醒发货
        LiveEventBus.get("/api/order/remind_senddetails", String.class).observe(this, s -> {
            MyToast.showCenterShort(activity, "提醒成功");
        });
        //收货
        LiveEventBus.get("/api/order/confirm_receptdetails", String.class).observe(this, s -> {
            MyToast.showCenterShort(activity, "收货成功");
            LiveEventBus.get("order_list_refresh").post("");
            LiveEventBus.get("mine_refresh").post("");
            //获取订单详情
            getOrderDetails();
        });
        //删除
        LiveEventBus.get("/api/order/order_deldetails", String.class).observe(this, s -> {
            MyToast.showCenterShort(activity, "删除成功");
            LiveEventBus.get("order_list_refresh").post("");
            LiveEventBus.get("mine_refresh").post("");
            // A deleted order has nothing left to show, so this page closes instead of reloading.
            AppUtils.finishActivity(activity);
        });
        //支付返回
        LiveEventBus.get("order_pay_details", String.class).observe(this, s -> {
            // The reply's data type depends on the method chosen in the pay dialog: an order
            // string for "alipay" and a WXSignBean for "wechat". The pay field must therefore
            // still hold that choice when the reply arrives.
            if (pay.equals("alipay")) {
                BaseDataResponse<String> baseResponse = JSON.parseObject(s,
                        new TypeReference<BaseDataResponse<String>>() {
                        });
                if (baseResponse.getData() != null) {
                    // payV2 runs on a new thread, and its result map is handed to mHandler, which
                    // processes it on the main thread.
                    Runnable payRunnable = () -> {
                        PayTask aliPay = new PayTask(activity);//构造PayTask 对象
                        //调用支付接口，获取支付结果
                        Map<String, String> result = aliPay.payV2(baseResponse.getData(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (pay.equals("wechat")) {
                BaseDataResponse<WXSignBean> baseResponse = JSON.parseObject(s,
                        new TypeReference<BaseDataResponse<WXSignBean>>() {
                        });
                if (baseResponse.getData() != null) {
                    // Each signature field from the server is copied into the PayReq and sent
                    // through the app-wide WeChat API. The outcome comes back later through
                    // myBroadcastReceiver, not here.
                    PayReq payReq = new PayReq();
                    WXSignBean wxSignBean = baseResponse.getData();
                    payReq.appId = wxSignBean.getAppid();
                    payReq.partnerId = wxSignBean.getPartnerid();
                    payReq.prepayId = wxSignBean.getPrepayid();
                    payReq.packageValue = wxSignBean.getPack();
                    payReq.nonceStr = wxSignBean.getNoncestr();
                    payReq.timeStamp = wxSignBean.getTimestamp();
                    payReq.sign = wxSignBean.getSign();
                    MyApplication.iwxapi.sendReq(payReq);
                }
            }
        });
    }

    private void initStatus() {
        int status = orderDetails.getStatus();
        orderStatus = status;
        // Cancelling first keeps a reload from leaving an old timer that keeps overwriting
        // tv_status_desc.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        // Each branch sets every action button and the pay-way and pay-money rows explicitly,
        // because a reload can move the order between statuses. Any status outside 0 to 7 matches
        // no branch and leaves the views as they were.
        if (status == 1) {//待付款
            tv_status.setText("待付款");
            btn_cancel.setVisibility(View.VISIBLE);
            btn_pay.setVisibility(View.VISIBLE);
            btn_wakeup.setVisibility(View.GONE);
            btn_logistics.setVisibility(View.GONE);
            btn_receive.setVisibility(View.GONE);
            btn_del.setVisibility(View.GONE);
            tv_pay_way.setVisibility(View.GONE);
            btn_comment.setVisibility(View.GONE);
            tv_pay_money.setVisibility(View.GONE);

            // count_down is in seconds and is converted to milliseconds with one-second ticks. For
            // example, 5400 gives a timer of 5,400,000 ms. A value of zero or less shows the
            // all-zero text instead.
            if (orderDetails.getCount_down() > 0L) {
                downTimer = new GetcodeCountDownTimer(orderDetails.getCount_down() * 1000L, 1000L);
                downTimer.start();
            } else {
                tv_status_desc.setText("剩余00小时00分将自动关闭");
            }
        } else if (status == 2) {//待发货
            tv_status.setText("待发货");
            tv_status_desc.setText("若平台超过74小时未发货，订单将自动关闭，订单金额将退回");
            btn_cancel.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            btn_wakeup.setVisibility(View.VISIBLE);
            btn_logistics.setVisibility(View.GONE);
            btn_receive.setVisibility(View.GONE);
            btn_comment.setVisibility(View.GONE);
            btn_del.setVisibility(View.GONE);
            tv_pay_way.setVisibility(View.VISIBLE);
            tv_pay_money.setVisibility(View.VISIBLE);
        } else if (status == 3) {//待收货
            tv_status.setText("待收货");
            // This fixed text stays only when no countdown starts; otherwise the timer's ticks
            // overwrite it.
            tv_status_desc.setText("剩14天23小时59分自动收货");
            btn_cancel.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            btn_wakeup.setVisibility(View.GONE);
            btn_comment.setVisibility(View.GONE);
            btn_del.setVisibility(View.GONE);
            btn_logistics.setVisibility(View.VISIBLE);
            btn_receive.setVisibility(View.VISIBLE);
            tv_pay_way.setVisibility(View.VISIBLE);
            tv_pay_money.setVisibility(View.VISIBLE);

            // Same conversion as for unpaid orders, but onTick formats the remaining time with
            // days for this status.
            if (orderDetails.getCount_down() > 0L) {
                downTimer = new GetcodeCountDownTimer(orderDetails.getCount_down() * 1000L, 1000L);
                downTimer.start();
            } else {
                tv_status_desc.setText("剩00天00小时00分自动收货");
            }
        } else if (status == 4) {//待评价
            tv_status.setText("待评价");
            // This fixed text is likewise overwritten by the ticks when count_down is positive.
            tv_status_desc.setText("剩14天23小时59分自动好评");
            btn_cancel.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            btn_wakeup.setVisibility(View.GONE);
            btn_logistics.setVisibility(View.GONE);
            btn_receive.setVisibility(View.GONE);
            btn_del.setVisibility(View.GONE);
            btn_comment.setVisibility(View.VISIBLE);
            tv_pay_way.setVisibility(View.VISIBLE);
            tv_pay_money.setVisibility(View.VISIBLE);

            if (orderDetails.getCount_down() > 0L) {
                if (downTimer != null) {
                    downTimer.cancel();
                }
                downTimer = new GetcodeCountDownTimer(orderDetails.getCount_down() * 1000L, 1000L);
                downTimer.start();
            } else {
                tv_status_desc.setText("剩00天00小时00分自动好评");
            }
        } else if (status == 5) {//退款中
            tv_status.setText("退款中");
            tv_status_desc.setText("");
            btn_cancel.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            btn_wakeup.setVisibility(View.GONE);
            btn_logistics.setVisibility(View.GONE);
            btn_receive.setVisibility(View.GONE);
            btn_comment.setVisibility(View.GONE);
            btn_del.setVisibility(View.GONE);
            tv_pay_way.setVisibility(View.VISIBLE);
            tv_pay_money.setVisibility(View.VISIBLE);
        } else if (status == 6) {//已退款
            tv_status.setText("已退款");
            tv_status_desc.setText("");
            btn_cancel.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            btn_wakeup.setVisibility(View.GONE);
            btn_logistics.setVisibility(View.GONE);
            btn_receive.setVisibility(View.GONE);
            btn_comment.setVisibility(View.GONE);
            btn_del.setVisibility(View.GONE);
            tv_pay_way.setVisibility(View.VISIBLE);
            tv_pay_money.setVisibility(View.VISIBLE);
        } else if (status == 7) {//已完成
            tv_status.setText("已完成");
            tv_status_desc.setText("");
            btn_cancel.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            btn_wakeup.setVisibility(View.GONE);
            btn_logistics.setVisibility(View.GONE);
            btn_receive.setVisibility(View.GONE);
            btn_comment.setVisibility(View.GONE);
            btn_del.setVisibility(View.VISIBLE);
            tv_pay_way.setVisibility(View.VISIBLE);
            tv_pay_money.setVisibility(View.VISIBLE);
        } else if (status == 0) {//已取消
            tv_status.setText("已取消");
            tv_status_desc.setText("");
            btn_cancel.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            btn_wakeup.setVisibility(View.GONE);
            btn_logistics.setVisibility(View.GONE);
            btn_receive.setVisibility(View.GONE);
            btn_comment.setVisibility(View.GONE);
            btn_del.setVisibility(View.VISIBLE);
            tv_pay_way.setVisibility(View.GONE);
            tv_pay_money.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the order by orderId and shows the progress dialog from request start to end. The
     * details reach the "/api/order/order_details" observer in httpback.
     */
    private void getOrderDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        HLLHttpUtils.orderDetails(TAG, params, new IRequest() {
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

    @OnClick({R.id.btn_back, R.id.btn_cancel, R.id.btn_pay, R.id.btn_wakeup, R.id.btn_del,
            R.id.btn_logistics, R.id.btn_receive,  R.id.btn_comment,  R.id.btn_copy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.btn_cancel://取消订单
                showCancel();
                break;
            case R.id.btn_pay://立即付款
                // Payment needs the order number, so taps before the details load are ignored.
                if (orderDetails == null) {
                    return;
                }
                showPay(orderDetails.getOrder_no());
                break;
            case R.id.btn_wakeup://提醒发货
                // The key string passed here matches the observer that shows the "reminded" toast.
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", orderId);
                HLLHttpUtils.orderWakeup(TAG, "/api/order/remind_senddetails", params, new IRequest() {
                    @Override
                    public void onRequestStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        progressDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_del://删除
                showDel();
                break;
            case R.id.btn_logistics://查看物流
                AppUtils.startActivity(activity, new Intent(
                        activity, OrderPackageActivity.class)
                        .putExtra("id", orderId), false);
                break;
            case R.id.btn_receive://确认收货
                showReceive();
                break;
            case R.id.btn_comment://评价
                // Builds one CommentGoodsBean per non-null goods row, each with the fixed initial
                // values written here. The review screen opens only when at least one row exists.
                List<CommentGoodsBean> commentGoodsBeans = new ArrayList<>();
                for (int i = 0; i < goodsBeans.size(); i++) {
                    OrderDetailsGoodsBean goodsBean = goodsBeans.get(i);
                    if (goodsBean != null) {
                        commentGoodsBeans.add(new CommentGoodsBean(goodsBean.getGoods_id(), goodsBean.getName(),
                                goodsBean.getImg(), "", 5, 0, new ArrayList<>()));
                    }
                }
                if (commentGoodsBeans.size() > 0) {
                    AppUtils.startActivityForResult(activity, new Intent(
                                    activity, AddCommentActivity.class)
                                    .putExtra("id", orderId)
                                    .putExtra("goods", (Serializable) commentGoodsBeans),
                            1, false);
                }
                break;
            case R.id.btn_copy:
                // Copying before the details load does nothing, since there is no order number
                // yet.
                if (orderDetails == null) {
                    return;
                }
                //将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("order_no", orderDetails.getOrder_no()));
                MyToast.showCenterShort(activity, "已复制到剪贴板");
                break;
        }
    }


    /**
     * Asks for confirmation first; only the confirm button sends the delete request, whose reply
     * closes the page through its observer.
     */
    private void showDel() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, dialogView);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        tv_title.setText("确认删除订单？");
        btn_cancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(view1 -> {
            dialog.dismiss();
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", orderId);
            HLLHttpUtils.orderDel(TAG, "/api/order/order_deldetails", params, new IRequest() {
                @Override
                public void onRequestStart() {
                    progressDialog.show();
                }

                @Override
                public void onRequestEnd() {
                    progressDialog.dismiss();
                }
            });
        });
    }


    /**
     * Holds either "alipay" or "wechat". The "order_pay_details" observer reads it to decide how
     * to parse the reply and which payment path to take.
     */
    private String pay = "alipay";

    /**
     * 支付弹框
     *
     * @param orderNo
     */
    private void showPay(String orderNo) {
        // Resets to "alipay" on each opening, so the choice from an earlier dialog does not carry
        // over.
        pay = "alipay";
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_pay_way, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, dialogView);
        LinearLayout layout_pay_alipay = dialogView.findViewById(R.id.layout_pay_alipay);
        LinearLayout layout_pay_wx = dialogView.findViewById(R.id.layout_pay_wx);
        Button btn_pay = dialogView.findViewById(R.id.btn_pay);
        layout_pay_alipay.setOnClickListener(view1 -> {
            pay = "alipay";
            layout_pay_alipay.setBackgroundResource(R.drawable.round_stroke_d0011b_5);
            layout_pay_wx.setBackgroundResource(R.drawable.round_bg_5);
        });
        layout_pay_wx.setOnClickListener(view1 -> {
            pay = "wechat";
            layout_pay_alipay.setBackgroundResource(R.drawable.round_bg_5);
            layout_pay_wx.setBackgroundResource(R.drawable.round_stroke_d0011b_5);
        });
        btn_pay.setOnClickListener(view1 -> {
            dialog.dismiss();
            // Passes the selection made in the dialog; the field keeps that value for the reply
            // observer.
            pay(pay, orderNo);
        });
    }

    /**
     * 支付
     *
     * @param payType
     */
    private void pay(String payType, String orderNo) {
        HashMap<String, Object> params = new HashMap<>();
        // The fixed "type" value is sent as written, together with the chosen payType and the
        // order number. The key "order_pay_details" matches the observer that starts the payment.
        params.put("type", "3");
        params.put("payType", payType);
        params.put("order_no", orderNo);
        HLLHttpUtils.paySign(TAG, "order_pay_details", params, new IRequest() {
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


    /**
     * 取消订单
     */
    private void showCancel() {
        // Same confirm-dialog pattern as showDel; the cancel reply makes its observer refresh the
        // other screens and reload this page.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, dialogView);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        tv_title.setText("确认取消订单？");
        btn_cancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(view1 -> {
            dialog.dismiss();
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", orderId);
            HLLHttpUtils.orderCancel(TAG, "/api/order/cancel_orderdetails", params, new IRequest() {
                @Override
                public void onRequestStart() {
                    progressDialog.show();
                }

                @Override
                public void onRequestEnd() {
                    progressDialog.dismiss();
                }
            });
        });
    }


    /**
     * 收货
     */
    private void showReceive() {
        // Same confirm-dialog pattern; the receipt reply makes its observer refresh the other
        // screens and reload this page.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, dialogView);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        tv_title.setText("确认收货？");
        btn_cancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(view1 -> {
            dialog.dismiss();
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", orderId);
            HLLHttpUtils.orderReceive(TAG, "/api/order/confirm_receptdetails", params, new IRequest() {
                @Override
                public void onRequestStart() {
                    progressDialog.show();
                }

                @Override
                public void onRequestEnd() {
                    progressDialog.dismiss();
                }
            });
        });
    }

    //支付宝
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * show toasts and start getOrderDetails.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtils.e("=====" + payResult.toString());
                    // resultInfo is read but not used by the branches below.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToast.showCenterShort(activity, "支付成功");
                        LiveEventBus.get("mine_refresh").post("");
                        LiveEventBus.get("order_list_refresh").post("");
                        //获取订单详情
                        getOrderDetails();
                    } else {
                        MyToast.showCenterShort(activity, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    //微信支付广播接收者
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // errcode defaults to -1 when the extra is missing, which falls into the error branch.
            if (action.equals("wx_pay_callback")) {
                //支付返回 0 成功 -2用户取消 其他为错误
                int errCode = intent.getIntExtra("errcode", -1);
                // On success the other screens are refreshed and this page reloads; a cancel or an
                // error only shows a toast.
                if (errCode == BaseResp.ErrCode.ERR_OK) {
                    MyToast.showCenterShort(activity, "支付成功");
                    LiveEventBus.get("mine_refresh").post("");
                    LiveEventBus.get("order_list_refresh").post("");
                    //获取订单详情
                    getOrderDetails();
                } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    MyToast.showCenterShort(activity, "支付取消");
                } else {
                    MyToast.showCenterShort(activity, "支付错误");
                }

            }
        }
    };


    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps a late onFinish from starting a request for a destroyed page.
        // The receiver must be unregistered here, once, to match its registration in onCreate.
        super.onDestroy();
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        unregisterReceiver(myBroadcastReceiver);
        RestCreator.markPageDestroy(TAG);
    }

    /**
     * Converts the remaining time to text on each tick and reloads the order when time runs out.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are truncated to whole seconds; for example, 90,500 ms passes
            // 90. Status 1 uses the hour format, statuses 3 and 4 use the day format, and other
            // statuses leave the text unchanged.
            if (orderStatus == 1) {
                tv_status_desc.setText("剩" + AppUtils.secToTimeHour(millisUntilFinished / 1000) + "将自动关闭");
            } else if (orderStatus == 3) {
                tv_status_desc.setText("剩" + AppUtils.secToTimeDay(millisUntilFinished / 1000) + "自动收货");
            } else if (orderStatus == 4) {
                tv_status_desc.setText("剩" + AppUtils.secToTimeDay(millisUntilFinished / 1000) + "自动好评");
            }
        }

        @Override
        public void onFinish() {
            // A reload shows whatever status the server now reports, and initStatus starts a new
            // timer if count_down is still positive.
            LogUtils.e("==onFinish==");
            //获取订单详情
            getOrderDetails();
        }
    }
}
