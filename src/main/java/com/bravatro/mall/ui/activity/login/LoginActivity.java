/*
 * Runs a login screen with three routes: SMS code, password, and WeChat authorization. Button
 * clicks check the input and send a request through HLLHttpUtils, whose start and end callbacks
 * only show and hide the progress dialog. The outcomes are read by observers that HttpBack
 * registers on LiveEventBus channels named after the API paths. On success, the login flag and
 * tokens go into DBSharedPreferences, the activity finishes, and refresh events are posted for the
 * mine and cart pages. A WeChat result arrives as a "login_weixin" broadcast; an account with no
 * bound mobile is sent to BindMobileActivity, and its tokens wait in fields until onActivityResult
 * sees result code 2.
 */
package com.bravatro.mall.ui.activity.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.bravatro.mall.bean.login.LoginBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.BaseResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {
    /**
     * The same string is passed to every HLLHttpUtils call and to both RestCreator page calls, so
     * all requests and lifecycle marks from this screen share one identifier.
     */
    private final static String TAG = "com.bravatro.mall.activity.login.LoginActivity";
    private Activity activity;
    private ProgressDialog progressDialog;

    /**
     * Created once in onCreate and started only by a successful SMS response; onDestroy cancels
     * it.
     */
    private GetcodeCountDownTimer downTimer;
    /**
     * As an int field this starts at 0, so code login is the initial mode. Only the layout_code
     * and layout_pwd clicks change it, and btn_login reads it to choose the request.
     */
    private int type;//0验证码登录，1密码登录

    @BindView(R.id.layout_top)
    LinearLayout layout_top;

    //验证码登录
    @BindView(R.id.iv_code_line)
    ImageView iv_code_line;
    @BindView(R.id.layout_code_content)
    RelativeLayout layout_code_content;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_code)
    EditText et_code;

    //密码登录
    @BindView(R.id.iv_pwd_line)
    ImageView iv_pwd_line;
    @BindView(R.id.layout_pwd_content)
    LinearLayout layout_pwd_content;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    //公共
    @BindView(R.id.et_mobile)
    EditText et_mobile;

    /**
     * Hold the tokens from a third-party login whose account has no bound mobile. They are kept
     * out of preferences until binding returns result code 2.
     */
    private String token, rongtoken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        activity = this;
        MyApplication.addActivities(this);

        // Must run after setContentView so the bound views exist; initView and every click handler
        // depend on these fields.
        ButterKnife.bind(this);

        RestCreator.markPageAlive(TAG);
        ImmersionBar.with(this)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // With a full-screen bar that does not fit system windows, content would sit under the
        // status bar, so the top padding is set to the status bar height.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        progressDialog = new ProgressDialog(activity);
        // Total 60 * 1000 = 60000 ms, ticking every 1000 ms, so the get-code label counts down for
        // about a minute.
        downTimer = new GetcodeCountDownTimer(60 * 1000, 1000);
        // Runs last because the observers registered inside it use progressDialog, downTimer and
        // the bound views.
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Pre-fills the mobile field with the number saved by the last successful code or password
        // login, or by the register flow.
        et_mobile.setText("" + DBSharedPreferences.getPreferences()
                .getResultString("mobile", ""));

        // Observers use this activity as lifecycle owner, so they are tied to this screen's
        // lifecycle.
        HttpBack();

        IntentFilter filter = new IntentFilter();//创建IntentFilter对象
        filter.addAction("login_weixin");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The receiver is
        // registered here and unregistered in onDestroy.
        ContextCompat.registerReceiver(this, myBroadcastReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @OnClick({R.id.btn_login, R.id.tv_wechat, R.id.layout_code, R.id.layout_pwd,
            R.id.btn_back, R.id.iv_del, R.id.tv_get_code, R.id.tv_register})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                //登录
                if (type == 0) {
                    loginCode();
                } else if (type == 1) {
                    loginPwd();
                }
                break;
            case R.id.tv_wechat:
                //微信登录
                SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope asks for profile data. Nothing here reads the reply
                // directly; this screen acts only when a "login_weixin" broadcast carries the
                // openid and profile extras.
                req.scope = "snsapi_userinfo";
                req.state = "demo_wx_login";
                //向微信发送请求
                MyApplication.iwxapi.sendReq(req);
                break;
            case R.id.layout_code:
                //验证码登录
                type = 0;
                layout_code_content.setVisibility(View.VISIBLE);
                layout_pwd_content.setVisibility(View.GONE);
                iv_code_line.setVisibility(View.VISIBLE);
                iv_pwd_line.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_pwd:
                //密码登录
                type = 1;
                layout_code_content.setVisibility(View.GONE);
                layout_pwd_content.setVisibility(View.VISIBLE);
                iv_code_line.setVisibility(View.INVISIBLE);
                iv_pwd_line.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back:
                //返回
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_del:
                //置空账号
                et_mobile.setText("");
                break;
            case R.id.tv_get_code:
                //获取验证码
                getCode();
                break;
            case R.id.tv_register:
                //注册
                AppUtils.startActivityForResult(activity, new Intent(activity,
                        RegisterActivity.class), 1, false);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Only the length is checked: a 10-character entry is rejected, while any 11 or more
        // characters pass, including non-digits.
        if (et_mobile.getText().toString().length() < 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", et_mobile.getText().toString());

        // The callbacks only drive the dialog; whether an SMS was sent is handled by the
        // api/sms/sendsms observer.
        HLLHttpUtils.sendSms(TAG, map, new IRequest() {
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
     * 验证码登录
     */
    private void loginCode() {
        if (et_mobile.getText().toString().length() < 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入验证码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", et_mobile.getText().toString());
        map.put("code", et_code.getText().toString());

        // The reply is read by the api/login/code observer, which also saves this mobile number
        // for the next pre-fill.
        HLLHttpUtils.loginCode(TAG, map, new IRequest() {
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
     * 密码登录
     */
    private void loginPwd() {
        if (et_mobile.getText().toString().length() < 11) {
            MyToast.showCenterShort(activity, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(et_pwd.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入密码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", et_mobile.getText().toString());
        map.put("password", et_pwd.getText().toString());
        // "model" is sent with password and WeChat logins but not with code login.
        map.put("model", "Android");

        HLLHttpUtils.loginPwd(TAG, map, new IRequest() {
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
     * 微信登录
     */
    private void loginWx(String openid, String nickname, String headImgUrl, String sex) {
        // Values come straight from the broadcast extras; a missing extra is put into the map as
        // null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("openid", openid);
        map.put("wx_name", nickname);
        map.put("header_img", headImgUrl);
        map.put("sex", sex);
        map.put("model", "Android");

        HLLHttpUtils.loginWX(TAG, map, new IRequest() {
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
     * Each observer receives the raw response string and parses it with fastjson into the expected
     * response type.
     */
    private void HttpBack() {
        //验证码
        LiveEventBus.get("api/sms/sendsms", String.class)
                .observe(this, (s) -> {
                    BaseResponse response = JSON.parseObject(s, new TypeReference<BaseResponse>() {
                    });
                    MyToast.showCenterShort(activity, "" + response.getMsg());
                    // The code is compared as the string "1". Only then does the countdown start
                    // and the button turn disabled until onFinish; the server message is toasted
                    // either way.
                    if (response.getCode().equals("1")) {
                        downTimer.start();
                        tv_get_code.setEnabled(false);
                        tv_get_code.setBackgroundResource(R.drawable.round_9_10);
                    }
                });
        //验证码 登录
        LiveEventBus.get("api/login/code", String.class)
                .observe(this, (s) -> {
                    BaseDataResponse<LoginBean> response =
                            JSON.parseObject(s, new TypeReference<BaseDataResponse<LoginBean>>() {
                            });
                    // Success is judged by a non-null data object, not by the response code. The
                    // "" prefix stores a missing token as the text "null" instead of a null value.
                    if (response.getData() != null) {
                        DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
                        DBSharedPreferences.getPreferences().saveResultString("mobile", et_mobile.getText().toString());
                        DBSharedPreferences.getPreferences().saveResultString("token", "" + response.getData().getToken());
                        DBSharedPreferences.getPreferences().saveResultString("rongToken", "" + response.getData().getRongyunToken());

                        // The activity finishes first and the refresh events go out afterwards, so
                        // other pages reload with the newly saved token.
                        AppUtils.finishActivity(activity);//返回

                        LiveEventBus.get("mine_refresh").post("");//刷新个人页
                        LiveEventBus.get("car_refresh").post("");//刷新购物车
                    } else {
                        MyToast.showCenterShort(activity, "获取登录信息失败");
                    }
                });
        //密码 登录
        LiveEventBus.get("api/login/login", String.class)
                .observe(this, (s) -> {
                    BaseDataResponse<LoginBean> response =
                            JSON.parseObject(s, new TypeReference<BaseDataResponse<LoginBean>>() {
                            });
                    if (response.getData() != null) {
                        DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
                        DBSharedPreferences.getPreferences().saveResultString("mobile", et_mobile.getText().toString());
                        DBSharedPreferences.getPreferences().saveResultString("token", "" + response.getData().getToken());
                        DBSharedPreferences.getPreferences().saveResultString("rongToken", "" + response.getData().getRongyunToken());

                        AppUtils.finishActivity(activity);//返回

                        LiveEventBus.get("mine_refresh").post("");//刷新个人页
                        LiveEventBus.get("car_refresh").post("");//刷新购物车
                    } else {
                        MyToast.showCenterShort(activity, "获取登录信息失败");
                    }
                });
        //第三方 登录
        LiveEventBus.get("api/login/third", String.class)
                .observe(this, (s) -> {
                    BaseDataResponse<LoginBean> response =
                            JSON.parseObject(s, new TypeReference<BaseDataResponse<LoginBean>>() {
                            });
                    if (response.getData() != null) {
                        // An empty or missing status counts as "1", so only an explicit "0" means
                        // no bound mobile. For example, status null gives "1" and takes the
                        // logged-in branch.
                        if ((TextUtils.isEmpty(response.getData().getStatus()) ? "1" : response.getData().getStatus()).equals("0")) {
                            //未绑定手机号
                            token = response.getData().getToken();
                            rongtoken = response.getData().getRongyunToken();
                            // Request code 2 is used for binding; the token is also passed so the
                            // bind screen can act for this account.
                            AppUtils.startActivityForResult(activity, new Intent(activity, BindMobileActivity.class)
                                    .putExtra("token", response.getData().getToken()), 2, false);
                        } else {
                            //已绑定手机号
                            DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
                            DBSharedPreferences.getPreferences().saveResultString("token", "" + response.getData().getToken());
                            DBSharedPreferences.getPreferences().saveResultString("rongToken", "" + response.getData().getRongyunToken());

                            AppUtils.finishActivity(activity);//返回

                            LiveEventBus.get("mine_refresh").post("");//刷新个人页
                            LiveEventBus.get("car_refresh").post("");//刷新购物车
                        }
                    } else {
                        MyToast.showCenterShort(activity, "获取登录信息失败");
                    }
                });
    }

    /**
     * 获取验证码计时器
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: 45800 ms left shows "45s".
            tv_get_code.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and original background so a new code can be
            // requested.
            tv_get_code.setText("获取验证码");
            tv_get_code.setEnabled(true);
            tv_get_code.setBackgroundResource(R.drawable.round_gradient_start_red_10);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView. Cancelling the timer stops onTick and onFinish
        // from touching views after destroy.
        unregisterReceiver(myBroadcastReceiver); // 取消广播注册
        if (downTimer != null) {
            downTimer.cancel();
        }
        RestCreator.markPageDestroy(TAG);
    }

    //广播
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("login_weixin")) {
                //微信登录
                String openid = intent.getStringExtra("openid");
                String nickname = intent.getStringExtra("nickname");
                String headImgUrl = intent.getStringExtra("headimgurl");
                String sex = intent.getStringExtra("sex");
                loginWx(openid, nickname, headImgUrl, sex);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the register flow, which may have saved a new mobile number.
        if (requestCode == 1) {
            //刷新用户名
            et_mobile.setText("" + DBSharedPreferences.getPreferences().getResultString("mobile", ""));
        }
        // This tests the result code, not the request code, so any child returning 2 triggers it.
        // It relies on token and rongtoken from the unbound third-party branch; without that
        // branch they are null.
        if (resultCode == 2) {
            //绑定微信进行登录
            progressDialog.show();
            DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
            DBSharedPreferences.getPreferences().saveResultString("token", token);
            DBSharedPreferences.getPreferences().saveResultString("rongToken", rongtoken);

            progressDialog.dismiss();
            AppUtils.finishActivity(activity);//返回

            LiveEventBus.get("mine_refresh").post("");//刷新个人页
            LiveEventBus.get("car_refresh").post("");//刷新购物车
        }
    }
}
