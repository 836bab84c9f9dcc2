/*
 * Shows a promotional activity screen with a header (title, background color, banner) and a single
 * vertical list of goods loaded page by page. onCreate binds the views, then sets up the adapter
 * and load-more handling in initView. It requests the header and page 1, then observes two
 * LiveEventBus keys whose JSON strings fill the header and the list. The request callbacks carry
 * no data, and only the header request shows and hides the progress dialog. The page field is
 * shared by the load-more listener and getGoods.
 */
package com.bravatro.mall.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.bravatro.mall.bean.home.act.Act14Bean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home14PageGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home14Activity extends FragmentActivity {

    private static final String TAG = Home14Activity.class.getName();
    private Activity activity;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.layout_parent)
    LinearLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    private ProgressDialog progressDialog;
    /**
     * Page number sent by getGoods; set to 1 in onCreate and raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Backs goodsAdapter; cleared on a page-1 response and appended to for later pages.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private Home14PageGoodsAdapter goodsAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate, both keyed by TAG.
        RestCreator.markPageDestroy(TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_14);
        activity = this;
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // The status bar is not fitted, so the top bar is padded down by the bar's height to sit
        // below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        RestCreator.markPageAlive(TAG);
        // Must exist before getAct14, whose start callback shows it.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Creates the adapter before httpBack registers observers that call notifyDataSetChanged
        // on it.
        initView();
        getAct14();
        page = 1;
        getGoods();
        httpBack();
    }

    private void getGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Both callbacks are empty, so page loads show no progress dialog.
        HLLHttpUtils.act14Goods(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void getAct14() {
        HLLHttpUtils.act14(TAG, new IRequest() {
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

    private void httpBack() {
        LiveEventBus.get("api/activity/act14_top", String.class).observe(this, data -> {
            // The TypeReference yields an Act14Bean payload, but the raw response type still needs
            // the cast below.
            BaseDataResponse response = JSON.parseObject(data, new TypeReference<BaseDataResponse<Act14Bean>>() {
            });
            if (response.getData() != null) {
                Act14Bean act14Bean = (Act14Bean) response.getData();
                // An empty color falls back to a fixed hex default; a non-empty value must be a
                // string Color.parseColor accepts, or that call throws.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act14Bean.getBackgroud_color()) ? "#f5f5f5" : act14Bean.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(act14Bean.getName()) ? "" : act14Bean.getName());
                if (act14Bean.getBanner() != null)
                    GlideUtils.glideLoad(activity, act14Bean.getBanner().getImg(), iv_img);
            }
        });
        LiveEventBus.get("api/activity/act14_list", String.class).observe(this, data -> {
            BaseDataResponse response = JSON.parseObject(data, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (response.getData() != null) {
                PageBean pageBean = (PageBean) response.getData();
                // Load-more is allowed only while the response says another page exists.
                refresh.setNoMoreData(!pageBean.isHasNext());
                if (pageBean.getData() != null) {
                    // Page 1 replaces the list and later pages append, so after pages 1 and 2 the
                    // list holds both in order.
                    if (pageBean.getThisPage() == 1)
                        goodsBeans.clear();
                    goodsBeans.addAll(pageBean.getData());
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        rv_goods.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Leaves scrolling to the enclosing container so the list moves with the header.
        rv_goods.setNestedScrollingEnabled(false);
        goodsAdapter = new Home14PageGoodsAdapter(activity, goodsBeans, (view, pos) -> {
            // pos indexes the same list the adapter renders, so the id sent is that of the tapped
            // row.
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(pos).getId()), false);
        });
        rv_goods.setAdapter(goodsAdapter);
        // Pull-down refresh is disabled; only load-more at the bottom is used.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // After 500 ms the next page is requested. finishLoadMore ends the footer right away
            // rather than when the data arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Load-more starts closed until a list response with hasNext reopens it.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // The back button finishes this activity through AppUtils.
            AppUtils.finishActivity(activity);
        }
    }
}
