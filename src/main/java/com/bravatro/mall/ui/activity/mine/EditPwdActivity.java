/*
 * Changes the account password after SMS verification, using the phone number stored under the
 * "mobile" preference rather than a typed one. onCreate shows that number, sets up the progress
 * dialog and the 60-second countdown, registers the page with RestCreator, wires both buttons and
 * then subscribes in httpback. A code request sends the stored number, and an SMS event with code
 * "1" starts the countdown and disables the code button. Confirming checks the code and both
 * password fields, then posts them, and the editPassword event shows a toast and closes the page.
 * onDestroy cancels the timer and unregisters the page.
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

public class EditPwdActivity extends BaseTitleActivity {
    /**
     * Full class name, shared by RestCreator registration and both HLLHttpUtils requests as the
     * page key.
     */
    private static final String TAG = EditPwdActivity.class.getName();

    private Activity activity;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    private ProgressDialog progressDialog;
    private GetcodeCountDownTimer downTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pwd);

        activity = this;

        setOnTitle("修改密码");
        setIBtnLeft(R.mipmap.ic_back2);
        setThemeBlack(false);

        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // 60000 ms in total at 1000 ms intervals, giving a one-minute lockout with a label update
        // about every second.
        downTimer = new GetcodeCountDownTimer(60000, 1000);
        RestCreator.markPageAlive(TAG);

        // Read once when the page opens; if nothing is stored, only the label shows, and editPwd
        // and getCode refuse to proceed.
        tv_mobile.setText("注册手机号："+ DBSharedPreferences.getPreferences().getResultString("mobile", ""));

        btn_get_code.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        httpback();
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

    private void httpback() {

        // Lifecycle-bound observer that ignores the payload, so any event on this key counts as a
        // successful change.
        LiveEventBus.get("api/login/editPassword", String.class).observe(this, s -> {
            MyToast.showCenterShort(activity, "修改成功");
            AppUtils.finishActivity(activity);
        });
        LiveEventBus.get("api/sms/sendsms", String.class).observe(this, s -> {
            BaseResponse response = JSON.parseObject(s, new TypeReference<BaseResponse>() {
            });
            MyToast.showCenterShort(activity, "" + response.getMsg());

            // Only code "1" starts the countdown; for other codes the toast is the only effect.
            if (response.getCode().equals("1")) {
                downTimer.start();
                btn_get_code.setEnabled(false);
                btn_get_code.setBackgroundResource(R.drawable.round_9_10);
            }
        });
    }

    /**
     * Checks in order (stored number, code, password, matching confirmation) and stops at the
     * first failure with a toast.
     */
    private void editPwd() {
        if (TextUtils.isEmpty(DBSharedPreferences.getPreferences().getResultString("mobile", ""))) {
            MyToast.showCenterShort(activity, "未获取到注册手机号");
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

        // The comparison is exact, so a trailing space makes the entries differ; an empty
        // confirmation cannot pass because et_pwd was already checked.
        if (!et_pwd1.getText().toString().equals(et_pwd.getText().toString())) {
            MyToast.showCenterShort(activity, "两次密码不一致");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Read again from the preference that EditPhoneActivity writes after a successful phone
        // change.
        params.put("phone", DBSharedPreferences.getPreferences().getResultString("mobile", ""));
        params.put("code", et_code.getText().toString());
        // Both password keys carry the same text, since the equality check above has passed.
        params.put("password", et_pwd.getText().toString());
        params.put("newPassword", et_pwd1.getText().toString());

        HLLHttpUtils.resetPwd(TAG, params, new IRequest() {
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

        // Any non-empty stored number is sent, with no length check.
        if (TextUtils.isEmpty(DBSharedPreferences.getPreferences().getResultString("mobile", ""))) {
            MyToast.showCenterShort(activity, "未获取到注册手机号");
            return;
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", DBSharedPreferences.getPreferences().getResultString("mobile", ""));

        HLLHttpUtils.sendSms(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {
                // Shown and dismissed around the request; the countdown is started by the sendsms
                // observer.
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
            // Cancels pending ticks so none reach the button after destruction.
            downTimer.cancel();
        }
        RestCreator.markPageDestroy(TAG);

    }


    /**
     * Updates the code button's label every tick and restores it at the end.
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
            // Integer division truncates, so 5900 ms left shows "5s".
            btn_get_code.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            btn_get_code.setText("获取验证码");
            // Re-enables the button so a new code can be requested after the minute ends.
            btn_get_code.setEnabled(true);
        }
    }
}
