/*
 * Screen that checks a phone number, asks HLLHttpUtils to send a code, and then submits the phone,
 * the code and a token from the intent under this page's TAG. Two LiveEventBus observers parse the
 * JSON strings posted under the send and bind keys into BaseResponse. A successful send starts a
 * 60-second resend lock, and a successful bind saves the number and finishes. A shared IRequest
 * drives the progress dialog, and onDestroy stops the timer and cancels this page's tracked calls.
 */
package com.bravatro.mall.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.ProgressDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

/**
 * 微信登录后绑定手机号：成功后以 resultCode 2 返回登录页
 */
public class BindMobileActivity extends BaseTitleActivity {
    /**
     * Tag for RestCreator call tracking, registered in onCreate and released in onDestroy.
     */
    private final static String TAG = "com.bravatro.mall.activity.login.BindMobileActivity";
    private Activity activity;
    private ProgressDialog progressDialog;
    private CountDownTimer downTimer;

    private EditText et_mobile;
    private EditText et_code;
    private TextView tv_get_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        activity = this;
        // Registered before any request, so calls made under TAG are recorded and can be canceled
        // in onDestroy.
        RestCreator.markPageAlive(TAG);
        setOnTitle("绑定手机号");
        setIBtnLeft(R.mipmap.ic_back2);
        progressDialog = new ProgressDialog(activity);

        et_mobile = findViewById(R.id.et_mobile);
        et_code = findViewById(R.id.et_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_get_code.setOnClickListener(v -> getCode());
        findViewById(R.id.btn_bind).setOnClickListener(v -> bind());

        // A 60 s countdown that ticks every second. Each tick shows whole seconds left by integer
        // division; for example, 42500 ms reads 42s.
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_code.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                tv_get_code.setText("获取验证码");
                tv_get_code.setEnabled(true);
            }
        };
        // The observers are set once in onCreate and are tied to this activity's lifecycle.
        HttpBack();
    }

    private void getCode() {
        // Only the length is checked, so any input of 11 or more characters passes.
        if (et_mobile.getText().toString().length() < 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", et_mobile.getText().toString());
        HLLHttpUtils.sendSms(TAG, map, request);
    }

    private void bind() {
        if (et_mobile.getText().toString().length() < 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号");
            return;
        }
        if (et_code.getText().toString().isEmpty()) {
            MyToast.showCenterShort(activity, "请输入验证码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The token passed in the starting intent is sent along with the phone and the code.
        map.put("token", getIntent().getStringExtra("token"));
        map.put("phone", et_mobile.getText().toString());
        map.put("code", et_code.getText().toString());
        HLLHttpUtils.bindMobile(TAG, map, request);
    }

    /**
     * Shared by both requests: it shows the progress dialog when a request starts and hides it
     * when the request ends.
     */
    private final IRequest request = new IRequest() {
        @Override
        public void onRequestStart() {
            progressDialog.show();
        }

        @Override
        public void onRequestEnd() {
            progressDialog.dismiss();
        }
    };

    private void HttpBack() {
        LiveEventBus.get("api/sms/sendsms", String.class).observe(this, s -> {
            BaseResponse response = JSON.parseObject(s, new TypeReference<BaseResponse>() {
            });
            MyToast.showCenterShort(activity, "" + response.getMsg());
            // Code "1" means success, and only then does the countdown start and the button lock
            // until onFinish re-enables it; the message toast shows either way.
            if ("1".equals(response.getCode())) {
                downTimer.start();
                tv_get_code.setEnabled(false);
            }
        });
        LiveEventBus.get("api/user/bind_phone", String.class).observe(this, s -> {
            BaseResponse response = JSON.parseObject(s, new TypeReference<BaseResponse>() {
            });
            if ("1".equals(response.getCode())) {
                // The bound number is saved under the key mobile before the result is set and the
                // screen closes.
                DBSharedPreferences.getPreferences().saveResultString("mobile", et_mobile.getText().toString());
                setResult(2);
                AppUtils.finishActivity(activity);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no tick updates views of a destroyed activity, then cancels the
        // calls still tracked under TAG.
        downTimer.cancel();
        RestCreator.markPageDestroy(TAG);
    }
}
