/*
 * Screen for withdrawing points as money. It loads the member's point balance and withdrawal
 * notes, lets the user pick a payout channel and amount, collects the account holder's name and
 * account in a dialog, binds that account, then requests the withdrawal. Control runs through
 * LiveEventBus: each HTTP helper is called with this screen's TAG, and an observer registered in
 * httpBack handles its reply. The bind reply triggers cash(), and the withdrawal reply closes the
 * screen. The fields name, account and score carry data between these asynchronous steps. Only the
 * alipay channel gets past the amount check; choosing the wechat row leads to a toast instead.
 */
package com.bravatro.mall.ui.activity.mine.score;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.score.MyScoreBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.MyDialog;
import com.bravatro.mall.weight.ProgressDialog;

import io.rong.imlib.MD5;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 提现
 */
public class CashActivity extends BaseTitleActivity {

    /**
     * Used as the page key in every HLLHttpUtils call here and in the
     * markPageAlive/markPageDestroy pair.
     */
    private final static String TAG = "com.bravatro.mall.ui.activity.mine.score.CashActivity";
    private Activity activity;
    // 页面组件
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.layout_wx)
    RelativeLayout layout_wx;
    @BindView(R.id.layout_alipay)
    RelativeLayout layout_alipay;
    @BindView(R.id.iv_choose_wx)
    ImageView iv_choose_wx;
    @BindView(R.id.iv_choose_alipay)
    ImageView iv_choose_alipay;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.webView)
    WebView webView;

    // 其他
    private ProgressDialog progressDialog;
    /**
     * Defaults to alipay, so pressing withdraw without touching either row takes the alipay path.
     */
    private String payType = "alipay";
    /**
     * Set from the dialog just before bindAlipay runs. Read again later by cash(), which is only
     * reached after the bind reply arrives.
     */
    private String name, account;
    /**
     * Filled by the "cash" reply and null until then, so showAccount pre-fills the dialog only
     * once the balance has loaded.
     */
    private MyScoreBean score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        activity = this;
        setOnTitle("提现");
        setIBtnLeft(R.mipmap.ic_back2);
        setRight("提现记录", "#d0d0d0");
        // Paired with markPageDestroy in onDestroy under the same TAG.
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        WebSettings webSettings = webView.getSettings();
        // Wide viewport with overview mode fits the server-supplied HTML to the screen width.
        // JavaScript and DOM storage are enabled for that content.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webView.requestFocusFromTouch();
        webSettings.setLoadsImagesAutomatically(true);

        getScore();
        httpBack();

        layout_wx.setOnClickListener(this);
        layout_alipay.setOnClickListener(this);
        tv_cash.setOnClickListener(this);
    }

    /**
     * 订阅LiveEventBus事件监听，处理数据回调
     */
    private void httpBack() {
        // Observers are bound to this activity's lifecycle, so they stop receiving events once it
        // is destroyed. A bind reply of any content starts the withdrawal; its payload is not
        // inspected.
        LiveEventBus.get("api/user/pay_bind", String.class).observe(this, s -> {
            // 绑定成功后发起提现
            cash();
        });
        // Any withdrawal reply closes the screen; its content is not read here.
        LiveEventBus.get("api/payment/tocash", String.class).observe(this, s -> {
            AppUtils.finishActivity(activity);
        });
        LiveEventBus.get("cash", String.class).observe(this, s -> {
            // The reply is parsed as a generic response wrapping MyScoreBean. When its data is
            // null, nothing on screen changes.
            BaseDataResponse dataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<MyScoreBean>>() {
            });
            if (dataResponse.getData() != null) {
                score = (MyScoreBean) dataResponse.getData();
                // Empty values show as 0. For example, inte "120" with an empty money gives
                // 120鲸分（￥0元）.
                tv_score.setText((TextUtils.isEmpty(score.getInte()) ? "0" : score.getInte())
                        + "鲸分（￥"
                        + (!TextUtils.isEmpty(score.getMoney()) ? score.getMoney() : "0")
                        + "元）");
                // The intro text is wrapped by AppUtils.getHtmlContent and rendered with an empty
                // base URL. A missing intro renders empty content.
                webView.loadDataWithBaseURL("", AppUtils.getHtmlContent(
                        TextUtils.isEmpty(score.getTo_cash_intro()) ? "" : score.getTo_cash_intro()), "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        Intent intent = new Intent(activity, CashRecordActivity.class);
        AppUtils.startActivity(activity, intent, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == layout_wx) {
            payType = "wechat";
            iv_choose_wx.setImageResource(R.mipmap.icon_choose5_sel);
            iv_choose_alipay.setImageResource(R.mipmap.icon_choose5);
        } else if (v == layout_alipay) {
            payType = "alipay";
            iv_choose_wx.setImageResource(R.mipmap.icon_choose5);
            iv_choose_alipay.setImageResource(R.mipmap.icon_choose5_sel);
        } else if (v == tv_cash) {
            // The amount is parsed with BigDecimal. Empty text becomes 0, and text that is not a
            // number, such as "abc", falls back to zero through the catch, so both end at the
            // invalid-amount toast.
            BigDecimal bigDecimal;
            try {
                bigDecimal = new BigDecimal(TextUtils.isEmpty(et_money.getText().toString())
                        ? "0"
                        : et_money.getText().toString());
            } catch (NumberFormatException e) {
                bigDecimal = BigDecimal.ZERO;
            }
            // compareTo returns 1 only when the amount is above zero: "0.01" passes, while "0" and
            // "-5" do not.
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 1) {
                if (payType.equals("alipay")) {
                    showAccount();
                } else {
                    MyToast.showCenterShort(activity, "微信提现暂未开通，请选择支付宝提现");
                }
            } else {
                MyToast.showCenterShort(activity, "请输入有效的充值金额");
            }
        }
    }

    /**
     * 绑定支付宝弹窗
     */
    private void showAccount() {
        // A new dialog is inflated on each press. The fields name and account are written only
        // when both inputs are non-empty.
        View view = getLayoutInflater().inflate(R.layout.dialog_account, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_cash = view.findViewById(R.id.tv_cash);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_account = view.findViewById(R.id.et_account);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        if (payType.equals("alipay")) {
            tv_title.setText("支付宝");
            et_name.setHint("请输入支付宝真实姓名");
            et_account.setHint("请输入支付宝账号");
            // The saved alipay name and account from the balance reply pre-fill the inputs; before
            // that reply arrives, the inputs stay empty.
            if (score != null) {
                et_name.setText(TextUtils.isEmpty(score.getAlipay_name()) ? "" : score.getAlipay_name());
                et_account.setText(!TextUtils.isEmpty(score.getAlipay_acount()) ? score.getAlipay_acount() : "");
            }
        } else if (payType.equals("wechat")) {
            tv_title.setText("微信");
            et_name.setHint("请输入微信真实姓名");
            et_account.setHint("请输入微信号");
        }
        iv_close.setOnClickListener(v1 -> dialog.dismiss());
        tv_cash.setOnClickListener(v1 -> {
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                MyToast.showCenterShort(activity, "请输入支付宝真实姓名");
            } else if (TextUtils.isEmpty(et_account.getText().toString())) {
                MyToast.showCenterShort(activity, "请输入支付宝账号");
            } else {
                // These fields must be set before bindAlipay, which reads them into the request.
                // cash() reads account again after the bind reply.
                name = et_name.getText().toString();
                account = et_account.getText().toString();
                bindAlipay();
                dialog.dismiss();
            }
        });
    }

    /**
     * api/user/pay_bind
     * 此接口用于绑定会员的支付宝账号信息，用于在提现时使用
     */
    private void bindAlipay() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("alipay_acount", account);
        stringObjectHashMap.put("alipay_name", name);
        // The progress dialog shows while the request runs. The api/user/pay_bind observer in
        // httpBack then starts the withdrawal.
        HLLHttpUtils.bindPay(TAG, stringObjectHashMap, new IRequest() {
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
     * api/payment/tocash
     * 此接口用于提现操作
     */
    private void cash() {
        // A fresh random string per request goes into both the parameters and the signed text.
        String rand_str = AppUtils.getRandomString();
        String token = DBSharedPreferences.getPreferences().getResultString("token", "");
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("rand_str", rand_str);
        stringObjectHashMap.put("pay_acount", account);
        stringObjectHashMap.put("payType", "alipay");
        // The amount is read from the input at this moment, after the bind reply, so it is
        // whatever et_money holds then.
        stringObjectHashMap.put("inte", et_money.getText().toString());
        // The signed text joins token, rand_str, pay_acount, payType and inte as key=value pairs
        // in this fixed order with no separators, followed by a fixed key segment. Changing any
        // value or the order changes the MD5 sign. For example, token t, rand_str r, account a and
        // amount 10 give token=trand_str=rpay_acount=apayType=alipayinte=10 followed by the key
        // segment. The token is part of the signed text only, not a parameter in the map.
        String oriStr = "token=" + token
                + "rand_str=" + rand_str
                + "pay_acount=" + account
                + "payType=" + "alipay"
                + "inte=" + et_money.getText().toString()
                + "key=YOUR_SIGN_KEY";
        String sign = MD5.encrypt(oriStr);
        LogUtils.e("==sign2==" + sign);
        stringObjectHashMap.put("sign", sign);
        HLLHttpUtils.cash(TAG, stringObjectHashMap, new IRequest() {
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
     * 此接口用于获取“我的鲸分”页面信息
     */
    private void getScore() {
        // The "cash" argument matches the event key of the observer in httpBack that fills the
        // balance and intro.
        HLLHttpUtils.myScore(TAG, "cash", new IRequest() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the page mark opened in onCreate.
        RestCreator.markPageDestroy(TAG);
    }
}
