/*
 * Shows one fixed web page in the bound WebView, under an empty title with a back icon. It turns
 * on wide viewport, overview mode, JavaScript, DOM storage, zoom and automatic image loading.
 */
package com.bravatro.mall.ui.activity;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bravatro.mall.R;
import com.bravatro.mall.base.Base1Activity;

/**
 * 隐私政策页面
 */
public class WebviewUrlActivity extends Base1Activity {

    @BindView(R.id.webView)
    WebView webView;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        activity = this;
        setOnTitle("");
        setIBtnLeft(R.mipmap.ic_back2);
        String url = "http://www.mall.example/api/version/privacy";
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        // Wide viewport together with overview mode zooms the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webView.requestFocusFromTouch();
        //允许加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // On any SSL certificate error the handler cancels, so the page load stops instead of
        // going on.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }
}
