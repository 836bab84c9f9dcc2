/*
 * Runs the checkout screen for either a single buy-now item (type "details") or a set of cart
 * items (type "car"). onCreate reads the intent extras and requests an order preview. httpBack
 * registers LiveEventBus observers that parse each JSON string reply with fastjson, fill the
 * goods, address and freight views, then call setMoney and ask for usable coupons. The chosen
 * coupon, the points toggle, the address and the payment method are kept in fields that setMoney
 * and createOrder read. After the order is created, payment goes through Alipay on a worker thread
 * or through the WeChat SDK, and every payment outcome closes the screen.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.alipay.PayResult;
import com.bravatro.mall.bean.mine.AddressBean;
import com.bravatro.mall.bean.mine.CouponBean;
import com.bravatro.mall.bean.order.CarCreateOrderBean;
import com.bravatro.mall.bean.order.CarCreateOrderGoodsBean;
import com.bravatro.mall.bean.order.CouponGoodsBean;
import com.bravatro.mall.bean.order.GoodsCreateOrderBean;
import com.bravatro.mall.bean.order.GoodsCreateOrderGoodsBean;
import com.bravatro.mall.bean.wx.WXSignBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.ui.activity.mine.AddressActivity;
import com.bravatro.mall.ui.activity.mine.AuthNameActivity;
import com.bravatro.mall.ui.activity.mine.bean.UserInfo;
import com.bravatro.mall.ui.adapter.order.CreateOrderGoodsAdapter;
import com.bravatro.mall.ui.adapter.order.OrderCouponAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.MyDialog;
import com.bravatro.mall.weight.ProgressDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on BaseTitleActivity for the title bar, the click dispatch that onClick extends, and the
 * back handling behind onClickILeft.
 */
public class CreateOrderActivity extends BaseTitleActivity {
    /**
     * Tags the Alipay result message that the worker thread sends to mHandler, so handleMessage
     * can tell it apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Passed as the request tag to every HLLHttpUtils call and to RestCreator.markPageAlive and
     * markPageDestroy, which ties those calls to this page's lifetime.
     */
    private final static String TAG = CreateOrderActivity.class.getName();
    private Activity activity;
    /**
     * id, spec_value_id, spec_values and sku_id are filled only for "details", and ids only for
     * "car". couponid and coupon hold the selected coupon's id and amount string, and both stay
     * null until a coupon is picked.
     */
    private String id, type, spec_value_id, sku_id, spec_values, ids, couponid, coupon;
    /**
     * Quantity for buy-now; it defaults to 1 when the intent carries no "num".
     */
    private int num;

    @BindView(R.id.layout_address)
    RelativeLayout layout_address;
    @BindView(R.id.layout_address_data)
    LinearLayout layout_address_data;
    @BindView(R.id.tv_address_empty)
    TextView tv_address_empty;
    @BindView(R.id.tv_name_mobile)
    TextView tv_name_mobile;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_indentity_verification)
    TextView tv_indentity_verification;


    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    private CreateOrderGoodsAdapter goodsAdapter;
    /**
     * Holds at most one entry, the buy-now goods; goodsBeans1 holds the cart lines. Only the list
     * that matches type is ever filled.
     */
    private List<GoodsCreateOrderGoodsBean> goodsBeans = new ArrayList<>();
    private List<CarCreateOrderGoodsBean> goodsBeans1 = new ArrayList<>();

    @BindView(R.id.tv_money_total)
    TextView tv_money_total;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.layout_coupon)
    LinearLayout layout_coupon;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.layout_score)
    RelativeLayout layout_score;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.iv_choose_score)
    ImageView iv_choose_score;
    @BindView(R.id.tv_money_total1)
    TextView tv_money_total1;
    @BindView(R.id.tv_freight1)
    TextView tv_freight1;
    @BindView(R.id.et_message)
    EditText et_message;

    @BindView(R.id.layout_pay_wx)
    LinearLayout layout_pay_wx;
    @BindView(R.id.layout_pay_alipay)
    LinearLayout layout_pay_alipay;
    /**
     * Read by createOrder to choose payType, and again when the signed reply arrives to decide
     * whether to parse it as an Alipay string or a WXSignBean.
     */
    private int pay = 0;//0支付宝；1微信支付

    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_money_pay)
    TextView tv_money_pay;

    @BindView(R.id.btn_submit)
    TextView btn_submit;

    private UserInfo userInfo;
    /**
     * Points amount sent as "inte" on submit. setMoney recomputes it, and it is "0" whenever
     * points are switched off.
     */
    private String scorePay = "0";
    /**
     * Starts true, so the first setMoney already applies points; tapping layout_score flips it.
     */
    private boolean isScore = true;

    /**
     * Only the bean matching type is ever set, and setMoney returns early while that bean is still
     * null.
     */
    private GoodsCreateOrderBean goodsCreateOrderBean;
    private CarCreateOrderBean carCreateOrderBean;

    /**
     * Comes from the preview reply or from AddressActivity's result; while it is null, submit only
     * shows a toast.
     */
    private AddressBean address;

    private ProgressDialog progressDialog;

    /**
     * Coupons offered by the server, each with its own choose flag; the auto-pick and the coupon
     * dialog both change these flags in place.
     */
    private List<CouponBean> couponBeans = new ArrayList<>();
    private OrderCouponAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        this.activity = this;
        setOnTitle("提交订单");
        setIBtnLeft(R.mipmap.ic_back2);
        // Paired with markPageDestroy in onDestroy.
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity);
        // This extra must be present, because type.equals is called on it here and in several
        // later handlers. A value other than "details" or "car" loads no preview.
        type = getIntent().getStringExtra("type");
        rv_goods.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_goods.setNestedScrollingEnabled(false);
        goodsAdapter = new CreateOrderGoodsAdapter(activity, type);
        rv_goods.setAdapter(goodsAdapter);
        if (type.equals("details")) {
            id = getIntent().getStringExtra("id");
            num = getIntent().getIntExtra("num", 1);
            spec_value_id = getIntent().getStringExtra("spec_value_id");
            spec_values = getIntent().getStringExtra("spec_values");
            sku_id = getIntent().getStringExtra("sku_id");
            getDetailsData();
        } else if (type.equals("car")) {
            ids = getIntent().getStringExtra("ids");
            getCarData();
        }
        // User info is fetched only when the stored login flag is set; the reply reaches the
        // "create_order" observer, which shows or hides the verification link.
        if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
            getUserInfo();
        }
        // Listens for the "wx_pay_callback" broadcast that carries the WeChat result as "errcode";
        // it is unregistered in onDestroy.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("wx_pay_callback");
        registerReceiver(myBroadcastReceiver, myIntentFilter);

        layout_pay_alipay.setOnClickListener(this);
        layout_pay_wx.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        layout_address.setOnClickListener(this);
        tv_indentity_verification.setOnClickListener(this);
        layout_coupon.setOnClickListener(this);
        layout_score.setOnClickListener(this);

        // The observers are bound to this activity as LifecycleOwner, so they stop when it is
        // destroyed.
        httpBack();
    }

    /**
     * Each observer receives the raw JSON string for one event key and parses it into the matching
     * response type. A reply with null data is ignored and leaves the screen unchanged.
     */
    private void httpBack() {
        LiveEventBus.get("/api/order/buy_now", String.class).observe(this, item -> {
            BaseDataResponse<GoodsCreateOrderBean> response = JSON.parseObject(item, new TypeReference<BaseDataResponse<GoodsCreateOrderBean>>() {
            });
            if (response.getData() != null) {
                this.goodsCreateOrderBean = response.getData();
                if (goodsCreateOrderBean.getGoods() != null) {
                    // Cleared first so a repeat preview, for example after the address changes,
                    // replaces the single goods entry instead of adding a second one.
                    goodsBeans.clear();
                    goodsBeans.add(response.getData().getGoods());
                    goodsAdapter.setGoodsBeans(goodsBeans);
                    tv_count.setText("共计" + goodsCreateOrderBean.getGoods().getNum() + "件商品");
                }
                // Both total labels show the same sum_price, and an empty value is shown as ￥0.00.
                tv_money_total.setText(TextUtils.isEmpty(goodsCreateOrderBean.getSum_price()) ? "￥0.00" : "￥" + goodsCreateOrderBean.getSum_price());
                tv_money_total1.setText(!TextUtils.isEmpty(goodsCreateOrderBean.getSum_price()) ? "￥" + goodsCreateOrderBean.getSum_price() : "￥0.00");
                tv_freight.setText(TextUtils.isEmpty(goodsCreateOrderBean.getExp_price()) ? "运费：0" : "运费：" + goodsCreateOrderBean.getExp_price());
                tv_freight1.setText(TextUtils.isEmpty(goodsCreateOrderBean.getExp_price()) ? "0元" : goodsCreateOrderBean.getExp_price() + "元");
                // The preview's address replaces the current one. A null address shows the empty
                // prompt and also blocks submission.
                this.address = goodsCreateOrderBean.getAddr();
                if (this.address == null) {
                    layout_address_data.setVisibility(View.GONE);
                    tv_address_empty.setVisibility(View.VISIBLE);
                } else {
                    layout_address_data.setVisibility(View.VISIBLE);
                    tv_address_empty.setVisibility(View.GONE);
                    tv_name_mobile.setText(address.getName() + "   " + address.getPhone());
                    tv_address.setText(address.getWhole_area() + address.getDetail());
                }
                // Shows how many points the user has available (inte); setMoney works out how many
                // of them are used.
                tv_score.setText("鲸分抵扣(" + (TextUtils.isEmpty(goodsCreateOrderBean.getInte()) ? "0" : goodsCreateOrderBean.getInte()) + "鲸分)");

                // Works out the payable amount right away, using whatever coupon value is already
                // held. The coupon observer runs setMoney again once a coupon is auto-picked.
                setMoney();

                // Coupon query body: the order price plus a JSON array of id, num and price for
                // each goods line.
                HashMap<String, Object> map = new HashMap<>();
                map.put("price", !TextUtils.isEmpty(goodsCreateOrderBean.getSum_price()) ? goodsCreateOrderBean.getSum_price() : "0");
                List<CouponGoodsBean> goods = new ArrayList<>();
                for (int i = 0; i < goodsBeans.size(); i++) {
                    goods.add(new CouponGoodsBean(goodsBeans.get(i).getId(), goodsBeans.get(i).getNum(), goodsBeans.get(i).getPrice()));
                }
                map.put("goods", JSON.toJSONString(goods));
                getCoupon(map);
            }
        });
        LiveEventBus.get("create_order", String.class).observe(this, item -> {
            BaseDataResponse<UserInfo> response = JSON.parseObject(item, new TypeReference<BaseDataResponse<UserInfo>>() {
            });
            if (response.getData() != null) {
                this.userInfo = response.getData();
                // Only is_auth 2 hides the verification link; any other value shows it.
                if (userInfo.getIs_auth() == 2) {
                    tv_indentity_verification.setVisibility(View.GONE);
                } else {
                    tv_indentity_verification.setVisibility(View.VISIBLE);
                }
            }
        });
        LiveEventBus.get("/api/order/order_data", String.class).observe(this, item -> {
            BaseDataResponse<CarCreateOrderBean> response = JSON.parseObject(item, new TypeReference<BaseDataResponse<CarCreateOrderBean>>() {
            });
            if (response.getData() != null) {
                this.carCreateOrderBean = response.getData();
                if (carCreateOrderBean.getGoods() != null) {
                    goodsBeans1.clear();
                    goodsBeans1.addAll(response.getData().getGoods());
                    goodsAdapter.setGoodsBeans1(goodsBeans1);
                }
                // This local num hides the buy-now field of the same name. For example, two cart
                // lines with num 2 and 3 give "共计5件商品".
                int num = 0;
                // The null check sits in the loop condition, so a reply without goods leaves the
                // count at 0.
                for (int i = 0; carCreateOrderBean.getGoods() != null && i < carCreateOrderBean.getGoods().size(); i++) {
                    num = num + carCreateOrderBean.getGoods().get(i).getNum();
                }
                tv_count.setText("共计" + num + "件商品");
                // The cart reply names its goods total goods_price, not sum_price; otherwise it
                // fills the same views as the buy-now observer.
                tv_money_total.setText(TextUtils.isEmpty(carCreateOrderBean.getGoods_price()) ? "￥0.00" : "￥" + carCreateOrderBean.getGoods_price());
                tv_money_total1.setText(!TextUtils.isEmpty(carCreateOrderBean.getGoods_price()) ? "￥" + carCreateOrderBean.getGoods_price() : "￥0.00");
                tv_freight.setText(TextUtils.isEmpty(carCreateOrderBean.getExp_price()) ? "运费：0" : "运费：" + carCreateOrderBean.getExp_price());
                tv_freight1.setText(TextUtils.isEmpty(carCreateOrderBean.getExp_price()) ? "0元" : carCreateOrderBean.getExp_price() + "元");
                this.address = carCreateOrderBean.getAddr();
                if (this.address == null) {
                    layout_address_data.setVisibility(View.GONE);
                    tv_address_empty.setVisibility(View.VISIBLE);
                } else {
                    layout_address_data.setVisibility(View.VISIBLE);
                    tv_address_empty.setVisibility(View.GONE);
                    tv_name_mobile.setText(address.getName() + "   " + address.getPhone());
                    tv_address.setText(address.getWhole_area() + address.getDetail());
                }
                tv_score.setText("鲸分抵扣(" + (TextUtils.isEmpty(carCreateOrderBean.getInte()) ? "0" : carCreateOrderBean.getInte()) + "鲸分)");
                setMoney();
                HashMap<String, Object> map = new HashMap<>();
                map.put("price", !TextUtils.isEmpty(carCreateOrderBean.getGoods_price()) ? carCreateOrderBean.getGoods_price() : "0");
                List<CouponGoodsBean> goods = new ArrayList<>();
                for (int i = 0; i < goodsBeans1.size(); i++) {
                    goods.add(new CouponGoodsBean(goodsBeans1.get(i).getId(), goodsBeans1.get(i).getNum(), goodsBeans1.get(i).getPrice()));
                }
                map.put("goods", JSON.toJSONString(goods));
                getCoupon(map);
            }
        });
        // Fired once the order has been created. For cart orders, car_refresh is posted here
        // before any payment outcome is known.
        LiveEventBus.get("create_order_pay_sign", String.class).observe(this, item -> {
            // 创建订单
            if (type.equals("car")) {
                LiveEventBus.get("car_refresh").post("");
            }
            if (pay == 0) {//0支付宝；1微信支付
                // For Alipay the data is the complete order string that payV2 expects.
                BaseDataResponse<String> response = JSON.parseObject(item, new TypeReference<BaseDataResponse<String>>() {
                });
                if (response.getData() != null) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread.
                    // Its result map reaches the main thread through mHandler as an SDK_PAY_FLAG
                    // message.
                    Runnable payRunnable = () -> {
                        // 支付调用
                        PayTask payTask = new PayTask(activity);
                        Map<String, String> map = payTask.payV2(response.getData(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = map;
                        mHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else {
                //微信
                BaseDataResponse<WXSignBean> response = JSON.parseObject(item, new TypeReference<BaseDataResponse<WXSignBean>>() {
                });
                if (response.getData() != null) {
                    // Copies each field of the server-signed WXSignBean into a PayReq and sends it
                    // through the shared IWXAPI in MyApplication. The outcome is handled by
                    // myBroadcastReceiver when wx_pay_callback arrives.
                    PayReq request = new PayReq();
                    WXSignBean signBean = response.getData();
                    request.appId = signBean.getAppid();
                    request.partnerId = signBean.getPartnerid();
                    request.prepayId = signBean.getPrepayid();
                    request.packageValue = signBean.getPack();
                    request.nonceStr = signBean.getNoncestr();
                    request.timeStamp = signBean.getTimestamp();
                    request.sign = signBean.getSign();
                    MyApplication.iwxapi.sendReq(request);
                }
            }
        });
        LiveEventBus.get("create_order_uncertified", String.class).observe(this, item -> {
            // 创建订单失败，未实名认证
            BaseDataResponse<String> response = JSON.parseObject(item, new TypeReference<BaseDataResponse<String>>() {
            });
            if (response.getData() != null) {
                // The codes "0" and "3" open the verification dialog, "1" only shows a toast, and
                // any other code shows the server message.
                if (response.getData().equals("0") || response.getData().equals("3")) {
                    showCheck();
                } else if (response.getData().equals("1")) {
                    MyToast.showCenterShort(activity, "实名认证审核中");
                } else {
                    MyToast.showCenterShort(activity, response.getMsg() + "");
                }
            }
        });
        // The order was settled on this key with no payment SDK step, so the screen reports
        // success and closes.
        LiveEventBus.get("create_order_score", String.class).observe(this, item -> {
            if (type.equals("car")) {
                LiveEventBus.get("car_refresh").post("");
            }
            LogUtils.e("=====create_order_score====");
            MyToast.showCenterShort(activity, "支付成功");
            AppUtils.finishActivity(activity);
        });
        LiveEventBus.get("api/user/can_use_privilege", String.class).observe(this, item -> {
            BaseListResponse<CouponBean> response = JSON.parseObject(item, new TypeReference<BaseListResponse<CouponBean>>() {
            });
            if (response.getData() != null) {
                couponBeans.clear();
                couponBeans.addAll(response.getData());
                // The first coupon is selected automatically and the total recalculated. An empty
                // list leaves the previous couponid and coupon unchanged.
                if (couponBeans.size() > 0) {
                    CouponBean bean = couponBeans.get(0);
                    bean.setChoose(true);
                    couponBeans.set(0, bean);
                    couponid = bean.getId();
                    // An empty privilege_money counts as "0.00", so setMoney still gets a numeric
                    // string.
                    coupon = TextUtils.isEmpty(bean.getPrivilege_money()) ? "0.00" : bean.getPrivilege_money();
                    tv_coupon.setText(coupon);
                    setMoney();
                }
            }
        });
    }

    /**
     * Handles taps for the payment methods, the address, verification, coupon, submit and points
     * views; the base class sees every click first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Choosing a method only sets pay and highlights it; nothing is sent until submit.
        if (v == layout_pay_alipay) {
            pay = 0;
            layout_pay_alipay.setBackgroundResource(R.drawable.round_stroke_d0011b_5);
            layout_pay_wx.setBackgroundResource(R.drawable.round_bg_5);
            tv_pay_way.setText("支付宝支付");
        } else if (v == layout_pay_wx) {
            pay = 1;
            layout_pay_alipay.setBackgroundResource(R.drawable.round_bg_5);
            layout_pay_wx.setBackgroundResource(R.drawable.round_stroke_d0011b_5);
            tv_pay_way.setText("微信支付");
        } else if (v == layout_address) {
            //跳转地址列表
            AppUtils.startActivityForResult(activity, new Intent(activity, AddressActivity.class).putExtra("type", 1), 1, false);
        } else if (v == tv_indentity_verification) {
            //跳转实名认证
            AppUtils.startActivity(activity, new Intent(activity, AuthNameActivity.class), false);
        } else if (v == layout_coupon) {
            //优惠券选择
            if (couponBeans.size() > 0) {
                // The dialog opens only when at least one coupon is available.
                showCoupon();
            } else {
                MyToast.showCenterShort(activity, "没有可用的优惠券");
            }
        } else if (v == btn_submit) {
            // 提交订单，判断地址是否为空
            if (address == null) {
                MyToast.showCenterShort(activity, "请选择收货地址");
                return;
            }
            // The address check above is needed because createOrder reads address.getId() without
            // a null test.
            createOrder();
        } else if (v == layout_score) {
            // Flipping the points toggle calls setMoney, which also refreshes scorePay for the
            // next submit.
            isScore = !isScore;
            if (isScore) {
                iv_choose_score.setImageResource(R.mipmap.icon_choose3_sel);
            } else {
                iv_choose_score.setImageResource(R.mipmap.icon_choose3);
            }
            setMoney();
        }
    }

    /**
     * On the first call address is still null, so no addr_id is sent. After AddressActivity
     * returns, the chosen id is sent and the whole preview, freight included, is loaded again.
     */
    private void getCarData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        if (address != null) {
            map.put("addr_id", address.getId());
        }
        // The progress dialog is shown in onRequestStart and dismissed in onRequestEnd.
        HLLHttpUtils.carCreateOrder(TAG, map, new IRequest() {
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
     * Runs silently with no progress dialog; the list arrives on the "api/user/can_use_privilege"
     * observer.
     */
    private void getCoupon(HashMap<String, Object> map) {
        HLLHttpUtils.canUseCoupon(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * Before showing the list, each coupon's choose flag is reset to match couponid, so the dialog
     * opens on the current selection.
     */
    private void showCoupon() {
        View view = getLayoutInflater().inflate(R.layout.dialog_coupon_order, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        RecyclerView rv_coupon = view.findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        for (int i = 0; i < couponBeans.size(); i++) {
            CouponBean bean = couponBeans.get(i);
            bean.setChoose(false);
            if (!TextUtils.isEmpty(couponid) && couponid.equals(bean.getId())) {
                bean.setChoose(true);
            }
            couponBeans.set(i, bean);
        }
        // Kept in a field so the click lambda can call notifyDataSetChanged on it. A tap marks
        // only the tapped row, so at most one coupon is chosen.
        adapter = new OrderCouponAdapter(activity, couponBeans, (view1, position) -> {
            for (int i = 0; i < couponBeans.size(); i++) {
                CouponBean bean = couponBeans.get(i);
                if (position == i) {
                    bean.setChoose(true);
                } else {
                    bean.setChoose(false);
                }
                couponBeans.set(i, bean);
            }
            adapter.notifyDataSetChanged();
        });
        rv_coupon.setAdapter(adapter);

        // Copies the marked coupon into couponid and coupon. If no row is marked, both keep their
        // earlier values.
        btn_confirm.setOnClickListener(v -> {
            for (int i = 0; i < couponBeans.size(); i++) {
                CouponBean bean = couponBeans.get(i);
                if (bean.isChoose()) {
                    couponid = bean.getId();
                    coupon = TextUtils.isEmpty(bean.getPrivilege_money()) ? "0.00" : bean.getPrivilege_money();
                }
            }
            if (!TextUtils.isEmpty(coupon)) {
                tv_coupon.setText(coupon);
            }
            setMoney();
            dialog.dismiss();
        });
        // Cancel does more than close the dialog: it removes the coupon, sets the amount to "0.00"
        // and recalculates.
        btn_cancel.setOnClickListener(v -> {
            couponid = null;
            coupon = "0.00";
            tv_coupon.setText("0.00");
            setMoney();
            dialog.dismiss();
        });
    }

    /**
     * Builds the submit body: type "2" with id, spec and num for buy-now, or type "1" with ids for
     * a cart. "inte" carries the scorePay from the last setMoney run, and privilege_id is left out
     * when no coupon is selected.
     */
    private void createOrder() {
        HashMap<String, Object> map = new HashMap<>();
        if (type.equals("details")) {
            //立即购买
            map.put("type", "2");
            map.put("id", id);
            map.put("spec_value_id", spec_value_id);
            map.put("spec_values", spec_values);
            map.put("num", num);
        } else {
            //购物车
            map.put("type", "1");
            map.put("ids", ids);
        }
        if (pay == 0) {
            map.put("payType", "alipay");
        } else if (pay == 1) {
            map.put("payType", "wechat");
        }
        map.put("inte", scorePay);
        map.put("addr_id", address.getId());
        map.put("order_message", et_message.getText().toString());//买家留言
        if (!TextUtils.isEmpty(couponid)) {
            map.put("privilege_id", couponid);
        }
        // The key "create_order_pay_sign" matches the httpBack observer that starts payment.
        HLLHttpUtils.paySign(TAG, "create_order_pay_sign", map, new IRequest() {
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
     * The preview request sends sku_id, which createOrder does not; addr_id is added only once an
     * address is known.
     */
    private void getDetailsData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("num", num);
        map.put("id", id);
        map.put("spec_value_id", spec_value_id);
        map.put("sku_id", sku_id);
        if (address != null) {
            map.put("addr_id", address.getId());
        }
        HLLHttpUtils.buyNow(TAG, map, new IRequest() {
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
     * Two-button dialog: cancel only closes it, while go closes it and opens AuthNameActivity.
     */
    private void showCheck() {
        View view = getLayoutInflater().inflate(R.layout.dialog_check, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_go = view.findViewById(R.id.btn_go);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_go.setOnClickListener(v -> {
            dialog.dismiss();
            AppUtils.startActivity(activity, new Intent(activity, AuthNameActivity.class), false);
        });
    }


    /**
     * Works out the payable text and scorePay from the preview strings, the coupon amount, the
     * rate and the available points, all held as BigDecimal values, with empty strings read as 0.
     * The "details" and "car" branches run the same calculation and differ only in which bean
     * fields they read.
     */
    private void setMoney() {
        // A non-numeric string, or a division error, goes to the empty catch, which leaves the
        // label and scorePay as they were.
        try {
            if (type.equals("details")) {
                if (goodsCreateOrderBean == null) {
                    return;
                }
                BigDecimal bigDecimalGoodsPrice = new BigDecimal(TextUtils.isEmpty(goodsCreateOrderBean.getSum_price()) ? "0" : goodsCreateOrderBean.getSum_price());
                BigDecimal bigDecimalFreightPrice = new BigDecimal(TextUtils.isEmpty(goodsCreateOrderBean.getExp_price()) ? "0" : goodsCreateOrderBean.getExp_price());
                // 优惠券
                BigDecimal bigDecimalCoupon = new BigDecimal(TextUtils.isEmpty(coupon) ? "0" : coupon);
                // 积分兑换比例
                BigDecimal bigDecimalRate = new BigDecimal(TextUtils.isEmpty(goodsCreateOrderBean.getRate()) ? "0" : goodsCreateOrderBean.getRate());
                // 积分
                BigDecimal bigDecimalScore = new BigDecimal(TextUtils.isEmpty(goodsCreateOrderBean.getInte()) ? "0" : goodsCreateOrderBean.getInte());
                // With points on, the order total is goods plus freight minus coupon, and the
                // points needed are that total multiplied by the rate.
                if (isScore) {//使用积分
                    BigDecimal bigDecimalTotal = bigDecimalGoodsPrice.add(bigDecimalFreightPrice).subtract(bigDecimalCoupon);
                    BigDecimal bigDecimalScoreNeeded = bigDecimalTotal.multiply(bigDecimalRate);

                    if (bigDecimalScoreNeeded.compareTo(bigDecimalScore) == 1) {
                        // Spends every available point and pays the rest in cash. Example:
                        // sum_price 100, exp_price 10, coupon 5, rate 10, inte 500 gives total 105
                        // and needed 1050 points. That exceeds 500, so remainTotal = 105 - 500/10
                        // = 55.00 and the label reads "500鲸分+55.00元". The points'
                        // worth is cut to two decimals, as the server counts it, so a score/rate
                        // that does not terminate (500/3, for example) gives 166.66.
                        BigDecimal remainTotal = bigDecimalTotal.subtract(bigDecimalScore.divide(bigDecimalRate, 2, BigDecimal.ROUND_DOWN)).setScale(2, BigDecimal.ROUND_DOWN);
                        scorePay = bigDecimalScore + "";
                        tv_money_pay.setText(bigDecimalScore + "鲸分" + "+" + remainTotal + "元");

                    } else {
                        // All points and no cash. For example, sum_price "45.00", exp_price
                        // "5.00", no coupon and rate "10" give needed 500.00. That fits within
                        // inte 600, so scorePay is "500.00" and the label reads "500.00鲸分",
                        // because BigDecimal keeps the scale.
                        scorePay = bigDecimalScoreNeeded + "";
                        tv_money_pay.setText(bigDecimalScoreNeeded + "鲸分");
                    }
                } else {//未使用积分
                    // With points off, nothing is spent from points, and the cash total is cut to
                    // two decimals: 45.00 + 5.00 - 3.50 gives "46.50元".
                    scorePay = "0";
                    BigDecimal bigDecimalTotal = bigDecimalGoodsPrice.add(bigDecimalFreightPrice).subtract(bigDecimalCoupon).setScale(2, BigDecimal.ROUND_DOWN);
                    tv_money_pay.setText(bigDecimalTotal + "元");
                }
            } else if (type.equals("car")) {
                if (carCreateOrderBean == null) {
                    return;
                }
                BigDecimal bigDecimalGoodsPrice = new BigDecimal(TextUtils.isEmpty(carCreateOrderBean.getGoods_price()) ? "0" : carCreateOrderBean.getGoods_price());
                BigDecimal bigDecimalFreightPrice = new BigDecimal(TextUtils.isEmpty(carCreateOrderBean.getExp_price()) ? "0" : carCreateOrderBean.getExp_price());
                // 优惠券
                BigDecimal bigDecimalCoupon = new BigDecimal(TextUtils.isEmpty(coupon) ? "0" : coupon);
                // 积分兑换比例
                BigDecimal bigDecimalRate = new BigDecimal(TextUtils.isEmpty(carCreateOrderBean.getRate()) ? "0" : carCreateOrderBean.getRate());
                // 积分
                BigDecimal bigDecimalScore = new BigDecimal(TextUtils.isEmpty(carCreateOrderBean.getInte()) ? "0" : carCreateOrderBean.getInte());
                // Same rule as the buy-now branch, using goods_price as the goods total.
                if (isScore) {//使用积分
                    BigDecimal bigDecimalTotal = bigDecimalGoodsPrice.add(bigDecimalFreightPrice).subtract(bigDecimalCoupon);
                    BigDecimal bigDecimalScoreNeeded = bigDecimalTotal.multiply(bigDecimalRate);
                    if (bigDecimalScoreNeeded.compareTo(bigDecimalScore) == 1) {
                        BigDecimal remainTotal = bigDecimalTotal.subtract(bigDecimalScore.divide(bigDecimalRate, 2, BigDecimal.ROUND_DOWN)).setScale(2, BigDecimal.ROUND_DOWN);
                        scorePay = bigDecimalScore + "";
                        tv_money_pay.setText(bigDecimalScore + "鲸分" + "+" + remainTotal + "元");

                    } else {
                        scorePay = bigDecimalScoreNeeded + "";
                        tv_money_pay.setText(bigDecimalScoreNeeded + "鲸分");
                    }

                } else {//未使用积分
                    scorePay = "0";
                    BigDecimal bigDecimalTotal = bigDecimalGoodsPrice.add(bigDecimalFreightPrice).subtract(bigDecimalCoupon).setScale(2, BigDecimal.ROUND_DOWN);
                    tv_money_pay.setText(bigDecimalTotal + "元");
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The "create_order" key matches the observer that reads is_auth.
     */
    private void getUserInfo() {
        HLLHttpUtils.userInfo(TAG, "create_order", new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * Unregisters the receiver added in onCreate and ends the page mark made with markPageAlive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myBroadcastReceiver);
        RestCreator.markPageDestroy(TAG);
    }

    /**
     * Created while the activity is being built, so it is bound to the main thread's Looper. Its
     * toasts and finishActivity calls therefore run on the UI thread, even though payV2 ran
     * elsewhere.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtils.e("=====" + payResult.toString());
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Cart orders post car_refresh whatever the result; success or failure, the
                    // screen then closes.
                    if (type.equals("car")) {
                        LiveEventBus.get("car_refresh").post("");
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToast.showCenterShort(activity, "支付成功");
                        AppUtils.finishActivity(activity);
                    } else {
                        MyToast.showCenterShort(activity, "支付失败");
                        AppUtils.finishActivity(activity);
                    }
                    break;
                }
            }
        }
    };

    /**
     * A missing errcode reads as -1, which matches neither ERR_OK nor ERR_USER_CANCEL and lands in
     * the error branch. Every branch closes the screen.
     */
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("wx_pay_callback")) {
                int errCode = intent.getIntExtra("errcode", -1);//0成功
                if (type.equals("car")) {
                    LiveEventBus.get("car_refresh").post("");
                }
                if (errCode == BaseResp.ErrCode.ERR_OK) {
                    MyToast.showCenterShort(activity, "支付成功");
                    AppUtils.finishActivity(activity);
                } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    MyToast.showCenterShort(activity, "支付取消");
                    AppUtils.finishActivity(activity);
                } else {
                    MyToast.showCenterShort(activity, "支付错误");
                    AppUtils.finishActivity(activity);
                }
            }
        }
    };

    /**
     * Stays 0; onClickILeft passes it to setResult.
     */
    private int resultCode = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("====onActivityResult======" + requestCode + "  " + resultCode);
        if (resultCode == 1) {
            this.address = (AddressBean) data.getSerializableExtra("address");
            layout_address_data.setVisibility(View.VISIBLE);
            tv_address_empty.setVisibility(View.GONE);
            tv_name_mobile.setText(address.getName() + "   " + address.getPhone());
            tv_address.setText(address.getWhole_area() + address.getDetail());
            // Fetches the preview again so the new addr_id is sent and freight and totals are
            // updated for it.
            if (type.equals("details")) {
                getDetailsData();
            } else {
                getCarData();
            }
        }
    }

    /**
     * Sets the result before the base class handles leaving the screen.
     */
    @Override
    public void onClickILeft() {
        setResult(this.resultCode);
        super.onClickILeft();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickILeft();
        }
        return super.onKeyDown(keyCode, event);
    }

}
