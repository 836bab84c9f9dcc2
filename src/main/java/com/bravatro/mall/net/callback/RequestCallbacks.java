/*
 * Handles the result of a Retrofit call with a String body and passes it to up to four optional
 * listeners. A body from the WeChat API host goes straight to onSuccess. Any other body is parsed
 * with fastjson as BaseResponse and routed on its code string: "1" goes to onSuccess, and "-1"
 * clears the is_login flag and opens LoginActivity. "-2", "2" and any other code go to onError
 * with a toast. HTTP error statuses go to onError and transport failures go to onFailure, and both
 * callbacks end by calling onRequestEnd.
 */
package com.bravatro.mall.net.callback;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.configs.AppContext;
import com.bravatro.mall.net.result.BaseResponse;
import com.bravatro.mall.ui.activity.login.LoginActivity;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.MyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestCallbacks implements Callback<String> {

    /**
     * Any of the four listeners may be null; each is checked before use, and a null listener drops
     * its branch without notice.
     */
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;

    public RequestCallbacks(IRequest request, ISuccess success, IError error, IFailure failure) {
        this.REQUEST = request;
        this.SUCCESS = success;
        this.ERROR = error;
        this.FAILURE = failure;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            if (call.isExecuted()) {
                // Without a success listener nothing below runs: no parsing, no onError and no
                // redirect to login, even for code -1.
                if (SUCCESS != null) {
                    LogUtils.e("=====" + call.request().url() + " : " + response.body());
                    // This is a plain prefix test on the full URL string; bodies from that host
                    // skip the BaseResponse envelope and every code check.
                    if (call.request().url().toString().startsWith("https://api.weixin.qq.com")) {
                        SUCCESS.onSuccess(response.body());
                    } else {
                        BaseResponse baseResponse;
                        try {
                            baseResponse = JSON.parseObject(response.body(), new TypeReference<BaseResponse>() {
                            });
                        } catch (Exception e) {
                            LogUtils.e("parse error: " + e.getMessage());
                            baseResponse = null;
                        }
                        // A body that fastjson cannot parse becomes null above and joins this
                        // branch. For example, a 200 response with body {"msg":"ok"} parses but
                        // has a null code, so onError receives 200 and the raw body.
                        if (baseResponse == null || baseResponse.getCode() == null) {
                            if (ERROR != null) {
                                ERROR.onError(response.code(), response.body() + "");
                            }
                        } else if (baseResponse.getCode().equals("1")) {
                            //正常返回
                            SUCCESS.onSuccess(response.body());
                        } else if (baseResponse.getCode().equals("-1")) {
                            //登陆失效
                            DBSharedPreferences.getPreferences().saveResultBoolean("is_login", false);
                            Intent intent = new Intent(AppContext.getApplicationContext(), LoginActivity.class);
                            // Starting an activity from the application context rather than an
                            // Activity needs FLAG_ACTIVITY_NEW_TASK on Android. Neither onSuccess
                            // nor onError runs for -1, so the caller only sees onRequestEnd.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppContext.getApplicationContext().startActivity(intent);
                        } else if (baseResponse.getCode().equals("-2")) {
                            if (ERROR != null) {
                                // Codes -2 and 2 pass the app code itself and the whole body. The
                                // final branch instead passes the HTTP status and only msg; for
                                // example, a 200 response with code "0" calls onError(200, msg).
                                ERROR.onError(-2, response.body() + "");
                            }
                            MyToast.showCenterShort(AppContext.getApplicationContext(), baseResponse.getMsg() + "");
                        } else if (baseResponse.getCode().equals("2")) {
                            if (ERROR != null) {
                                ERROR.onError(2, response.body() + "");
                            }
                            MyToast.showCenterShort(AppContext.getApplicationContext(), baseResponse.getMsg() + "");
                        } else {
                            //错误返回
                            if (ERROR != null) {
                                ERROR.onError(response.code(), baseResponse.getMsg() + "");
                            }
                            MyToast.showCenterShort(AppContext.getApplicationContext(), baseResponse.getMsg() + "");
                        }
                    }

                }
            }
        } else {
            // The log and the toast sit inside this check, so with no error listener an HTTP error
            // status is not shown at all.
            if (ERROR != null) {
                ERROR.onError(response.code(), response.message());
                LogUtils.e(response.message() + response.code());
                MyToast.showCenterShort(AppContext.getApplicationContext(), "请求失败");
            }
        }
        // Runs after every branch above, including the login redirect and the case with no success
        // listener.
        if (REQUEST != null) {
            REQUEST.onRequestEnd();
        }

    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        LogUtils.e(call.toString());
        LogUtils.e("t" + t.getMessage());
        // As in onResponse, the toast depends on the listener: with no failure listener the user
        // sees nothing.
        if (FAILURE != null) {
            FAILURE.onFailure();
            MyToast.showCenterShort(AppContext.getApplicationContext(), "请求失败");
        }
        if (REQUEST != null) {
            REQUEST.onRequestEnd();
        }
    }
}
