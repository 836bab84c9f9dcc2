/*
 * Lists the user's saved goods page by page with pull-to-refresh and load-more, and lets each item
 * open its details or remove it from the collection. Requests go through HLLHttpUtils keyed by
 * TAG, and the JSON replies arrive on LiveEventBus observers registered in httpBack. Page 1
 * replaces the shared goodsBeans list, which the adapter reads directly, and later pages append to
 * it. Removing an item reloads from page 1 and posts mine_refresh for other screens.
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
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.mine.CollectAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectActivity extends BaseTitleActivity {
    private static final String TAG = CollectActivity.class.getName();
    private Activity activity;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    /**
     * Page number sent with the next list request; it is reset to 1 on refresh, on first load and
     * after a removal.
     */
    private int page = 1;
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private CollectAdapter collectAdapter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        activity = this;
        setOnTitle("我的收藏");
        setIBtnLeft(R.mipmap.ic_back2);

        progressDialog = new ProgressDialog(activity);
        RestCreator.markPageAlive(TAG);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Both click callbacks index into goodsBeans, the same list the adapter shows, so
        // positions match the current contents.
        collectAdapter = new CollectAdapter(activity, goodsBeans, (view, position) -> { //跳转到详情
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", goodsBeans.get(position).getId()), false);
        }, (view, pos) -> cancelCollect(pos));
        recyclerView.setAdapter(collectAdapter);
        // Waits 500 ms, then reloads page 1 and ends the refresh animation without waiting for the
        // reply.
        refresh.setOnRefreshListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            page = 1;
            getCollect();
            refreshlayout.finishRefresh();
        }, 500));
        // Moves to the next page before requesting it; the reply is appended to the list.
        refresh.setOnLoadMoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            page++;
            getCollect();
            refreshlayout.finishLoadMore();
        }, 500));
        page = 1;
        getCollect();
        httpBack();
    }

    private void httpBack() {
        LiveEventBus.get("api/user/my_collect", String.class)
                .observe(this, s -> {
                    // Uses the typed PageBean<GoodsBean> reference so each item is parsed as
                    // GoodsBean even though the raw types below need casts.
                    BaseDataResponse response = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>(){});
                    if(response.getData() != null){
                        PageBean pageBean = (PageBean) response.getData();
                        // Turns off load-more once the server reports that no further page exists.
                        refresh.setNoMoreData(!pageBean.isHasNext());
                        if(pageBean.getData() != null){
                            // Clears on the page number the server returns rather than on the
                            // local page field, so a page-1 reply always replaces the list.
                            if(pageBean.getThisPage() == 1){
                                goodsBeans.clear();
                            }
                            goodsBeans.addAll(pageBean.getData());
                            collectAdapter.notifyDataSetChanged();
                        }
                    }
                });
        LiveEventBus.get("api/user/cancel_collect", String.class)
                .observe(this, s -> {
                    // Reloads the list from page 1, then posts mine_refresh so the mine page reloads.
                    page = 1;
                    getCollect();
                    LiveEventBus.get("mine_refresh").post("");
                });
    }

    /**
     * Sends the item's id; the list is reloaded in the cancel_collect observer rather than edited
     * here.
     */
    private void cancelCollect(int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsBeans.get(position).getId());
        HLLHttpUtils.collectCancel(TAG, params, new IRequest() {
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
     * The empty callbacks mean list loads show no progress dialog; refresh and load-more have
     * their own animations.
     */
    private void getCollect() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        HLLHttpUtils.collectList(TAG, params, new IRequest() {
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
        // Pairs with markPageAlive in onCreate under the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
