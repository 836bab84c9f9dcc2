/*
 * Shows one promotion page built from a first-screen reply and two category goods lists, all read
 * as JSON strings from LiveEventBus channels that httpBack observes. The first-screen reply
 * ("api/activity/act17_top") fills the shared lists cate1, cate2, cate3 and goodsBeans1, then
 * picks the first child category of each tab row and calls goods1() and goods2(). Those requests
 * pass the keys "goods1" and "goods2" to act17Goods, and the observers on those keys fill
 * goodsBeans2 and goodsBeans3 (the second one paged). initView must run before any observer fires,
 * because the observers call notifyDataSetChanged on the adapters it creates. Every RestCreator
 * page tag marked alive in onCreate is marked destroyed in onDestroy.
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
import com.bravatro.mall.bean.home.act.Act17Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.CateChildGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.SearchActivity;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home17PageGoods1Adapter;
import com.bravatro.mall.ui.adapter.home.Home17PageGoods4Adapter;
import com.bravatro.mall.ui.adapter.home.Home17PageGoods5Adapter;
import com.bravatro.mall.ui.adapter.home.Home17PageMenu1Adapter;
import com.bravatro.mall.ui.adapter.home.Home17PageMenu2Adapter;
import com.bravatro.mall.ui.adapter.home.Home17PageMenu3Adapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home17Activity extends FragmentActivity {

    /**
     * Page key for the first-screen request and for RestCreator's alive and destroy marks.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.home.Home17Activity";
    /** Each tabbed goods list alone, so that a tab switch can cancel its requests without the others. */
    private static final String GOODS1_TAG = TAG + ".goods1";
    private static final String GOODS2_TAG = TAG + ".goods2";
    private Activity activity;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    /**
     * Always held in the range 0 to h of the scroll listener, so the alpha stays between 0 and
     * 255.
     */
    private int mScrollY = 0;//标题栏透明度变化的关键, 标题栏 alpha = 255 * mScrollY / h
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    @BindView(R.id.rv_menu1)
    RecyclerView rv_menu1;
    @BindView(R.id.rv_menu2)
    RecyclerView rv_menu2;
    @BindView(R.id.rv_menu3)
    RecyclerView rv_menu3;
    @BindView(R.id.rv_goods1)
    RecyclerView rv_goods1;
    @BindView(R.id.rv_goods4)
    RecyclerView rv_goods4;
    @BindView(R.id.rv_goods5)
    RecyclerView rv_goods5;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    /**
     * The adapters keep these list objects, so every update clears and refills them in place and
     * never reassigns them. goodsBeans1 holds type 3 goods shown in rv_goods4; goodsBeans2 holds
     * goods1 replies shown in rv_goods1; goodsBeans3 holds paged goods2 replies shown in
     * rv_goods5.
     */
    private List<GoodsBean> goodsBeans1 = new ArrayList<>();
    private List<GoodsBean> goodsBeans2 = new ArrayList<>();
    private List<GoodsBean> goodsBeans3 = new ArrayList<>();
    /**
     * cate3 holds one row per type 2 entry for rv_menu3; cate1 and cate2 hold the tab categories
     * of rv_menu1 and rv_menu2.
     */
    private List<CateChildGoodsBean> cate3 = new ArrayList<>();
    private List<CateBean> cate1 = new ArrayList<>();
    private List<CateBean> cate2 = new ArrayList<>();
    private Home17PageGoods1Adapter goods1Adapter;
    private Home17PageGoods4Adapter goods4Adapter;
    private Home17PageGoods5Adapter goods5Adapter;

    /**
     * The selected category of each tab row; an empty or null id makes goods1() or goods2() return
     * without a request.
     */
    private String cate_id1;
    private String cate_id2;
    /**
     * Page index used only by goods2(). It is set back to 1 on new first-screen data or a tab
     * switch, so the next reply replaces the list.
     */
    private int page = 1;
    private Home17PageMenu1Adapter menu1Adapter;
    private Home17PageMenu2Adapter menu2Adapter;
    private ProgressDialog progressDialog;
    private Home17PageMenu3Adapter menu3Adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_17);
        activity = this;
        MyApplication.addActivities(this);
        // Views must be bound here, before initView and the scroll padding touch them.
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // fitsSystemWindows(false) lets content draw under the status bar, so the top bar is
        // pushed down by the status bar height.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        // Paired with markPageDestroy(TAG) in onDestroy; the same TAG is passed to every
        // HLLHttpUtils call from this page, except the two tabbed goods lists, which have their own.
        RestCreator.markPageAlive(TAG);
        RestCreator.markPageAlive(GOODS1_TAG);
        RestCreator.markPageAlive(GOODS2_TAG);
        // Shown and dismissed only around the first-screen request; the goods requests leave it
        // alone.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Order matters: the adapters are created before the request and the observers, so a reply
        // never finds a null adapter.
        initView();
        getAct17();
        httpBack();
    }

    private void httpBack() {
        LiveEventBus//首屏
                .get("api/activity/act17_top", String.class)
                .observe(this, s -> {
                    BaseDataResponse<Act17Bean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act17Bean>>() {
                    });
                    if (response.getData() != null) {
                        Act17Bean data = response.getData();
                        layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.getBackgroud_color()) ? "#EB2952" : data.getBackgroud_color()));
                        if (data.getCate() != null) {
                            // Each category entry is routed by layout_type, and empty or unknown
                            // types are ignored. Types 1, 3 and 4 clear their lists, so the last
                            // entry of each of those types wins; type 2 entries are appended as
                            // separate rows.
                            for (int i = 0; i < data.getCate().size(); i++) {
                                CateChildGoodsBean bean = data.getCate().get(i);
                                if (bean != null) {
                                    String layout_type = TextUtils.isEmpty(bean.getLayout_type()) ? "" : bean.getLayout_type();
                                    if (layout_type.equals("1")) {//1标题+二级菜单（横向）+分类商品
                                        tv_title1.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                                        if (bean.getChild_cate() != null) {
                                            cate1.clear();
                                            cate1.addAll(bean.getChild_cate());
                                            if (cate1.size() > 0) {
                                                // The first child becomes the default category, and
                                                // its goods are fetched at once.
                                                cate_id1 = cate1.get(0).getId();
                                                goods1();
                                            }
                                        }
                                    } else if (layout_type.equals("2")) {//2一级菜单+二级菜单（竖向）
                                        cate3.add(bean);
                                    } else if (layout_type.equals("3")) {//3banner图片+商品显示
                                        GlideUtils.glideLoad(activity, bean.getImg(), iv_img);
                                        goodsBeans1.clear();
                                        if (bean.getGoods() != null)
                                            goodsBeans1.addAll(bean.getGoods());
                                    } else if (layout_type.equals("4")) {//4一级菜单+分类商品显示
                                        tv_title2.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                                        if (bean.getChild_cate() != null) {
                                            cate2.clear();
                                            cate2.addAll(bean.getChild_cate());
                                            if (cate2.size() > 0) {
                                                // Reset so that the goods2 reply reports page 1 and
                                                // replaces goodsBeans3 instead of appending to it.
                                                page = 1;
                                                cate_id2 = cate2.get(0).getId();
                                                goods2();
                                            }
                                        }
                                    }
                                }
                            }
                            // goods1Adapter and goods5Adapter are not notified here, because their
                            // lists change only when their own replies arrive.
                            menu1Adapter.notifyDataSetChanged();
                            menu2Adapter.notifyDataSetChanged();
                            menu3Adapter.notifyDataSetChanged();
                            goods4Adapter.notifyDataSetChanged();
                        }
                    }
                });
        LiveEventBus
                .get("goods1", String.class)
                .observe(this, s -> {
                    BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
                    });
                    if (response.getData() != null) {
                        PageBean data = response.getData();
                        if (data.getData() != null) {
                            goodsBeans2.clear();
                            goodsBeans2.addAll(data.getData());
                            goods1Adapter.notifyDataSetChanged();
                        }
                    }
                });
        LiveEventBus
                .get("goods2", String.class)
                .observe(this, s -> {
                    BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
                    });
                    if (response.getData() != null) {
                        PageBean data = response.getData();
                        // hasNext false turns off load-more, so the user cannot ask for a page
                        // past the last one.
                        refresh.setNoMoreData(!data.isHasNext());
                        if (data.getData() != null) {
                            // Page 1 replaces the list and later pages append. For example, a
                            // 10-item page 1 followed by a 10-item page 2 leaves 20 items.
                            if (data.getThisPage() == 1) {
                                goodsBeans3.clear();
                            }
                            goodsBeans3.addAll(data.getData());
                            goods5Adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The progress dialog follows the request's start and end callbacks.
     */
    private void getAct17() {//首屏
        HLLHttpUtils.act17(TAG, new IRequest() {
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
     * Fetches one fixed first page for the horizontal row; this list has no paging.
     */
    private void goods1() {//分类商品
        if (TextUtils.isEmpty(cate_id1)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("cate_id", cate_id1);
        HLLHttpUtils.act17Goods(GOODS1_TAG, "goods1", map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Requests the page held in the page field; load-more raises it before calling.
     */
    private void goods2() {//分类商品（分页）
        if (TextUtils.isEmpty(cate_id2)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("cate_id", cate_id2);
        HLLHttpUtils.act17Goods(GOODS2_TAG, "goods2", map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }


    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // h is 105 dp in pixels, the scroll distance over which the bar fades from clear to
            // opaque; color is black with its alpha bits cleared.
            private int h = ScreenUtils.dip2px(activity, 105);
            private int color = Color.parseColor("#000000") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar is repainted when the previous or the new event is below h. Once past h
                // it stays opaque, and a jump back below h repaints it.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha is shifted into the top byte. For example, with h = 315 px and scrollY
                    // = 157: 255 * 157 / 315 = 127, giving 0x7F000000, a half-clear black bar.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Evaluates to 0, fully transparent, matching mScrollY = 0 before any scroll.
        layout_top.setBackgroundColor(0 & 0x000000);

        rv_menu1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        menu1Adapter = new Home17PageMenu1Adapter(activity, cate1, (view, position) -> {
            menu1Adapter.setChoose(position);
            // Both the highlight and the id come from the tapped position in cate1.
            cate_id1 = cate1.get(position).getId();
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(GOODS1_TAG);
            goods1();
        });
        rv_menu1.setAdapter(menu1Adapter);

        rv_goods1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        goods1Adapter = new Home17PageGoods1Adapter(activity, goodsBeans2, (view, position) -> {
            // The id is read from goodsBeans2 when the tap happens, so it matches what the adapter
            // currently shows.
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans2.get(position).getId()), false);
        });
        rv_goods1.setAdapter(goods1Adapter);

        rv_menu3.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Nested scrolling is off so this list scrolls as part of the NestedScrollView and does
        // not scroll on its own.
        rv_menu3.setNestedScrollingEnabled(false);
        // position picks the cate3 row and goodsPosition picks the goods item within that row.
        menu3Adapter = new Home17PageMenu3Adapter(activity, cate3, (view, position, goodsPosition) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", cate3.get(position).getGoods().get(goodsPosition).getId()), false);
        });
        rv_menu3.setAdapter(menu3Adapter);

        // Three-column grid for the banner section's goods.
        rv_goods4.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_goods4.setNestedScrollingEnabled(false);
        goods4Adapter = new Home17PageGoods4Adapter(activity, goodsBeans1, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans1.get(position).getId()), false);
        });
        rv_goods4.setAdapter(goods4Adapter);

        rv_menu2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        menu2Adapter = new Home17PageMenu2Adapter(activity, cate2, (view, position) -> {
            menu2Adapter.setChoose(position);
            cate_id2 = cate2.get(position).getId();
            // Reset before the request so the new tab's first reply replaces the old tab's goods.
            page = 1;
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(GOODS2_TAG);
            goods2();
        });
        rv_menu2.setAdapter(menu2Adapter);

        // Two-column grid; this is the only list that grows through load-more.
        rv_goods5.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods5.setNestedScrollingEnabled(false);
        goods5Adapter = new Home17PageGoods5Adapter(activity, goodsBeans3, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans3.get(position).getId()), false);
        });
        rv_goods5.setAdapter(goods5Adapter);
        // Pull-down refresh is off; the layout is used only for load-more on rv_goods5.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // After a 500 ms delay the page is raised and goods2() is sent. finishLoadMore runs at
            // once and does not wait for the reply; only the reply's hasNext decides whether more
            // loads are allowed.
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                goods2();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Load-more stays off until a goods2 reply reports hasNext true.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                AppUtils.finishActivity(activity);
                break;
            case R.id.tv_search://搜索
                // The search page gets type 3 and the page id "17" as extras.
                AppUtils.startActivity(activity, new Intent(activity, SearchActivity.class).putExtra("type", 3).putExtra("actId", "17"), false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each destroy mark pairs with an alive mark in onCreate, so all three tags are released.
        RestCreator.markPageDestroy(TAG);
        RestCreator.markPageDestroy(GOODS1_TAG);
        RestCreator.markPageDestroy(GOODS2_TAG);
    }
}
