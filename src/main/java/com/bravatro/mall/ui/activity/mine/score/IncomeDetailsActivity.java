/*
 * Shows a paged list of score income records with pull-to-refresh and load-more. onCreate binds
 * the list to an adapter over incomeBeans, asks for page 1 through getDetails and subscribes
 * httpBack to the event-bus key that carries the response. getDetails only sends the page number,
 * and the list is filled only by the httpBack observer, which replaces the rows on page 1 and
 * appends them otherwise. Refresh resets page to 1 and load-more advances it before calling
 * getDetails.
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
import com.bravatro.mall.ui.adapter.mine.IncomeDetailsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 名称:收益类
 */

public class IncomeDetailsActivity extends BaseTitleActivity {
    private static final String TAG = IncomeDetailsActivity.class.getName();

    private Activity activity;

    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_details)
    RecyclerView rv_details;

    private int page=1;
    private IncomeDetailsAdapter adapter;
    /**
     * The adapter built in initView holds this same list, so it is changed in place with clear and
     * addAll, followed by notifyDataSetChanged, rather than reassigned.
     */
    private List<IncomeBean> incomeBeans =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_details);
        activity = this;
        setOnTitle("收益明细");
        setIBtnLeft(R.mipmap.ic_back2);

        // Paired with markPageDestroy in onDestroy under the same TAG, which is also the tag
        // passed with each request.
        RestCreator.markPageAlive(TAG);

        initView();
        page=1;
        getDetails();
        httpBack();
    }
    private void httpBack(){
        LiveEventBus.get("api/integral/inte_details", String.class)
                .observe(this, s -> {
                    BaseDataResponse<PageBean<IncomeBean>> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<IncomeBean>>>() {
                    });
                    if (baseDataResponse.getData() != null) {
                        PageBean pageBean = baseDataResponse.getData();
                        // Disables load-more once the server reports no further page; a later
                        // page-1 response with hasNext true turns it back on.
                        refresh.setNoMoreData(!pageBean.isHasNext());
                        if (pageBean.getData() != null) {
                            // A page-1 response from the first load or a refresh drops the old
                            // rows. For example, after pages 1 and 2 with 10 rows each the list
                            // holds 20, and a refresh brings it back to 10.
                            if (pageBean.getThisPage() == 1) {
                                incomeBeans.clear();
                            }
                            incomeBeans.addAll(pageBean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initView(){
        rv_details.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        adapter=new IncomeDetailsAdapter(activity, incomeBeans);
        rv_details.setAdapter(adapter);

        // After a 500 ms delay the page is reset and the request sent; finishRefresh runs right
        // after sending, so the spinner ends before the response arrives.
        refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getDetails();
            refreshLayout.finishRefresh();
        }, 500));

        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Incrementing first makes the request ask for the next page: after page 2 has loaded,
            // this asks for page 3.
            page++;
            getDetails();
            refreshLayout.finishLoadMore();
        }, 500));
    }

    private void getDetails(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Both callbacks are empty because the result is read only by the observer set up in
        // httpBack.
        HLLHttpUtils.scoreDetails(TAG, params, new IRequest() {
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
