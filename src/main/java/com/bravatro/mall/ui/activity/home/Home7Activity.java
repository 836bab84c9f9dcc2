/*
 * Shows one promotional page: on create it sets up three lists and a fading top bar, then requests
 * the page header, whose reply arrives on the act7_top LiveEventBus key and fills the background,
 * title, banner, a horizontal goods strip and a row of sub-category tabs. Choosing a category,
 * first automatically and then by tapping a tab, sets cate_id and page and calls getGoods, whose
 * pages arrive on the act7_list key and fill a two-column grid. The three list fields are handed
 * to their adapters once in initView and only changed in place afterwards, so every change is
 * followed by notifyDataSetChanged. TAG ties every request and cancel call in this class to this
 * page.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.act.Act7Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home7PageGoods2Adapter;
import com.bravatro.mall.ui.adapter.home.Home7PageMenu1Adapter;
import com.bravatro.mall.ui.adapter.home.Home7PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home7Activity extends FragmentActivity {

    /**
     * Passed with every request and to each RestCreator call here; it is the full class name.
     */
    private static final String TAG = Home7Activity.class.getName();
    private Activity activity;
    private ProgressDialog progressDialog;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.rv_menu1)
    RecyclerView rv_menu1;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rv_goods2)
    RecyclerView rv_goods2;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Alpha input for the top bar, kept within 0..h by the scroll listener.
     */
    private int mScrollY = 0;
    /**
     * Backing list of menu1Adapter; it is filled only from the header reply.
     */
    private List<CateGoodsBean> cateGoodsBeans = new ArrayList<>();
    /**
     * Backing list of the tab adapter; its first entry becomes the initial category.
     */
    private List<CateBean> cateBeans = new ArrayList<>();
    private Home7PageMenuAdapter menuAdapter;
    private Home7PageMenu1Adapter menu1Adapter;
    private Home7PageGoods2Adapter goods2Adapter;
    /**
     * 1-based page of the current category, reset to 1 on each category switch and raised by
     * load-more.
     */
    private int page = 1;
    /**
     * Id of the selected sub-category; while it is empty, getGoods sends nothing.
     */
    private String cate_id;
    /**
     * Grid items across all loaded pages, cleared only when a page-1 reply arrives.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_7);
        activity = this;
        //监听该页面生命周期
        RestCreator.markPageAlive(TAG);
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
        // Top padding equal to the status bar height keeps the bar's content below it, since the
        // window is set above not to fit system windows.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // initView runs before httpBack because the observers call notifyDataSetChanged on the
        // adapters that initView creates.
        initView();
        getAct7();
        httpBack();
    }

    //初始化活动数据
    private void getAct7() {
        //活动数据
        HLLHttpUtils.act7(TAG, new IRequest() {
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

    //商品列表
    private void getGoods() {
        // No category has been chosen yet, for example before the header reply or when it had no
        // sub-categories.
        if (TextUtils.isEmpty(cate_id))
            return;
        // The body holds the selected category id and the 1-based page, for example cate_id of the
        // first tab with page 1 for the initial load.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_id);
        map.put("page", page);
        //活动数据
        HLLHttpUtils.act7Goods(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });

    }

    /**
     * 服务数据
     */
    private void httpBack() {
        //活动头部信息
        LiveEventBus.get("api/activity/act7_top", String.class).observe(this, s -> {
            BaseDataResponse<Act7Bean> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act7Bean>>() {
            });
            if (baseDataResponse.getData() != null) {
                Act7Bean act7 = baseDataResponse.getData();
                //背景色
                String color = TextUtils.isEmpty(act7.getBackgroud_color()) ? "#f5f5f5" : act7.getBackgroud_color();
                layout_parent.setBackgroundColor(Color.parseColor(color));
                tv_title.setText(TextUtils.isEmpty(act7.getName()) ? "" : act7.getName());
                //背景图
                GlideUtils.glideLoad(activity, act7.getBg_img(), iv_bg);
                if (act7.getBanner() != null) {
                    BannerBean banner = act7.getBanner();
                    GlideUtils.glideLoad(activity, banner.getImg(), iv_img);
                }
                //活动商品  模块一
                if (act7.getCate() != null) {
                    // Appended to the list shared with menu1Adapter, not replaced.
                    cateGoodsBeans.addAll(act7.getCate());
                    menu1Adapter.notifyDataSetChanged();
                }
                //模块二 子分类
                if (act7.getDown_cate() != null) {
                    tv_title1.setText(TextUtils.isEmpty(act7.getDown_cate().getName()) ? "" : act7.getDown_cate().getName());
                    if (act7.getDown_cate().getChild_cate() != null) {
                        cateBeans.addAll(act7.getDown_cate().getChild_cate());
                        menuAdapter.notifyDataSetChanged();
                        // Selects the first tab's id and loads its first page.
                        if (cateBeans.size() > 0) {
                            page = 1;
                            cate_id = cateBeans.get(0).getId();
                            getGoods();//请求当前商品列表
                        }
                    }
                }

            }
        });
        //模块二  分类商品
        LiveEventBus.get("api/activity/act7_list", String.class).observe(this, s -> {
            BaseDataResponse<PageBean<GoodsBean>> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (baseDataResponse.getData() != null) {
                PageBean<GoodsBean> goods = baseDataResponse.getData();
                // hasNext false turns on the no-more-data state, which stops further load-more
                // calls.
                refresh.setNoMoreData(!goods.isHasNext());
                if (goods.getData() != null) {
                    // A first page replaces the grid and later pages append; after a tab switch,
                    // the page-1 reply clears the previous tab's items before adding its own.
                    if (goods.getThisPage() == 1)
                        goodsBeans.clear();
                    goodsBeans.addAll(goods.getData());
                    goods2Adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade band height, 265dp in pixels; at or past it the bar is fully opaque.
            private int h = ScreenUtils.dip2px(activity, 265);
            // The bar's RGB with the alpha byte masked off; black gives 0, so only the alpha
            // shifted in below sets the colour.
            private int color = Color.parseColor("#000000") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar is only recoloured while the previous or the new position is inside the
                // fade band. Past h it keeps its last, fully opaque colour.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha is 255 * mScrollY / h in integer math, put in the top byte; with h =
                    // 795 px and scrollY = 400, alpha = 102000 / 795 = 128, giving 0x80000000,
                    // half-transparent black.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                // Inside the branch scrollY was clamped to h, so a jump from inside the band to
                // far below still ends at full alpha.
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent, matching scroll position 0.
        layout_top.setBackgroundColor(0);
        //=========== 商品1
        rv_menu1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // With nested scrolling off, the inner list moves with the NestedScrollView instead of
        // scrolling on its own.
        rv_menu1.setNestedScrollingEnabled(false);
        // pos picks the strip entry and subPos the goods inside it; that goods id goes to the
        // detail page as the extra "id".
        menu1Adapter = new Home7PageMenu1Adapter(activity, cateGoodsBeans, (v, pos, subPos) -> {
            //商品详情
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", cateGoodsBeans.get(pos).getGoods().get(subPos).getId()), false);
        });
        rv_menu1.setAdapter(menu1Adapter);
        //=========== menu
        rv_menu.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Marks the tapped tab, restarts at page 1 of its category and requests that page.
        menuAdapter = new Home7PageMenuAdapter(activity, cateBeans, (v, pos) -> {//商品数据
            menuAdapter.setChoose(pos);
            page = 1;
            cate_id = cateBeans.get(pos).getId();
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(TAG);
            getGoods();
        });
        rv_menu.setAdapter(menuAdapter);
        //=========== 商品2
        rv_goods2.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods2.setNestedScrollingEnabled(false);
        goods2Adapter = new Home7PageGoods2Adapter(activity, goodsBeans, (v, pos) -> {
            //商品详情
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", goodsBeans.get(pos).getId()), false);
        });
        rv_goods2.setAdapter(goods2Adapter);
        // Only load-more is used; pull-to-refresh is off.
        refresh.setEnableRefresh(false);
        // After 500 ms the next page is requested and the footer is finished at once, without
        // waiting for the reply; the act7_list observer appends the reply when it comes.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getGoods();
            refreshLayout.finishLoadMore();
        }, 500));
        // Load-more stays blocked until a goods reply reports hasNext.
        refresh.setNoMoreData(true);

    }

    /**
     * The back button finishes this page through AppUtils.
     */
    @OnClick({R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消所有该页面请求
        RestCreator.markPageDestroy(TAG);
    }

}
