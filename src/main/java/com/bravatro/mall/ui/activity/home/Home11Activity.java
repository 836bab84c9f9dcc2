/*
 * Shows a promotion page with a strip of category tabs, a horizontal goods row for the chosen tab
 * and a vertical recommend list that loads more pages. onCreate starts the header request and
 * recommend page 1. httpBack parses the JSON strings posted on three LiveEventBus keys into the
 * shared lists and notifies their adapters. Once the header lists categories, its handler requests
 * goods for the first tab. page1 and page2 track the recommend and goods pages: a page-1 reply
 * clears its list and later pages append. Tab taps and the goods row's scroll listener request
 * more goods, under GOODS_TAG so that a tab switch can cancel them.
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

import androidx.annotation.NonNull;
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
import com.bravatro.mall.bean.home.act.Act11Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home11PageGoods1Adapter;
import com.bravatro.mall.ui.adapter.home.Home11PageGoods2Adapter;
import com.bravatro.mall.ui.adapter.home.Home11PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home11Activity extends FragmentActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.rv_goods1)
    RecyclerView rv_goods1;
    @BindView(R.id.rv_goods2)
    RecyclerView rv_goods2;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private ProgressDialog progressDialog;
    /**
     * Same object as this, kept so that the listeners and callbacks below can pass it as the
     * Context.
     */
    private Activity activity;
    private static final String TAG = "com.bravatro.mall.ui.activity.home.Home11Activity";
    /** The category goods requests alone, so that a tab switch can cancel them without the others. */
    private static final String GOODS_TAG = TAG + ".goods";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_11);
        activity = this;
        // Paired with markPageDestroy in onDestroy. The same TAG is passed to every HLLHttpUtils
        // request this page makes, except the category goods, which go under GOODS_TAG.
        RestCreator.markPageAlive(TAG);
        RestCreator.markPageAlive(GOODS_TAG);
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        ImmersionBar
                .with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false).init();
        // ImmersionBar is set with fitsSystemWindows(false), so the layout can extend under the
        // status bar; this padding keeps the title row below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // initView must run before httpBack's observers can fire, because they notify menuAdapter,
        // goods1Adapter and recommendGoodsAdapter, which initView creates.
        initView();
        getAct11();
        page1 = 1;
        getRecommend();
        httpBack();
    }

    /**
     * Requests page page2 of category cate_id. It returns early while cate_id is null or empty,
     * which holds until the header reply selects the first category.
     */
    private void getGoods() {
        if (TextUtils.isEmpty(cate_id)) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page2);
        map.put("cate_id", cate_id);
        HLLHttpUtils.act11Goods(GOODS_TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
                // Clearing the flag here lets the goods row's scroll listener ask for the next
                // page again.
                isLoadingGoods = false;
            }
        });
    }

    /**
     * Requests recommend page page1. No loading state is kept, because the load-more listener
     * closes the footer itself.
     */
    private void getRecommend() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page1);
        HLLHttpUtils.act11Recommend(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    private void getAct11() {
        HLLHttpUtils.act11(TAG, new IRequest() {
            @Override
            public void onRequestStart() {
                // The progress dialog covers only the header request; the goods and recommend
                // requests show none.
                progressDialog.show();
            }

            @Override
            public void onRequestEnd() {
                progressDialog.dismiss();
            }
        });
    }

    private void httpBack() {
        // Each observe call is bound to this activity as its lifecycle owner, so the handlers stop
        // with the page.
        LiveEventBus
                .get("api/activity/act11_top", String.class)
                .observe(this, s -> {
                    BaseDataResponse<Act11Bean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act11Bean>>() {
                    });
                    // A reply whose data is null changes nothing on screen.
                    if (response.getData() != null) {
                        Act11Bean act11Bean = response.getData();
                        // The grey default applies only to an empty value; any other value goes to
                        // Color.parseColor as given, so it must be a colour string that method
                        // accepts, such as #RRGGBB.
                        layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act11Bean.getBackgroud_color()) ? "#f1f1f1" : act11Bean.getBackgroud_color()));
                        tv_title.setText(TextUtils.isEmpty(act11Bean.getName()) ? "" : act11Bean.getName());
                        if (act11Bean.getCate() != null) {
                            // Categories are appended to the list that menuAdapter shows. The
                            // first one is then chosen in code: paging restarts at 1 and its goods
                            // are requested, without a call to setChoose.
                            cateBeans.addAll(act11Bean.getCate());
                            menuAdapter.notifyDataSetChanged();
                            if (cateBeans.size() > 0) {
                                page2 = 1;
                                cate_id = cateBeans.get(0).getId();
                                getGoods();
                            }
                        }
                    }
                });
        LiveEventBus
                .get("api/activity/act11_recome", String.class)
                .observe(this, s -> {
                    BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
                    });
                    if (response.getData() != null) {
                        PageBean<GoodsBean> pageBean = response.getData();
                        // The footer stays enabled only while the server reports a next page. On
                        // the last page, load-more stops.
                        refresh.setNoMoreData(!pageBean.isHasNext());
                        if (pageBean.getData() != null) {
                            // A page-1 reply replaces the list and later pages append. For
                            // example, replies for pages 1 and then 2 leave both pages' goods in
                            // order.
                            if (pageBean.getThisPage() == 1) recommendGoods.clear();
                            recommendGoods.addAll(pageBean.getData());
                            recommendGoodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
        LiveEventBus
                .get("api/activity/act11_list", String.class)
                .observe(this, s -> {
                    BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
                    });
                    if (response.getData() != null) {
                        PageBean<GoodsBean> pageBean = response.getData();
                        // Read by the goods row's scroll listener, which asks for the next page
                        // only while this is true.
                        isMore = pageBean.isHasNext();
                        if (pageBean.getData() != null) {
                            // A tab switch resets page2 to 1, so the first reply for the new tab
                            // clears the previous tab's goods before adding its own.
                            if (pageBean.getThisPage() == 1) goodsBeans.clear();
                            goodsBeans.addAll(pageBean.getData());
                            goods1Adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Scroll offset clamped to the range 0 to h, from which the top bar's alpha is computed.
     */
    private int mScrollY = 0;

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance: 285 dp converted to pixels by ScreenUtils.dip2px.
            private int h = ScreenUtils.dip2px(activity, 285);
            // Black with the alpha byte masked off, so that the computed alpha can be OR-ed into
            // bits 24 to 31.
            private int color = Color.parseColor("#000000") & 0xffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the top bar from transparent to opaque over the first h pixels. For
                // example, with h = 855 px, scrollY 427 gives alpha 255*427/855 = 127, about half.
                // Once the last and the new position are at or past h, updates stop and the bar
                // stays at its last alpha until scrolling comes back below h.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // The alpha is shifted into the top byte. At mScrollY equal to h it is 255, so
                    // the bar is opaque black.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent, matching scroll offset 0 before the first scroll event.
        layout_top.setBackgroundColor(Color.TRANSPARENT);

        // 分类菜单
        rv_menu.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // A tap marks the tab as chosen in the adapter, restarts paging at page 1 for that
        // category and requests its goods.
        menuAdapter = new Home11PageMenuAdapter(activity, cateBeans, (view, position) -> {
            menuAdapter.setChoose(position);
            page2 = 1;
            cate_id = cateBeans.get(position).getId();
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(GOODS_TAG);
            getGoods();
        });
        rv_menu.setAdapter(menuAdapter);

        // 分类商品
        rv_goods1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // A tap opens GoodsDetailsActivity with that item's goods id under the extra "id". The
        // recommend list below does the same.
        goods1Adapter = new Home11PageGoods1Adapter(activity, goodsBeans, (view, position) -> AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false));
        rv_goods1.setAdapter(goods1Adapter);

        // 为你推荐
        rv_goods2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // With nested scrolling off, the list scrolls as part of the outer NestedScrollView, which
        // drives both the top-bar fade and the footer.
        rv_goods2.setNestedScrollingEnabled(false);
        recommendGoodsAdapter = new Home11PageGoods2Adapter(activity, recommendGoods, (view, position) -> AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", recommendGoods.get(position).getId()), false));
        rv_goods2.setAdapter(recommendGoodsAdapter);


        // Pull-to-refresh is off, so the refresh layout is used only for load-more at the bottom.
        refresh.setEnableRefresh(false);
        // After a 500 ms delay, this requests the next recommend page and closes the footer at
        // once, without waiting for the response.
        refresh.setOnLoadMoreListener(refreshLayout ->
            refreshLayout.getLayout().postDelayed(() -> {
                page1++;
                getRecommend();
                refreshLayout.finishLoadMore();
            }, 500));
        // Load-more starts disabled and is turned on only when the first recommend reply reports a
        // next page.
        refresh.setNoMoreData(true);

        rv_goods1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True when the last horizontal scroll moved toward the end of the row (dx > 0).
            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                isSlidingToLast = dx > 0;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = manager.getItemCount();
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();

                // Fires when the row comes to rest after a forward swipe with its final item fully
                // visible. For example, with 10 items the last completely visible position must be
                // 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    // isMore comes from the last goods reply. isLoadingGoods blocks a second
                    // request until the current one ends, and page2 is advanced before the request
                    // is sent.
                    if (isMore && !isLoadingGoods) {
                        isLoadingGoods = true;
                        page2++;
                        getGoods();
                    }
                }

            }
        });
    }

    /**
     * Shared with menuAdapter. Filled only by the header reply.
     */
    private List<CateBean> cateBeans = new ArrayList<>();
    private Home11PageMenuAdapter menuAdapter;
    /**
     * Current recommend page, advanced by the load-more listener.
     */
    private int page1 = 1;
    /**
     * Current goods page for cate_id, reset to 1 on every category change.
     */
    private int page2 = 1;
    private boolean isMore = false;
    private boolean isLoadingGoods = false;

    private Home11PageGoods2Adapter recommendGoodsAdapter;
    private List<GoodsBean> recommendGoods = new ArrayList<>();

    private Home11PageGoods1Adapter goods1Adapter;
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Null until a category is chosen, which keeps getGoods from sending a request before then.
     */
    private String cate_id;

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
        RestCreator.markPageDestroy(GOODS_TAG);
    }
}
