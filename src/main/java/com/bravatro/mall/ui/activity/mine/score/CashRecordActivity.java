/*
 * Lists the member's withdrawal records page by page. It requests a page number, receives the
 * reply through a LiveEventBus observer, and appends or replaces rows in a list shared with the
 * RecyclerView adapter. The page field is the only paging state: pull-to-refresh resets it to 1,
 * and load-more increments it. The no-more-data flag follows the reply's hasNext value.
 */
package com.bravatro.mall.ui.activity.mine.score;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.score.IncomeBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.adapter.mine.CashRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 提现记录
 */
public class CashRecordActivity extends BaseTitleActivity {

    private final static String TAG = "com.bravatro.mall.ui.activity.mine.score.CashRecordActivity";
    private Activity activity;
    // 页面组件
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_details)
    RecyclerView rv_details;
    private CashRecordAdapter adapter;

    // 其他参数
    private int page = 1;
    /**
     * Shared by reference with CashRecordAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<IncomeBean> incomeBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_details);
        activity = this;
        setOnTitle("提现记录");
        setIBtnLeft(R.mipmap.ic_back2);
        RestCreator.markPageAlive(TAG);
        // 初始化界面数据
        rv_details.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new CashRecordAdapter(activity, incomeBeans);
        rv_details.setAdapter(adapter);
        // 刷新与加载
        refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getRecord();
            refreshLayout.finishRefresh();
        }, 500));
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // page is incremented before the request, so the first load-more after the initial
            // load asks for page 2.
            page++;
            getRecord();
            refreshLayout.finishLoadMore();
        }, 500));
        page = 1;
        getRecord();
        httpBack();
    }

    /**
     * 订阅LiveEventBus事件监听，处理数据回调
     */
    private void httpBack() {
        LiveEventBus.get("api/integral/tocash_record", String.class).observe(this, s -> {
            BaseDataResponse dataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<IncomeBean>>>() {
            });
            if (dataResponse.getData() != null) {
                PageBean<IncomeBean> pageBean = (PageBean<IncomeBean>) dataResponse.getData();
                // Set from hasNext before the data check, so a reply with null data still updates
                // the no-more-data state.
                refresh.setNoMoreData(!pageBean.isHasNext());
                if (pageBean.getData() != null) {
                    // Paging follows the page number the reply reports, not the field. Page 1
                    // replaces the list and any other page appends: 10 rows plus a page-2 reply of
                    // 10 rows gives 20.
                    if (pageBean.getThisPage() == 1) {
                        incomeBeans.clear();
                    }
                    incomeBeans.addAll(pageBean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * api/integral/tocash_record
     * 此接口用于获取我的鲸分提现记录
     */
    private void getRecord() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("page", page);
        // The start and end callbacks are empty, so this screen shows no progress dialog. Results
        // arrive through the api/integral/tocash_record observer.
        HLLHttpUtils.cashRecord(TAG, stringObjectHashMap, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
