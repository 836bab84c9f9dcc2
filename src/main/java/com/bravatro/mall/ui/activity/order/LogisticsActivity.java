/*
 * Shows the tracking history for one shipment. onCreate reads the express number, carrier code and
 * carrier name from the launching Intent, fills the two header labels, attaches a vertical list
 * backed by logisticsBeans, and sends a tracking request tagged with TAG while a progress dialog
 * is up. The tracking result arrives separately on a LiveEventBus channel observed in httpback,
 * which refills the shared list and refreshes the adapter. TAG is marked alive in RestCreator on
 * create and marked destroyed on destroy.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.order.LogisticsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.ui.adapter.order.LogisticsAdapter;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 物流
 */
public class LogisticsActivity extends BaseTitleActivity {
    /**
     * Used as the request tag for HLLHttpUtils and as the key for markPageAlive and
     * markPageDestroy, so all three calls must see the same string.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.order.LogisticsActivity";
    private Activity activity;
    private ProgressDialog progressDialog;
    private String express_no,express_code,express_name;
    /**
     * Shared by the adapter and the LiveEventBus observer; the observer changes this list in place
     * rather than replacing it, because the adapter was built around this reference.
     */
    private List<LogisticsBean> logisticsBeans = new ArrayList<>();
    private LogisticsAdapter adapter;
    @BindView(R.id.rv_logistics)
    RecyclerView rv_logistics;
    @BindView(R.id.tv_express_no)
    TextView tv_express_no;
    @BindView(R.id.tv_express_name)
    TextView tv_express_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        activity=this;
        setOnTitle("查看物流");
        setThemeBlack(false);
        setIBtnLeft(R.mipmap.ic_back2);
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity,"",R.style.dialog_progress);

        // A missing extra comes back as null, which string concatenation shows as the text null in
        // the labels and which goes into the request map as a null value.
        express_no = getIntent().getStringExtra("express_no");
        express_code = getIntent().getStringExtra("express_code");
        express_name = getIntent().getStringExtra("express_name");
        tv_express_no.setText("快递单号："+express_no);
        tv_express_name.setText("快递公司："+express_name);


        rv_logistics.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new LogisticsAdapter(activity, logisticsBeans);
        rv_logistics.setAdapter(adapter);

        HashMap<String, Object> map = new HashMap<>();
        map.put("express_no",express_no);
        map.put("express_code",express_code);
        // This callback only drives the progress dialog; the tracking data itself is consumed by
        // the observer set up in httpback.
        HLLHttpUtils.orderLogistics(TAG,map, new IRequest() {
            @Override
            public void onRequestStart() {
                progressDialog.show();
            }

            @Override
            public void onRequestEnd() {
                progressDialog.dismiss();
            }
        });

        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // activity is destroyed.
        httpback();
    }

    /**
     * http设置信息
     */
    private void httpback() {
        //获取物流信息
        LiveEventBus.get("api/express/getOrderTracesByJson", String.class).observe(this, s -> {
            // The anonymous TypeReference keeps the generic element type, so each parsed item is a
            // LogisticsBean rather than a plain JSON map.
            BaseListResponse<LogisticsBean> baseResponse = JSON.parseObject(s, new TypeReference<BaseListResponse<LogisticsBean>>() {
            });
            // A response with no data leaves the current list on screen; with data, the list is
            // cleared first so a repeated event replaces entries instead of appending duplicates.
            if (baseResponse.getData() != null){
                logisticsBeans.clear();
                logisticsBeans.addAll( baseResponse.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate under the same TAG.
        RestCreator.markPageDestroy(TAG);
    }


}
