/*
 * Lets the user enter an amount, pick Alipay or WeChat Pay and start a recharge. onClick tracks
 * the chosen method in payType, and when pay is tapped with a positive amount, recharge posts the
 * raw amount and the method. The reply arrives through the "api/payment/charge_pay" observer in
 * httpBack. For Alipay it runs the SDK on a worker thread and hands the result to mHandler. For
 * WeChat it sends a PayReq whose outcome returns as a "wx_pay_callback" broadcast. Success on
 * either path shows a toast and finishes the activity.
 */
package com.bravatro.mall.ui.activity.mine.score;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.alipay.PayResult;
import com.bravatro.mall.bean.wx.WXSignBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.ProgressDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 名称:充值
 */

public class RechargeActivity extends BaseTitleActivity {
    private static final String TAG = RechargeActivity.class.getName();
    private static final int SDK_PAY_FLAG = 1;

    private Activity activity;
    private ProgressDialog progressDialog;
    /**
     * This is the method used when the user taps neither option. onClick sets it to "wechat" or
     * "alipay", and both recharge and the httpBack observer read it.
     */
    private String payType = "alipay";

    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.layout_wx)
    RelativeLayout layout_wx;
    @BindView(R.id.layout_alipay)
    RelativeLayout layout_alipay;
    @BindView(R.id.iv_choose_wx)
    ImageView iv_choose_wx;
    @BindView(R.id.iv_choose_alipay)
    ImageView iv_choose_alipay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        activity = this;
        setOnTitle("充值");
        setIBtnLeft(R.mipmap.ic_back2);
        progressDialog = new ProgressDialog(activity
                , "", R.style.dialog_progress);

        RestCreator.markPageAlive(TAG);
        // The receiver must be registered here and unregistered in onDestroy. It delivers the
        // WeChat payment outcome sent under the "wx_pay_callback" action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("wx_pay_callback");
        registerReceiver(myBroadcastReceiver, filter);

        httpBack();

        layout_wx.setOnClickListener(this);
        layout_alipay.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }
    private void httpBack(){
        LiveEventBus.get("api/payment/charge_pay", String.class)
                .observe(this, s -> {
                    // payType is read when the response arrives, not when the request was sent.
                    // The body is parsed for whichever method is selected at that moment: an
                    // Alipay order string or a WeChat signing bean.
                    if (payType.equals("alipay")) {
                        BaseDataResponse<String> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<String>>() {
                        });
                        if (baseDataResponse.getData() != null) {
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread.
                            // Its result map is posted to mHandler because the toast and finish
                            // must run on the main thread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(baseDataResponse.getData(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    } else {
                        BaseDataResponse<WXSignBean> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<WXSignBean>>() {
                        });
                        if (baseDataResponse.getData() != null) {
                            // Each signing field from the server is copied into the request
                            // unchanged. No result is read here; this screen learns the outcome
                            // only from the "wx_pay_callback" broadcast.
                            PayReq req = new PayReq();
                            WXSignBean bean = baseDataResponse.getData();
                            req.appId = bean.getAppid();
                            req.partnerId = bean.getPartnerid();
                            req.prepayId = bean.getPrepayid();
                            req.packageValue = bean.getPack();
                            req.nonceStr = bean.getNoncestr();
                            req.timeStamp = bean.getTimestamp();
                            req.sign = bean.getSign();
                            MyApplication.iwxapi.sendReq(req);
                        }
                    }
                });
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
        } else if (v == tv_pay) {
            // Empty input becomes "0", and text that BigDecimal cannot parse becomes zero, so both
            // reach the error toast. For example, "0.01" is charged, while "0", "-5" and "abc" are
            // rejected.
            String textMoney = TextUtils.isEmpty(et_money.getText().toString()) ? "0"
                    : et_money.getText().toString();
            BigDecimal money;
            try {
                money = new BigDecimal(textMoney);
            } catch (NumberFormatException e) {
                money = BigDecimal.ZERO;
            }
            // compareTo yields only -1, 0 or 1, so this is a strict greater-than-zero test. It
            // ignores scale, so "0.00" still counts as zero.
            if (money.compareTo(BigDecimal.ZERO) == 1) {
                recharge();
            } else {
                MyToast.showCenterShort(activity, "请输入有效的充值金额");
            }
        }
    }

    private void recharge() {
        HashMap<String, Object> prams = new HashMap<>();
        // The raw text is sent rather than the parsed BigDecimal, so "1.50" goes out exactly as
        // typed.
        prams.put("money", et_money.getText().toString());
        prams.put("payType", payType);

        HLLHttpUtils.recharge(TAG, prams, new IRequest() {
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
     * Built while the activity is constructed on the main thread, so it takes the main looper and
     * handleMessage runs there. It acts only on SDK_PAY_FLAG messages from the Alipay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtils.e("=====" + payResult.toString());
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToast.showCenterShort(activity, "支付成功");
                        // ScoreActivty starts this screen with request code 1 and refetches the
                        // score in onActivityResult when it closes. A failure keeps the screen
                        // open for another try.
                        AppUtils.finishActivity(activity);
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

    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("wx_pay_callback")) {
                // A missing extra yields -1, which matches neither ERR_OK nor ERR_USER_CANCEL and
                // so is reported as an error.
                int payCallback = intent.getIntExtra("errcode", -1);
                if (payCallback == BaseResp.ErrCode.ERR_OK) {//支付成功
                    MyToast.showCenterShort(activity, "支付成功");
                    AppUtils.finishActivity(activity);
                } else if (payCallback == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    MyToast.showCenterShort(activity, "支付取消");
                } else {
                    MyToast.showCenterShort(activity, "支付错误");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the single registerReceiver call in onCreate; each instance registers the
        // receiver once and removes it here.
        unregisterReceiver(myBroadcastReceiver);
        RestCreator.markPageDestroy(TAG);
    }
}
