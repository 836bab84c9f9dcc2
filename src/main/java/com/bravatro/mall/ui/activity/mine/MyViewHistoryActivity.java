/*
 * Shows the user's browsing history as a paged vertical list. getHistory sends the current page
 * number through HLLHttpUtils.history, and httpBack parses pages posted on the
 * "api/user/my_footprint" channel into goodsBeans, then refreshes the adapter. Pull-to-refresh
 * resets page to 1 and load-more increments it, each after a 500 ms delay. A reply whose thisPage
 * is 1 replaces the list, and any other page extends it. Tapping a row opens GoodsDetailsActivity
 * with that item's goods_id.
 */
package com.bravatro.mall.ui.activity.mine;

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
import com.bravatro.mall.bean.mine.HistoryGoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.mine.HistoryAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyViewHistoryActivity extends BaseTitleActivity {
    private static final String TAG = MyViewHistoryActivity.class.getName();


    private HistoryAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    /**
     * The 1-based page to request next: for example, after the first load page is 1, and one
     * load-more sends page 2.
     */
    private int page = 1;
    /**
     * The adapter holds this same list instance, so httpBack changes it in place and then calls
     * notifyDataSetChanged rather than replacing it.
     */
    private List<HistoryGoodsBean> goodsBeans = new ArrayList<>();
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        activity = this;
        setOnTitle("我的足迹");
        setIBtnLeft(R.mipmap.ic_back2);

        RestCreator.markPageAlive(TAG);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // Because the list is shared with the adapter, the clicked position indexes the item
        // shown.
        adapter = new HistoryAdapter(activity, goodsBeans, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getGoods_id()), false);
        });
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener(refreshLayout -> {
            // finishRefresh runs right after the request is sent, so the spinner stops before the
            // reply arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                getHistory();
                refreshLayout.finishRefresh();
            }, 500);
        });

        refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getHistory();
                refreshLayout.finishLoadMore();
            }, 500);
        });

        page = 1;
        getHistory();

        httpBack();
    }

    private void httpBack() {
        LiveEventBus.get("api/user/my_footprint", String.class).observe(this, result -> {

            BaseDataResponse<PageBean<HistoryGoodsBean>> baseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<PageBean<HistoryGoodsBean>>>() {
            });
            if (baseDataResponse.getData() != null) {
                PageBean<HistoryGoodsBean> pageBean = baseDataResponse.getData();
                // When hasNext is false, further load-more is turned off until a refresh.
                refresh.setNoMoreData(!pageBean.isHasNext());
                if (pageBean.getData() != null) {
                    // A refresh sends page 1, and a reply with thisPage 1 drops the old items; a
                    // page 2 reply is appended to them.
                    if (pageBean.getThisPage() == 1) goodsBeans.clear();
                    goodsBeans.addAll(pageBean.getData());
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }


    private void getHistory() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        // The page number goes under the "page" key.
        stringObjectMap.put("page", page);

        HLLHttpUtils.history(TAG, stringObjectMap, new IRequest() {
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
