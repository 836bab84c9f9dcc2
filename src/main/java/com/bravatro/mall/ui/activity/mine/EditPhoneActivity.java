/*
 * Lets the user change the account's phone number by sending the typed number and an SMS
 * verification code to the server. The outcome of each request is handled in LiveEventBus
 * observers keyed by the API paths, not in the request callbacks. onCreate builds the progress
 * dialog and the 60-second countdown timer, registers the page with RestCreator, wires both
 * buttons and then subscribes in httpback. When the SMS event reports code "1", the countdown
 * starts and locks the code button until it ends. The reset-phone event saves the number under the
 * "mobile" preference and closes the page, and onDestroy cancels the timer and unregisters the
 * page.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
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

import java.util.HashMap;

public class EditPhoneActivity extends BaseTitleActivity {

    /**
     * Full class name, passed to RestCreator and to both HLLHttpUtils calls so the page
     * registration and its requests share one key.
     */
    private static final String TAG = EditPhoneActivity.class.getName();

    private Activity activity;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    private ProgressDialog progressDialog;
    /**
     * Created once in onCreate and reused for every code request; it is started only from the SMS
     * event observer.
     */
    private GetcodeCountDownTimer downTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_phone);

        activity = this;

        setOnTitle("修改手机号");
        setIBtnLeft(R.mipmap.ic_back2);
        setThemeBlack(false);

        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Paired with markPageDestroy in onDestroy, which uses the same TAG.
        RestCreator.markPageAlive(TAG);
        // 60000 ms in total with a 1000 ms interval, so the button counts down about once a second
        // for one minute.
        downTimer = new GetcodeCountDownTimer(60000, 1000);

        btn_get_code.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        // Registered after the views are bound and the timer exists, because both observers use
        // them.
        httpback();
    }


    private void httpback() {

        // Observation is tied to this activity's lifecycle, and the payload is not read, so the
        // arrival of the event is treated as success.
        LiveEventBus.get("api/user/reset_phone", String.class).observe(this, s -> {
            MyToast.showCenterShort(activity, "修改成功");
            // Reads the field's text at the moment the event arrives and stores it under "mobile",
            // the key EditPwdActivity reads as the registered number.
            DBSharedPreferences.getPreferences().saveResultString("mobile",et_mobile.getText().toString());
            AppUtils.finishActivity(activity);
        });
        LiveEventBus.get("api/sms/sendsms", String.class).observe(this, s -> {
            // Parsed only to get the message for the toast and the result code.
            BaseResponse response = JSON.parseObject(s, new TypeReference<BaseResponse>() {
            });
            MyToast.showCenterShort(activity, "" + response.getMsg());

            // Only code "1" starts the countdown; any other code shows the message and leaves the
            // button usable.
            if (response.getCode().equals("1")) {
                downTimer.start();
                btn_get_code.setEnabled(false);
                // onFinish later restores the text and enabled state but does not change this
                // background.
                btn_get_code.setBackgroundResource(R.drawable.round_9_10);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == btn_confirm) {
            editPwd();
        } else if (v == btn_get_code) {
            getCode();
        }
    }

    /**
     * Submits the phone change; it needs at least 11 characters in the number and a non-empty
     * code, or it shows a toast and sends nothing.
     */
    private void editPwd() {
        if (et_mobile.getText().toString().length() < 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(et_code.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入验证码");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", et_mobile.getText().toString());
        params.put("code", et_code.getText().toString());

        // Both callbacks are empty, so no progress dialog is shown; the result is handled by the
        // api/user/reset_phone observer.
        HLLHttpUtils.resetPhone(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Needs exactly 11 characters, so a 12-character entry passes the confirm check in editPwd but
     * is rejected here.
     */
    private void getCode() {

        if (et_mobile.getText().toString().length() != 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号码");
            return;
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", et_mobile.getText().toString());

        // The dialog covers only the request itself; the countdown is started by the sendsms
        // observer, not here.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downTimer != null) {
            // Stops pending ticks so they do not write to the button after the page is destroyed.
            downTimer.cancel();
        }
        RestCreator.markPageDestroy(TAG);

    }


    /**
     * Drives the label of the outer activity's code button.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总计时时长
         * @param countDownInterval 时间间隔(多长时间触发一次方法)
         */
        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42700 ms left shows "42s".
            btn_get_code.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Puts back the default label and re-enables the button so another code can be
            // requested.
            btn_get_code.setText("获取验证码");
            btn_get_code.setEnabled(true);
        }
    }
}
