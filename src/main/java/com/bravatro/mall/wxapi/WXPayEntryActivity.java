/*
 * Receives WeChat payment results. Each intent, whether from onCreate or onNewIntent, goes to the
 * shared iwxapi, which calls back onResp. Pay responses are rebroadcast within the app package
 * under the "wx_pay_callback" action, carrying the SDK error code. Whatever the response type, the
 * activity finishes afterwards.
 */
package com.bravatro.mall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bravatro.mall.MyApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new intent when an existing instance is reused rather than recreated.
        MyApplication.iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay-type responses are broadcast. Other types just close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent();
            intent.setAction("wx_pay_callback");
            intent.setPackage(getPackageName());
            // Passes the raw int errCode, so receivers must read it as an int extra.
            intent.putExtra("errcode", resp.errCode);
            sendBroadcast(intent);
        }
        finish();
    }
}
