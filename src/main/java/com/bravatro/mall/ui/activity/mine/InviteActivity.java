/*
 * Shows an invite code and QR image and lets the user share an invite link through the Tencent
 * OpenSDK. onCreate registers the page under TAG, starts HLLHttpUtils.shareInfo behind a progress
 * dialog, and subscribes to the "api/user/share" bus key. Each JSON string posted there is parsed
 * into a ShareBean that fills the code text, the QR image and the shareBean field. The right title
 * button opens a bottom sheet whose two entries build a webpage message from shareBean, so sharing
 * does nothing until a response with a URL has arrived. onDestroy unregisters TAG.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.ShareBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.weight.MyDialog;
import com.bravatro.mall.weight.ProgressDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class InviteActivity extends BaseTitleActivity {

    /**
     * The same string is passed to markPageAlive, to the share request and to markPageDestroy, so
     * all three calls must keep using this one value.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.mine.InviteActivity";
    private Activity activity;
    private ProgressDialog progressDialog;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        activity = this;
        setOnTitle("我的邀请码");
        setIBtnLeft(R.mipmap.ic_back2);
        setIBtnRight(R.drawable.icon_share1);
        RestCreator.markPageAlive(TAG);
        // Created once per activity; both request callbacks show and dismiss this same instance.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        getShare();
        // The observer is bound to this activity through observe(this), so it is tied to the
        // activity's lifecycle.
        httpBack();
    }

    private void httpBack() {
        LiveEventBus.get("api/user/share", String.class).observe(this, response -> {
            // The payload arrives as a raw JSON string; the anonymous TypeReference keeps the
            // generic type, so getData returns a ShareBean rather than a plain map.
            BaseDataResponse<ShareBean> response1 = JSON.parseObject(response, new TypeReference<BaseDataResponse<ShareBean>>() {
            });
            // A response without data leaves the views untouched and keeps any earlier shareBean.
            if (response1.getData() != null) {
                shareBean = response1.getData();
                // A null or empty code shows only the label, never the text "null".
                tv_invite_code.setText("邀请码：" + (TextUtils.isEmpty(shareBean.getPromoto_no()) ? "" : shareBean.getPromoto_no()));
                GlideUtils.glideLoad(activity, shareBean.getCode_url(), iv_qr);
            }
        });
    }


    @Override
    public void onClickIRight() {
        super.onClickIRight();
        showShare();
    }

    private void getShare() {
        HLLHttpUtils.shareInfo(TAG, new IRequest() {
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
     * Null until the first response with data arrives; both share handlers check it before use.
     */
    private ShareBean shareBean;

    /**
     * A new sheet is built on every click. Each entry dismisses the sheet before checking
     * shareBean, so a missing link just closes it without feedback.
     */
    private void showShare() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_share, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, inflate);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView tv_wx = inflate.findViewById(R.id.tv_wx);
        TextView tv_friends = inflate.findViewById(R.id.tv_friends);
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_wx.setOnClickListener(v -> {
            dialog.dismiss();
            if (shareBean == null) {
                return;
            }
            if (TextUtils.isEmpty(shareBean.getUrl())) {
                return;
            }
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareBean.getUrl();
            WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
            mediaMessage.title = "扫码下载虎鲸海购";
            mediaMessage.description = "新用户立马赚佣金";
            // The logo is decoded again on every tap and converted to bytes for the message
            // thumbnail.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
            mediaMessage.thumbData = AppUtils.bmpToByteArray(bitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The literal is never empty, so the transaction id is always "webpage" followed by
            // the current time in milliseconds.
            req.transaction = TextUtils.isEmpty("webpage") ? String.valueOf(System.currentTimeMillis()) : ("webpage" + System.currentTimeMillis());
            req.message = mediaMessage;
            // The session scene sends to a single chat. The handler below is identical except that
            // it uses the timeline scene.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            MyApplication.iwxapi.sendReq(req);
        });
        tv_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (shareBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(shareBean.getUrl())) {
                    return;
                }
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = shareBean.getUrl();
                WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                mediaMessage.title = "扫码下载虎鲸海购";
                mediaMessage.description = "新用户立马赚佣金";
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
                mediaMessage.thumbData = AppUtils.bmpToByteArray(bitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = TextUtils.isEmpty("webpage") ? String.valueOf(System.currentTimeMillis()) : ("webpage" + System.currentTimeMillis());
                req.message = mediaMessage;
                // This scene value is the only difference from the tv_wx handler.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                MyApplication.iwxapi.sendReq(req);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate.
        RestCreator.markPageDestroy(TAG);
    }
}
