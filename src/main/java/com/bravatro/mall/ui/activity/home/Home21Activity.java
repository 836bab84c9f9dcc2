/*
 * Shows a flash-sale page whose time slots appear as horizontal tabs. Each slot carries a row of
 * hot goods and an id used to page through a vertical goods list. onCreate starts the act21
 * request. The observer on act21_top applies the page colour and slots, picks the first slot and
 * requests its first page. Replies on act21_list then replace or extend the goods list depending
 * on their page number. Tab taps and load-more change the shared id and page fields before calling
 * getGoods, and scrolling fades the top bar from transparent to black over the first 195 dp.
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

import androidx.annotation.Nullable;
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
import com.bravatro.mall.bean.home.act.Act21Bean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.bean.home.act.SeckillBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home21PageGoods1Adapter;
import com.bravatro.mall.ui.adapter.home.Home21PageGoods2Adapter;
import com.bravatro.mall.ui.adapter.home.Home21PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home21Activity extends FragmentActivity {

    private final static String TAG = Home21Activity.class.getName();
    private Activity activity;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.rv_goods1)
    RecyclerView rv_goods1;
    @BindView(R.id.rv_goods2)
    RecyclerView rv_goods2;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    private ProgressDialog progressDialog;

    private Home21PageGoods1Adapter goods1Adapter;
    private Home21PageGoods2Adapter goods2Adapter;
    private Home21PageMenuAdapter menuAdapter;
    /**
     * Time slots shown as tabs. The list is shared with menuAdapter, so it is changed in place.
     */
    private List<SeckillBean> seckillBeans = new ArrayList<>();
    /**
     * Paged goods of the current slot, shown by rv_goods2.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Embedded hot goods of the current slot, shown by rv_goods1.
     */
    private List<GoodsBean> goodsBeansHot = new ArrayList<>();
    private String id; //专场id
    /**
     * Page number sent by getGoods. It is reset to 1 on each slot change and raised by load-more.
     */
    private int page = 1;
    /**
     * Scroll offset clamped to the fade height, written by the scroll listener.
     */
    private int mScrollY = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_21);
        activity = this;
        MyApplication.addActivities(activity);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        initView();
        getAct21();
        httpBack();

    }

    /**
     * Only this request shows the progress dialog; goods pages load without one.
     */
    private void getAct21() {
        HLLHttpUtils.act21(TAG, new IRequest() {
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

    private void getGoods() {
        // No request is sent until a slot id is known, for example when load-more fires before any
        // top reply.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        HashMap<String, Object> values = new HashMap<>();
        values.put("page", page);
        values.put("id", id);
        HLLHttpUtils.act21Goods(TAG, values, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack() {
        LiveEventBus.get("api/activity/act21_top", String.class).observe(this, response -> {
            BaseDataResponse<Act21Bean> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<Act21Bean>>() {
            });
            if (baseDataResponse.getData() == null) {
                return;
            }
            Act21Bean bean = baseDataResponse.getData();
            if (bean.getAct() != null) {
                // If act is present but its colour is empty, #EFEFEF is used; with no act, the
                // background is left as it is. A non-empty colour must parse with Color.parseColor
                // or it throws.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(bean.getAct().getBackgroud_color()) ? "#EFEFEF" : bean.getAct().getBackgroud_color()));
            }

            if (bean.getSeckill_time() == null) {
                return;
            }
            seckillBeans.addAll(bean.getSeckill_time());
            menuAdapter.notifyDataSetChanged();
            // The first slot becomes current: its id and page 1 go to getGoods, and its embedded
            // goods, if any, replace the hot row.
            if (seckillBeans.size() > 0) {
                id = seckillBeans.get(0).getId();
                page = 1;
                getGoods();
                if (seckillBeans.get(0).getGoods() == null) {
                    return;
                }
                goodsBeansHot.clear();
                goodsBeansHot.addAll(seckillBeans.get(0).getGoods());
                goods1Adapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get("api/activity/act21_list", String.class).observe(this, response -> {
            BaseDataResponse<PageBean<GoodsBean>> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (baseDataResponse.getData() == null) {
                return;
            }
            PageBean<GoodsBean> pageBean = baseDataResponse.getData();
            // hasNext false turns load-more off. True turns it back on, which also lifts the
            // no-more-data state set in initView.
            refresh.setNoMoreData(!pageBean.isHasNext());
            if (pageBean.getData() == null) {
                return;
            }
            // Page 1 replaces the list and later pages append. For example, after a tab switch the
            // page-1 reply clears the old slot's goods, while a page-3 reply adds to pages 1 and
            // 2.
            if (pageBean.getThisPage() == 1) {
                goodsBeans.clear();
            }
            goodsBeans.addAll(pageBean.getData());
            goods2Adapter.notifyDataSetChanged();
        });
    }

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;

            // Fade distance: 195 dp converted to pixels for this screen.
            private int h = ScreenUtils.dip2px(activity, 195);

            // Black with its alpha byte cleared, so only the computed alpha is ORed in.
            private int color = Color.parseColor("#000000") & 0x00ffffff;

            @Override

            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,

                                       int oldScrollY) {

                // Updates only while the previous or the new offset is below h. Past h the bar
                // keeps its last alpha.
                if (lastScrollY < h || scrollY < h) {

                    scrollY = Math.min(h, scrollY);

                    mScrollY = (scrollY > h ? h : scrollY);

                    // Alpha grows linearly with the offset. With h = 585 px, an offset of 292
                    // gives 255 * 292 / 585 = 127, about half-opaque black, and 585 or more gives
                    // 255, fully opaque.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);

                }

                // Recorded on every call, so the next call knows whether the bar was already past
                // h.
                lastScrollY = scrollY;

            }

        });
        // The bar starts fully transparent, matching alpha 0 at scroll offset 0.
        layout_top.setBackgroundColor(0);

        rv_menu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // On a tab tap the chosen slot becomes current: the adapter marks it, id and page are
        // reset, and the first page is requested.
        menuAdapter = new Home21PageMenuAdapter(activity, seckillBeans, (view, position) -> {
            menuAdapter.setChoose(position);
            id = seckillBeans.get(position).getId();
            page = 1;
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(TAG);
            getGoods();
            // A slot without embedded goods returns here, so the hot row keeps showing the
            // previous slot's goods.
            if (seckillBeans.get(position).getGoods() == null) {
                return;
            }
            goodsBeansHot.clear();
            goodsBeansHot.addAll(seckillBeans.get(position).getGoods());
            goods1Adapter.notifyDataSetChanged();
        });
        rv_menu.setAdapter(menuAdapter);


        rv_goods1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        goods1Adapter = new Home21PageGoods1Adapter(activity, goodsBeansHot, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeansHot.get(position).getId()), false);
        });
        rv_goods1.setAdapter(goods1Adapter);

        rv_goods2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the list scrolls with the NestedScrollView instead of on its
        // own.
        rv_goods2.setNestedScrollingEnabled(false);
        goods2Adapter = new Home21PageGoods2Adapter(activity, goodsBeans, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        });
        rv_goods2.setAdapter(goods2Adapter);
        // Pull-down refresh is off; only load-more is used.
        refresh.setEnableRefresh(false);
        // After 500 ms the next page is requested and the footer closes at once, without waiting
        // for the reply, which the act21_list observer handles.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getGoods();
            refreshLayout.finishLoadMore();
        }, 500));
        // Load-more stays disabled until an act21_list reply reports another page.
        refresh.setNoMoreData(true);
    }

    /**
     * Only the back button is bound; it closes the page through AppUtils.
     */
    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate under the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
