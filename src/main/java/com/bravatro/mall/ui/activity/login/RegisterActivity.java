/*
 * Runs the sign-up screen. It collects a phone number, an SMS code, a password typed twice, an
 * optional invite code and the agreement toggle. getCode and register check the fields, then send
 * requests through HLLHttpUtils tagged with TAG, and each request's IRequest callback only shows
 * and hides the progress dialog. The server replies are read from LiveEventBus channels named
 * after the API paths, and HttpBack subscribes to them in onCreate. A successful SMS send starts a
 * 60-second countdown that locks the code button, and a successful registration saves the phone
 * number and closes the screen.
 */
package com.bravatro.mall.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseActivity;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseResponse;
import com.bravatro.mall.ui.activity.WebviewUrlActivity;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity {
    /**
     * Full class name, used both as the request tag for HLLHttpUtils and as the page key for
     * RestCreator.markPageAlive and markPageDestroy.
     */
    private static final String TAG = RegisterActivity.class.getName();
    private Activity activity;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    private ProgressDialog progressDialog;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;
    @BindView(R.id.iv_agreement)
    ImageView iv_agreement;
    /**
     * Created in onCreate and started only from the SMS observer when the reply code is "1".
     */
    private GetcodeCountDownTimer downTimer;
    /**
     * Consent starts as given; iv_agreement flips it, and register() refuses to send while it is
     * false.
     */
    private boolean isChoose = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        activity = this;
        // Paired with markPageDestroy(TAG) in onDestroy, so the same key brackets the page's
        // lifetime.
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(activity);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // fullScreen with fitsSystemWindows(false) lets content draw under the status bar, so this
        // padding pushes layout_top's children below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        progressDialog = new ProgressDialog(activity);
        // 60000 ms total with 1000 ms ticks, so the button label counts down in whole seconds for
        // about a minute.
        downTimer = new GetcodeCountDownTimer(60000, 1000);
        // Subscribes before any click can send a request, so a reply is never posted with no
        // observer attached.
        HttpBack();

    }

    /**
     * Every id listed here must also be in the switch; ids without a case are ignored.
     */
    @OnClick({R.id.btn_back, R.id.tv_login, R.id.iv_del, R.id.btn_register, R.id.tv_agreement, R.id.iv_agreement, R.id.tv_get_code})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                AppUtils.finishActivity(this);
                break;
            // Does the same as btn_back: it closes this screen without sending anything.
            case R.id.tv_login:
                AppUtils.finishActivity(this);
                break;
            case R.id.iv_del:
                et_mobile.setText("");
                break;
            case R.id.tv_agreement://协议
                AppUtils.startActivity(activity, new Intent(activity, WebviewUrlActivity.class), false);

                break;
            case R.id.iv_agreement://是否同意协议
                // The icon is swapped on every tap so that the image always matches isChoose.
                isChoose = !isChoose;
                if (isChoose) {
                    iv_agreement.setImageResource(R.mipmap.icon_choose4_sel);
                } else {
                    iv_agreement.setImageResource(R.mipmap.icon_choose4);
                }
                break;
            case R.id.btn_register://注册
                register();
                break;
            case R.id.tv_get_code://获取验证码
                getCode();
                break;
        }
    }

    /**
     * 事件回调
     */
    private void HttpBack() {
        LiveEventBus.get("api/sms/sendsms", String.class).observe(this, s -> {
            // Parses the raw JSON string into BaseResponse; the message is shown whatever the
            // outcome.
            BaseResponse baseResponse = JSON.parseObject(s, new TypeReference<BaseResponse>() {
            });
            MyToast.showCenterShort(activity, "" + baseResponse.getMsg());
            // Only code "1" starts the countdown, so a failed send leaves the button clickable for
            // another try.
            if (baseResponse.getCode().equals("1")) {
                downTimer.start();
                // Disabled until GetcodeCountDownTimer.onFinish enables it again, which blocks
                // repeated SMS requests during the countdown.
                tv_get_code.setEnabled(false);//不可点击
                tv_get_code.setBackgroundResource(R.drawable.round_9_10);
            }
        });
        LiveEventBus.get("api/login/register", String.class).observe(this, s -> {
            BaseResponse baseResponse = JSON.parseObject(s, new TypeReference<BaseResponse>() {
            });
            MyToast.showCenterShort(activity, "" + baseResponse.getMsg());
            if ("1".equals(baseResponse.getCode())) {
                // Reads et_mobile as it stands when the reply arrives, not the value that was
                // sent.
                DBSharedPreferences.getPreferences().saveResultString("mobile", et_mobile.getText().toString());
                AppUtils.finishActivity(activity);
            }
        });

    }

    private void register() {
        // Only a minimum length is checked: 10 characters is rejected, while 11 or more passes.
        if (et_mobile.getText().toString().length() < 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(et_pwd.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入密码");
            return;
        }
        // et_pwd is already known to be non-empty here, so a match also guarantees et_pwd1 is
        // non-empty.
        if (!et_pwd1.getText().toString().equals(et_pwd.getText().toString())) {
            MyToast.showCenterShort(activity, "两次密码不一致");
            return;
        }
        if (!isChoose) {
            MyToast.showCenterShort(activity, "请先同意用户协议及隐私声明");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", et_mobile.getText().toString());
        // et_pwd1 is sent; after the check above it is equal to et_pwd.
        params.put("password", et_pwd1.getText().toString());
        // The invite code is always put in the map, as an empty string when the field is blank.
        params.put("promoto_no", et_invite_code.getText().toString());
        params.put("code", et_code.getText().toString());
        // This callback only drives the dialog; success handling lives in the "api/login/register"
        // observer in HttpBack.
        HLLHttpUtils.register(TAG, params, new IRequest() {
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

    private void getCode() {
        // Uses the same 11-character minimum as register().
        if (et_mobile.getText().toString().length() < 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", et_mobile.getText().toString());
        // The reply is handled by the "api/sms/sendsms" observer, which starts the countdown on
        // success.
        HLLHttpUtils.sendSms(TAG, params, new IRequest() {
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

    //获取验证码计时
    private class GetcodeCountDownTimer extends CountDownTimer {

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 42500 ms left shows as "42s".
            tv_get_code.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label, enables the button and swaps back the red background, undoing
            // what the SMS observer set.
            tv_get_code.setText("获取验证码");
            tv_get_code.setEnabled(true);//可点击
            tv_get_code.setBackgroundResource(R.drawable.round_gradient_start_red_10);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to tv_get_code after the activity is gone.
        if (downTimer != null) {
            downTimer.cancel();
        }
        RestCreator.markPageDestroy(TAG);
    }
}
