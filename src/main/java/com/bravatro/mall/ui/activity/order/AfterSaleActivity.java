/*
 * Lists the user's refund and after-sale records page by page, with pull-to-refresh and load-more.
 * getOrder sends the current page number, and the reply is handled by the observer on the
 * "/api/order/refund_list" event key. A reply for page 1 replaces the list, and later pages are
 * appended. The adapter shares the saleBeans list, so changing that list and calling
 * notifyDataSetChanged is enough to redraw. Tapping a row opens the refund detail page for that
 * record.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.order.AfterSaleBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.adapter.AfterSaleAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 售后
 */

public class AfterSaleActivity extends BaseTitleActivity {

    private static final String TAG = AfterSaleActivity.class.getName();
    @BindView(R.id.rv_after_sale)
    RecyclerView rv_after_sale;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    private Activity activity;

    /**
     * Page number for the next request. It starts at 1, goes back to 1 on refresh and rises by one
     * on each load-more.
     */
    private int page = 1;
    /**
     * The same list instance is passed to the adapter, so it must be changed in place, not
     * replaced.
     */
    private List<AfterSaleBean> saleBeans = new ArrayList<>();

    private AfterSaleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        activity = this;
        setOnTitleColor("退款/售后", "#000000");
        setIBtnLeft(R.mipmap.ic_black_back);
        setBg("#ffffff");
        setThemeBlack(true);
        RestCreator.markPageAlive(TAG);
        initView();
        page = 1;
        getOrder();

        httpBack();
    }

    //创建监听
    private void httpBack() {
        //监听请求列表返回
        LiveEventBus.get("/api/order/refund_list", String.class).observe(this, rsp -> {
            BaseDataResponse<PageBean<AfterSaleBean>> orderListBeanBaseResponse = JSON.parseObject(rsp, new TypeReference<BaseDataResponse<PageBean<AfterSaleBean>>>() {
            });
            if (orderListBeanBaseResponse.getData() != null) {
                PageBean<AfterSaleBean> data = orderListBeanBaseResponse.getData();
                // Turns on the no-more-data state when the server reports no next page, which
                // stops further load-more.
                refresh.setNoMoreData(!data.isHasNext());
                // The server's page number decides replace or append. thisPage 1 clears the list
                // first, while thisPage 3, for example, adds its items after those of pages 1 and
                // 2.
                if (data.getThisPage() == 1) saleBeans.clear();
                if (data.getData() != null) saleBeans.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        HLLHttpUtils.orderRefund(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void initView() {
        rv_after_sale.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new AfterSaleAdapter(activity, saleBeans, (view, position) -> {
            // The refund id of the tapped row is passed as "id".
            AppUtils.startActivity(activity, new Intent(activity, OrderDetailsRefundActivity.class).putExtra("id", saleBeans.get(position).getRefund_id()), false);
        });
        rv_after_sale.setAdapter(adapter);

        // Both handlers wait 500 ms, send the request and end the spinner at once, without waiting
        // for the reply.
        refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getOrder();
            refreshLayout.finishRefresh();
        }, 500));
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getOrder();
            refreshLayout.finishLoadMore();
        }, 500));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }

}
