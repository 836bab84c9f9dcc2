/*
 * Shows one promotion page: a title, a background colour, a horizontal row of categories, the
 * chosen category's subtitle and a paged goods list. onCreate binds the views, builds the adapters
 * in initView, then requests the page. Two LiveEventBus observers registered in httpBack apply the
 * replies, one for the header and categories, one for the goods. The act3_top observer, category
 * taps and load-more all set page and cate_id, which getGoods sends with each goods request. The
 * top bar fades from transparent to black as the content scrolls.
 */
package com.bravatro.mall.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.bravatro.mall.bean.home.act.Act3Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home3GoodsAdapter;
import com.bravatro.mall.ui.adapter.home.Home3PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home3Activity extends FragmentActivity {

    /**
     * Keys this page's requests: the same string goes to every HLLHttpUtils call, to cancelCalls,
     * and to markPageAlive and markPageDestroy.
     */
    private static final String TAG = Home3Activity.class.getName();

    private Activity activity;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * Scroll offset clamped to 0..h, the distance over which the top bar fades in.
     */
    private int mScrollY = 0;

    private Home3PageMenuAdapter menuAdapter;
    private List<CateBean> cateBeans = new ArrayList<>();

    /**
     * Goods page to request next; reset to 1 whenever the category changes.
     */
    private int page = 1;
    private String cate_id;
    private Home3GoodsAdapter goodsAdapter;
    private List<GoodsBean> goodsListBeans = new ArrayList<>();

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_3);
        activity = this;

        RestCreator.markPageAlive(TAG);

        MyApplication.addActivities(this);

        // Must follow setContentView and precede every use of the bound views below, such as
        // layout_top.
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // With fitsSystemWindows(false) the content runs under the status bar, so the top bar is
        // padded by its height to keep its contents below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        // Created before getAct3, whose start callback shows it.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // initView must run before the observers in httpBack fire, since they notify menuAdapter
        // and goodsAdapter, which it creates.
        initView();

        getAct3();

        httpBack();
    }

    /**
     * Requests the page header; nothing here reads the response, and the header and categories
     * change only in the act3_top observer in httpBack.
     */
    private void getAct3() {
        HLLHttpUtils.act3(TAG, new IRequest() {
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
     * Requests one page of goods for the current page and cate_id; results are applied only by the
     * act3_list observer, and unlike getAct3 no dialog is shown.
     */
    private void getGoods() {
        HashMap<String, Object> extrap = new HashMap<>();
        extrap.put("page", page);
        extrap.put("cate_id", cate_id);

        HLLHttpUtils.act3Goods(TAG, extrap, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack() {
        LiveEventBus.get("api/activity/act3_top", String.class).observe(this, s -> {
            BaseDataResponse<Act3Bean> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act3Bean>>() {
            });

            if (baseDataResponse.getData() != null) {
                Act3Bean data = baseDataResponse.getData();

                tv_title.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
                // An empty colour falls back to light grey #f5f5f5.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.getBackgroud_color()) ? "#f5f5f5" : data.getBackgroud_color()));

                // A null category list leaves the previous categories and goods untouched; an
                // empty one clears the menu and requests no goods.
                if (data.getCate() != null) {
                    cateBeans.clear();
                    cateBeans.addAll(data.getCate());
                    menuAdapter.notifyDataSetChanged();

                    if (cateBeans.size() > 0) {
                        tv_desc.setText(TextUtils.isEmpty(cateBeans.get(0).getSubtitle()) ? "" : cateBeans.get(0).getSubtitle());

                        // The first category is loaded by default, from page 1 so the list reply
                        // replaces any old goods.
                        page = 1;
                        cate_id = cateBeans.get(0).getId();
                        getGoods();
                    }
                }
            }
        });

        LiveEventBus.get("api/activity/act3_list", String.class).observe(this, s -> {
            BaseDataResponse<PageBean<GoodsBean>> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });

            if (baseDataResponse.getData() != null) {
                PageBean<GoodsBean> data = baseDataResponse.getData();

                // hasNext false turns load-more off; true turns it back on after the initial
                // setNoMoreData(true).
                refresh.setNoMoreData(!data.isHasNext());

                // Page 1 replaces the list and later pages append, e.g. a reply with thisPage 2
                // adds its goods after page 1's.
                if (data.getThisPage() == 1) {
                    goodsListBeans.clear();
                }

                if (data.getData() != null)
                    goodsListBeans.addAll(data.getData());

                // Runs even when data.getData() is null, so page 1 with no goods shows an empty
                // list.
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            private int lastScrollY = 0;
            private int h = ScreenUtils.dip2px(activity, 240);
            // Only the RGB bits of black are kept, so an alpha byte can be ORed in above them.
            private int color = Color.parseColor("#000000") & 0xffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // While both the previous and the new position are at or past h the bar is
                // already opaque and is not repainted.
                if (lastScrollY < h || scrollY < h) {
                    // Clamping keeps alpha at most 255; lastScrollY then stores h rather than a
                    // larger value, so the next event past h skips the repaint.
                    scrollY = Math.min(h, scrollY);

                    mScrollY = scrollY > h ? h : scrollY;

                    // Fade the top bar in as the content scrolls up to h
                    int alpha = 255 * mScrollY / h;
                    // With h = 720, scrollY 360 gives alpha 255 * 360 / 720 = 127 and colour
                    // 0x7F000000, half-transparent black; multiplying before dividing keeps the
                    // integer result from dropping to 0.
                    layout_top.setBackgroundColor(alpha << 24 | color);
                }

                lastScrollY = scrollY;
            }
        });
        // Starts transparent to match alpha 0 at scroll offset 0.
        layout_top.setBackgroundColor(Color.TRANSPARENT);


        rv_menu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A tap marks the tab chosen, shows its subtitle and reloads goods from page 1 for its id.
        menuAdapter = new Home3PageMenuAdapter(activity, cateBeans, (v, position) -> {
            menuAdapter.setChoose(position);

            tv_desc.setText(TextUtils.isEmpty(cateBeans.get(position).getSubtitle()) ? "" : cateBeans.get(position).getSubtitle());

            page = 1;
            cate_id = cateBeans.get(position).getId();
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(TAG);
            getGoods();
        });
        rv_menu.setAdapter(menuAdapter);

        rv_goods.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The list does not scroll on its own, so it moves with scrollView and its scrolling
        // drives the top-bar fade.
        rv_goods.setNestedScrollingEnabled(false);
        goodsAdapter = new Home3GoodsAdapter(activity, goodsListBeans, (v, position) -> {
            // Opens the goods detail page with the tapped item's id as the id extra.
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsListBeans.get(position).getId()), false);
        });
        rv_goods.setAdapter(goodsAdapter);

        // Pull-down refresh is off; only load-more at the bottom is used.
        refresh.setEnableRefresh(false);
        // After 500 ms the next page is requested and the footer is closed at once without waiting
        // for the reply; the act3_list observer then appends that page.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getGoods();
            refreshLayout.finishLoadMore();
        }, 500));
        // Load-more stays off until a goods reply reports hasNext.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.layout_back})
    void onClick(View view) {
        // Only layout_back is bound to this method, and a tap on it closes the page.
        switch (view.getId()) {
            case R.id.layout_back:
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with markPageAlive in onCreate, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
