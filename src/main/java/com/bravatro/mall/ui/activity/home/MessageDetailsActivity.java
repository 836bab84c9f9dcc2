/*
 * Shows one platform message. The title and time come from the MessageBean passed in the "message"
 * extra, and the body is fetched by the message id. HLLHttpUtils.messageDetails sends the request,
 * and the reply arrives as a JSON string on the LiveEventBus channel "api/index/mes_details".
 * There the content is stored back into the bean, wrapped by AppUtils.getHtmlContent and loaded
 * into the WebView. The observer is registered before the request is sent.
 */
package com.bravatro.mall.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.home.MessageBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.utils.AppUtils;

import java.util.HashMap;

public class MessageDetailsActivity extends BaseTitleActivity {
    private static final String TAG=MessageDetailsActivity.class.getName();
    private Activity activity;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.webView)
    WebView webView;
    private MessageBean messageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        activity = MessageDetailsActivity.this;
        setOnTitle("消息详情");
        setIBtnLeft(R.mipmap.ic_back2);
        // MessageActivity supplies this extra with the tapped row's bean.
        messageBean= (MessageBean) getIntent().getSerializableExtra("message");
        // A null or empty title is shown as empty text.
        tv_title.setText(TextUtils.isEmpty(messageBean.getTitle())?"":messageBean.getTitle());
        tv_time.setText(!TextUtils.isEmpty(messageBean.getCre_time())?messageBean.getCre_time():"");
        RestCreator.markPageAlive(TAG);
        WebSettings webSetting = webView.getSettings();
        // The wide viewport and overview mode together scale the page to the screen width; pinch
        // zoom is enabled while the on-screen zoom buttons stay hidden.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        webSetting.setDisplayZoomControls(false);
        webView.requestFocusFromTouch();
        webSetting.setLoadsImagesAutomatically(true);
        LiveEventBus.get("api/index/mes_details",String.class).observe(this, bean -> {
            BaseDataResponse<MessageBean> dataResponse= JSON.parseObject(bean,new TypeReference<BaseDataResponse<MessageBean>>(){});
            if (dataResponse.getData()!=null){
                // Null or empty content is stored as an empty string, so getHtmlContent always
                // receives a non-null value.
                messageBean.setContent(TextUtils.isEmpty(dataResponse.getData().getContent())?"":dataResponse.getData().getContent());
                String htmlContent = AppUtils.getHtmlContent(messageBean.getContent());
                // The base URL gives relative links and images in the content something to resolve
                // against; the content is loaded as UTF-8 HTML.
                webView.loadDataWithBaseURL("http://www.mall.example/", htmlContent, "text/html", "UTF-8", null);
            }
        });
        HashMap<String,Object>map=new HashMap<>();
        // The server looks up the message body by the id of the bean that was passed in.
        map.put("id",messageBean.getId());

        HLLHttpUtils.messageDetails(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });

    }
}
