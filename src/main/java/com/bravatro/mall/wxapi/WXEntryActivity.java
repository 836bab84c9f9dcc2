/*
 * Handles WeChat SDK responses for login and sharing. onCreate passes the launching intent to the
 * shared iwxapi, which calls back onResp. A successful login response carries an authorization
 * code. getAccess_token exchanges that code for an access token and openid, then getUserInfo
 * fetches the profile and broadcasts it inside the app package under the "login_weixin" action.
 * Share responses show a toast, and the activity finishes once the response or request chain ends.
 * Both requests use TAG, the same key passed to RestCreator.markPageAlive in onCreate and
 * markPageDestroy in onDestroy.
 */
package com.bravatro.mall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.wx.WXErrCode;
import com.bravatro.mall.bean.wx.WXResult;
import com.bravatro.mall.bean.wx.WXUserInfo;
import com.bravatro.mall.net.RestClient;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IError;
import com.bravatro.mall.net.callback.IFailure;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.callback.ISuccess;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.ProgressDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * One string is the RestCreator page key and each request's tag, linking the requests to this
     * activity's lifecycle marks.
     */
    private static final String TAG = "com.bravatro.mall.wxapi.WXEntryActivity";

    /**
     * Compared with resp.getType() to separate login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    private Activity activity;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Marked before handleIntent, so the page is registered before any request with this tag
        // starts.
        RestCreator.markPageAlive(TAG);
        // Shown and dismissed by each request's onRequest callbacks.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Dispatches the intent's response to onReq or onResp on this handler.
        MyApplication.iwxapi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }

    //微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
    }

    //如果第三方程序向微信发送了sendReq()的请求，那么onResp()会被回调
    @Override
    public void onResp(BaseResp resp) {
        // Lets through non-login responses and login responses whose errCode is ERR_OK. A
        // cancelled or failed login skips both branches and just finishes, with no toast.
        if (resp.getType() != RETURN_MSG_TYPE_LOGIN || resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
                //拿到了微信返回的code,立马再去请求access_token
                String code = ((SendAuth.Resp) resp).code;
                //用网络库发请求，注意是get请求
                getAccess_token(code);
                // Returning skips finish(), keeping the activity and its progress dialog alive.
                // The request callbacks finish it later.
                return;
            } else {
                //分享回调
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        MyToast.showCenterShort(this, "取消分享");
                        break;
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                        MyToast.showCenterShort(this, "分享失败");
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        MyToast.showCenterShort(this, "分享成功");
                        break;
                    default:
                        MyToast.showCenterShort(this, "");
                        break;
                }
            }
        }
        finish();
    }

    /**
     * 第一次请求 获取access_token
     */
    private void getAccess_token(String code) {
        // A GET request exchanges the one-time code, with the app id and secret from MyApplication
        // and grant_type authorization_code.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + MyApplication.WX_APP_ID + "&secret=" + MyApplication.WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code";
        RestClient.builder()
                .url(url)
                .tag(TAG)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The body is parsed twice: first as WXErrCode to test errcode, then, only
                        // when it is 0, as WXResult for the token and openid.
                        WXErrCode wxErrCode = JSON.parseObject(response, new TypeReference<WXErrCode>() {
                        });
                        if (wxErrCode.getErrcode() == 0) {
                            WXResult wxResult = JSON.parseObject(response, new TypeReference<WXResult>() {
                            });
                            // Chains the second request. The activity stays open until
                            // getUserInfo's callbacks finish it.
                            getUserInfo(wxResult.getAccess_token(), wxResult.getOpenid());
                        } else {
                            // finish() comes first, and the toast still uses the captured activity
                            // as its context.
                            WXEntryActivity.this.finish();
                            MyToast.showCenterShort(activity, "获取微信信息失败");
                        }

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // HTTP errors and transport failures close the activity silently, without
                        // a toast.
                        WXEntryActivity.this.finish();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        WXEntryActivity.this.finish();
                    }
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // Each request brackets itself with the shared progress dialog.
                        progressDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        progressDialog.dismiss();
                    }
                })
                .build()
                .get();
    }

    /**
     * 第二次请求 获取用户信息
     */
    private void getUserInfo(String access_token, String openid) {
        // Uses the token and openid returned by getAccess_token.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        RestClient.builder()
                .url(url)
                .tag(TAG)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        WXErrCode wxErrCode = JSON.parseObject(response, new TypeReference<WXErrCode>() {
                        });
                        // Same errcode check as the first request before reparsing the body as
                        // WXUserInfo.
                        if (wxErrCode.getErrcode() == 0) {
                            WXUserInfo userInfo = JSON.parseObject(response, new TypeReference<WXUserInfo>() {
                            });
                            if (userInfo != null) {
                                Intent intent = new Intent();
                                intent.setAction("login_weixin");
                                // setPackage limits delivery to receivers in this app's own
                                // package.
                                intent.setPackage(getPackageName());
                                intent.putExtra("openid", userInfo.openid);
                                intent.putExtra("nickname", userInfo.nickname);
                                intent.putExtra("headimgurl", userInfo.headimgurl);
                                // An empty or null sex becomes "3", so receivers always get a
                                // non-empty value.
                                intent.putExtra("sex", TextUtils.isEmpty(userInfo.sex) ? "3" : userInfo.sex);
                                // Results reach the login screen only through this broadcast; the
                                // activity holds no reference to it.
                                sendBroadcast(intent);
                                WXEntryActivity.this.finish();
                            } else {
                                WXEntryActivity.this.finish();
                                MyToast.showCenterShort(activity, "获取微信信息失败");
                            }
                        } else {
                            WXEntryActivity.this.finish();
                            MyToast.showCenterShort(activity, "获取微信信息失败");
                        }

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        WXEntryActivity.this.finish();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        WXEntryActivity.this.finish();
                    }
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        progressDialog.dismiss();
                    }
                })
                .build()
                .get();
    }

}
