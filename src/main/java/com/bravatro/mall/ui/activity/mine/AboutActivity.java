/*
 * Shows the installed app version on an about screen and lets the user check for an update. A
 * button click sends the current version name to the update request, and the reply comes back as a
 * JSON string on the "about_version" event bus key. When that reply carries data, a centered
 * dialog renders its content as HTML in a WebView and offers a button that opens the download URL
 * in a browser. Otherwise a toast says the app is already current. The page registers itself with
 * RestCreator by TAG in onCreate and unregisters in onDestroy, and the same TAG goes with each
 * request.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.VersionBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.MyDialog;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.HashMap;

public class AboutActivity extends BaseTitleActivity {

    /**
     * Canonical class name used as the key for markPageAlive, markPageDestroy and the update
     * request, so all three calls must use this same value.
     */
    private static final String TAG = AboutActivity.class.getCanonicalName();

    private Activity activity;
    private ProgressDialog progressDialog;

    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        activity = this;

        setOnTitle("");
        setIBtnLeft(R.mipmap.ic_black_back);
        setBg("#ffffff");
        setThemeBlack(true);
        RestCreator.markPageAlive(TAG);

        // Created before any click can happen, because the request callbacks show and dismiss this
        // instance.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        tv_version.setText("版本 V " + AppUtils.getAppVersionName(activity));

        // The observer uses this activity as its lifecycle owner, so update replies are tied to
        // this page's lifecycle rather than left registered after it ends.
        httpback();

    }

    /**
     * 监听返回结果
     */
    private void httpback() {
        LiveEventBus.get("about_version", String.class).observe(this, s -> {
            BaseDataResponse<VersionBean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<VersionBean>>() {});
            // Non-null data means a newer version was returned; null data falls through to the
            // "already latest version" toast.
            if (response.getData() != null) {
                showUpdateVersion(response.getData());
            } else {
                MyToast.showCenterShort(activity, "已是最新版本");
            }
        });
    }

    private void showUpdateVersion(VersionBean data) {
        View view = getLayoutInflater().inflate(R.layout.dialog_vsersion, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        WebView webView = view.findViewById(R.id.webView);
        TextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_confirm = view.findViewById(R.id.tv_dialog_confirm);

        // Cancel only closes the dialog; no state is kept, so the next check shows a fresh dialog.
        tv_dialog_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tv_dialog_confirm.setOnClickListener(v -> {
            AppUtils.toBrowse(activity, data.getDownload_url());
            dialog.dismiss();
        });


        // The release notes pass through AppUtils.getHtmlContent and load with a fixed base URL,
        // so relative links or images in the HTML resolve against that host.
        webView.loadDataWithBaseURL("http://www.shop.example/", AppUtils.getHtmlContent(data.getContent()), "text/html", "UTF-8", null);


    }

    @OnClick({R.id.btn_version_uodate})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_version_uodate:
                HashMap<String, Object> map = new HashMap<>();
                // The request body carries type 1 and the installed version name; the server reply
                // is then delivered to the "about_version" observer set up in httpback.
                map.put("type", 1);
                map.put("version", AppUtils.getAppVersionName(activity));
                HLLHttpUtils.updateVersion(TAG, "about_version", map, new IRequest() {

                    @Override
                    public void onRequestStart() {
                        // onRequestStart and onRequestEnd bracket the request, so the progress
                        // dialog covers the whole round trip.
                        progressDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        progressDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
