/*
 * Shows the parcels of one order. The order id from the launch intent is sent as the "id"
 * parameter of an order-package request. The result is picked up by an observer on the
 * "/api/order/parcel" event bus key, not by the request callback. That observer refills the list
 * behind the adapter and counts the parcels already sent for the header. Tapping a parcel, or any
 * item inside it, opens the logistics screen with that parcel's express details.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.OrderPackageBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.ui.adapter.order.OrderPackageAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderPackageActivity extends FragmentActivity {
    /**
     * The fully qualified class name serves as the request tag and as the key for markPageAlive
     * and markPageDestroy, so those two calls stay paired.
     */
    private static final String TAG = OrderPackageActivity.class.getName();

    private Activity activity;
    private String orderId;
    private OrderPackageAdapter packageAdapter;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_package_count)
    TextView tv_package_count;

    @BindView(R.id.rv_order_package)
    RecyclerView rv_order_package;
    /**
     * This is the single list instance the adapter holds. It is cleared and refilled in place and
     * never reassigned, so the adapter always sees the current data.
     */
    private List<OrderPackageBean> orderPackages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_package);
        activity = this;
        ButterKnife.bind(this);

        //添加到Activity集合
        MyApplication.addActivities(this);

        //初始化ImmersionBar
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // Pushes the top bar below the status bar, because the immersion bar above is set not to
        // fit system windows.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        RestCreator.markPageAlive(TAG);

        // If the launcher left out the "id" extra, this is null and is passed to the request
        // unchanged.
        orderId = getIntent().getStringExtra("id");

        rv_order_package.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        //设置Adapter
        packageAdapter = new OrderPackageAdapter(activity, orderPackages, (v, position) -> {
            //物流信息
            if (TextUtils.isEmpty(orderPackages.get(position).getExpress_no())){
                // A parcel without an express number cannot be tracked, so only a toast is shown
                // and no screen is opened.
                MyToast.showCenterShort(activity, "未找到物流单号");
            }else {
                // The tapped parcel's express number, code and name are passed to the logistics
                // screen as extras.
                Intent intent = new Intent(activity, LogisticsActivity.class);
                intent.putExtra("express_no", orderPackages.get(position).getExpress_no());
                intent.putExtra("express_code", orderPackages.get(position).getExpress_code());
                intent.putExtra("express_name", orderPackages.get(position).getExpress_name());
                AppUtils.startActivity(activity, intent, false);
            }
        }, (v, position, subPosition) -> {
            //物流信息
            if (TextUtils.isEmpty(orderPackages.get(position).getExpress_no())){
                // Item clicks behave like parcel clicks: subPosition is ignored and the parcel at
                // position decides what opens.
                MyToast.showCenterShort(activity, "未找到物流单号");
            }else {
                Intent intent = new Intent(activity, LogisticsActivity.class);
                intent.putExtra("express_no", orderPackages.get(position).getExpress_no());
                intent.putExtra("express_code", orderPackages.get(position).getExpress_code());
                intent.putExtra("express_name", orderPackages.get(position).getExpress_name());
                AppUtils.startActivity(activity, intent, false);
            }
        });
        //Adapter绑定RecycleView
        rv_order_package.setAdapter(packageAdapter);

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // Both callbacks are empty, so no loading state is shown. The data arrives only through
        // the bus observer registered in httpback.
        HLLHttpUtils.orderPackage(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {}

            @Override
            public void onRequestEnd() {}
        });
        // The observer is registered after the request is sent and is bound to this activity's
        // lifecycle.
        httpback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate through the same TAG.
        RestCreator.markPageDestroy(TAG);
    }

    @OnClick({R.id.btn_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back:
                AppUtils.finishActivity(activity);
                break;
            default:
                break;
        }
    }

    private void httpback(){
        // Each bus message is a raw JSON string, parsed into a list response of OrderPackageBean.
        LiveEventBus.get("/api/order/parcel", String.class).observe(this, o -> {
            BaseListResponse<OrderPackageBean> response = JSON.parseObject(o, new TypeReference<BaseListResponse<OrderPackageBean>>() {});
            // A response with null data leaves the current list and the count text untouched.
            if (response.getData() != null) {
                orderPackages.clear();
                orderPackages.addAll(response.getData());
                packageAdapter.notifyDataSetChanged();
                // Counts the parcels whose send_status is 1. For example, statuses 1, 0, 1 give 2,
                // and the header then reports two parcels sent.
                int sended_count = 0;
                for (int i=0; i<orderPackages.size(); i++){
                    if(orderPackages.get(i).getSend_status() == 1) {
                        sended_count++;
                    }
                }
                tv_package_count.setText(sended_count + "个包裹已发出");
            }
        });
    }
}
