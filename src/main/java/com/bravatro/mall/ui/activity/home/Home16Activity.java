/*
 * Shows the activity-16 promotion page: a header whose background fades in with scrolling, a
 * banner, a horizontal category strip, goods grouped by subcategory and a paged two-column
 * recommendation grid. onCreate builds the views and adapters in initView, fires the activity,
 * recommendation and (when logged in) cart-count requests, and registers LiveEventBus observers in
 * httpBack that parse JSON strings posted under matching keys. The observers fill the shared lists
 * bannerBeans, cateBeans, cateGoodsBeans and goodsBeans in place and call notifyDataSetChanged,
 * because each adapter holds a reference to the same list object. The page counter is set to 1 at
 * creation and is advanced only by load-more; a page 1 response replaces the grid and later pages
 * append to it.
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
import com.bravatro.mall.bean.home.CarCountBean;
import com.bravatro.mall.bean.home.act.Act16Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.SearchActivity;
import com.bravatro.mall.ui.activity.SearchResultActivity;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.banner.Home16BannerHolder;
import com.bravatro.mall.ui.adapter.home.Home16PageCateAdapter;
import com.bravatro.mall.ui.adapter.home.Home16PageGoodsAdapter;
import com.bravatro.mall.ui.adapter.home.Home16PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动16
 */
public class Home16Activity extends FragmentActivity {

    /**
     * Identifies this page to the network layer: every request passes it, and markPageAlive in
     * onCreate and markPageDestroy in onDestroy bracket the activity's life with it.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.home.Home16Activity";
    private Activity activity;
    private ProgressDialog progressDialog;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    /**
     * Scroll offset clamped to the fade limit; the scroll listener in initView turns it into the
     * header alpha.
     */
    private int mScrollY = 0;//滑动的高度
    @BindView(R.id.tv_car_count)
    TextView tv_car_count;//购物车数量

    @BindView(R.id.rv_cate)
    RecyclerView rv_cate;//分类rv
    private Home16PageCateAdapter cateAdapter;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;//可滑动控件

    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;//二级分类rv
    private Home16PageMenuAdapter menuAdapter;


    @BindView(R.id.banner)
    Banner banner;//广告
    private List<BannerBean> bannerBeans = new ArrayList<>();

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;//商品rv
    private Home16PageGoodsAdapter goodsAdapter;

    @BindView(R.id.refresh)
    RefreshLayout refresh;

    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;

    @BindView(R.id.tv_title)
    TextView tv_title;//标题


    private List<CateBean> cateBeans = new ArrayList<>();//一级分类
    private List<CateGoodsBean> cateGoodsBeans = new ArrayList<>();//二级分类（内含商品）
    /**
     * Next recommendation page to request; getGoods sends its current value and load-more
     * increments it before each further request.
     */
    private int page = 1;
    /**
     * Backing list of the recommendation grid, shared with goodsAdapter.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_16);
        activity = this;
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();

        // The status bar is not fitted, so top padding equal to its height keeps the header
        // content below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);

        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // Must run before the requests and httpBack, since the observers call notifyDataSetChanged
        // on the adapters created here.
        initView();

        getAct16();

        // The first page's response clears the grid before filling it.
        page=1;
        getGoods();

        httpBack();

        // The cart count is fetched only when the stored is_login flag is true; otherwise the
        // badge is left as the layout defines it.
        boolean isLogin = DBSharedPreferences.getPreferences().getResultBoolean("is_login", false);
        if (isLogin) {
            getCarCount();
        }
    }

    /**
     * 购物车数量
     */
    private void getCarCount() {
        // These callbacks do no UI work; the badge is updated only by the api/user/car_count
        // observer in httpBack.
        HLLHttpUtils.carCount(TAG, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * 活动页
     */
    private void getAct16() {
        // The progress dialog covers only this request; the recommendation and cart requests run
        // without it.
        HLLHttpUtils.act16(TAG, new IRequest() {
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
     * 个性化推荐
     */
    private void getGoods() {
        // Sends type 3 and the current page; the endpoint string is also the LiveEventBus key
        // observed in httpBack.
        HashMap hashMap = new HashMap();
        hashMap.put("type", 3);
        hashMap.put("page", page);
        HLLHttpUtils.homeForU(TAG, "/api/order/guess_like_act16", hashMap, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Registers three observers bound to this activity's lifecycle; each parses a raw JSON string
     * into a BaseDataResponse with fastjson and ignores a response whose data is null.
     */
    private void httpBack() {
        /**
         * 活动基本信息
         */
        LiveEventBus.get("api/activity/act16_top", String.class).observe(this, s -> {
            BaseDataResponse<Act16Bean> fromJson = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act16Bean>>() {
            });
            if (fromJson.getData() != null) {
                Act16Bean data = fromJson.getData();
                // Falls back to #f3f3f3 when the server sends no background colour; a non-empty
                // value must be in a format Color.parseColor accepts.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.getBackgroud_color()) ? "#f3f3f3" : data.getBackgroud_color()));//背景色
                tv_title.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());//标题
                /**
                 * banner
                 */
                if (data.getBanner() != null) {
                    // Lists are appended rather than replaced, and the banner is started only once
                    // it holds at least one entry.
                    bannerBeans.addAll(data.getBanner());
                    if (bannerBeans.size() > 0) {
                        initBanner();
                    }
                }

                /**
                 * 分类
                 */
                if (data.getChile_cate() != null) {
                    cateBeans.addAll(data.getChile_cate());
                    cateAdapter.notifyDataSetChanged();
                }

                /**
                 * 商品
                 */
                if (data.getCate() != null) {
                    cateGoodsBeans.addAll(data.getCate());
                    menuAdapter.notifyDataSetChanged();
                }

            }

        });

        /**
         * 个性化数据返回
         */
        LiveEventBus.get("/api/order/guess_like_act16", String.class).observe(this, s -> {
            BaseDataResponse<PageBean<GoodsBean>> fromJson = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (fromJson.getData() != null) {
                PageBean<GoodsBean> data = fromJson.getData();
                // Load-more stays disabled while hasNext is false, so a last page stops further
                // page++ requests.
                refresh.setNoMoreData(!data.isHasNext());
                if (data.getData() != null) {
                    // Page 1 replaces the grid contents; any other page number appends to them.
                    if (data.getThisPage() == 1) {
                        goodsBeans.clear();
                    }
                    goodsBeans.addAll(data.getData());
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });

        /**
         * 购物车数量
         */
        LiveEventBus.get("api/user/car_count", String.class).observe(this, s -> {
            BaseDataResponse<CarCountBean> fromJson = JSON.parseObject(s, new TypeReference<BaseDataResponse<CarCountBean>>() {
            });
            if (fromJson.getData() != null) {
                CarCountBean data = fromJson.getData();
                if (data.getCar_count() > 0) {
                    tv_car_count.setVisibility(View.VISIBLE);
                    // The badge is capped: 150 shows "99", 42 shows "42", and 0 or less hides it.
                    if (data.getCar_count() > 99) {
                        tv_car_count.setText("99");
                    } else {
                        tv_car_count.setText(data.getCar_count() + "");
                    }
                } else {
                    tv_car_count.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initBanner() {
        // Autoplays every 5000 ms over bannerBeans; the click handler indexes the same list by
        // page position.
        banner.setAutoPlay(true)
                .setPages(bannerBeans, new Home16BannerHolder())
                .setDelayTime(5 * 1000)
                .setBannerStyle(66)
                .setIndicatorRes(R.drawable.dot_ce1416_13_6, R.drawable.dot_f36_6)
                .setOnBannerClickListener((view, position) -> {
                    //banneer点击
                    BannerBean bannerBean = bannerBeans.get(position);
                    // An empty to_id does nothing; act_type 2 opens goods details with to_id as
                    // the id, 3 opens to_id in a browser, and any other type is ignored.
                    if (!TextUtils.isEmpty(bannerBean.getTo_id())) {
                        if (bannerBean.getAct_type() == 2) {//商品
                            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", bannerBean.getTo_id()), false);
                        } else if (bannerBean.getAct_type() == 3) {//浏览器
                            AppUtils.toBrowse(activity, bannerBean.getTo_id());
                        }
                    }
                })
                .start();
    }


    private void initView() {
        //scrollView滑动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The header fade is complete after 250 dp of scrolling.
            private int stopHeightLimit = ScreenUtils.dip2px(activity, 250);
            // Black with its alpha byte cleared, so OR-ing alpha << 24 gives a translucent black.
            private int color = Color.parseColor("#000000") & 0x00ffffff;
            private int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates run only while the previous offset was under the limit, so once the
                // header is opaque further downward scrolling changes nothing; scrolling back up
                // resumes updates from the next event.
                if (lastScrollY < stopHeightLimit) {
                    scrollY = Math.min(stopHeightLimit, scrollY);
                    mScrollY = scrollY > stopHeightLimit ? stopHeightLimit : scrollY;
                    // With a limit of 750 px and a scrollY of 375, alpha is 127 and the header
                    // colour becomes 0x7F000000; at 750 px or more, alpha is 255.
                    int alpha = 255 * mScrollY / stopHeightLimit;
                    layout_top.setBackgroundColor(alpha << 24 | color);
                }
                lastScrollY = scrollY;
            }
        });
        // The header starts fully transparent until the first scroll event.
        layout_top.setBackgroundColor(0);

        /**
         * 分类rv
         */
        rv_cate.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // A category tap opens search results with that category's id, type 4 and its name as the
        // keyword, or an empty keyword when the name is empty.
        cateAdapter = new Home16PageCateAdapter(activity, cateBeans, (view, position) -> {
            //跳转搜索页面
            AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                    .putExtra("key", TextUtils.isEmpty(cateBeans.get(position).getName()) ? "" : cateBeans.get(position).getName())
                    .putExtra("cate_id", cateBeans.get(position).getId())
                    .putExtra("type", 4), false);
        });
        rv_cate.setAdapter(cateAdapter);


        /**
         * 二级分类rv
         */
        rv_menu.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Nested scrolling is off for both inner lists, so the outer NestedScrollView scrolls the
        // whole page and reports the offsets the header fade uses.
        rv_menu.setNestedScrollingEnabled(false);
        // groupPosition indexes cateGoodsBeans and childPosition indexes that group's goods list;
        // the chosen goods id goes to the details page.
        menuAdapter = new Home16PageMenuAdapter(activity, cateGoodsBeans, (view, groupPosition, childPosition) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", cateGoodsBeans.get(groupPosition).getGoods().get(childPosition).getId()), false);
        });
        rv_menu.setAdapter(menuAdapter);


        /**
         * 猜你喜欢
         */
        rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods.setNestedScrollingEnabled(false);
        // A tap on the two-column grid opens that goods item's details by id.
        goodsAdapter = new Home16PageGoodsAdapter(activity, goodsBeans, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", goodsBeans.get(position).getId()), false);
        });
        rv_goods.setAdapter(goodsAdapter);

        // Pull-to-refresh is off; the layout is used only for load-more paging.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // After a 500 ms delay the next page is requested and the spinner closes at once, not
            // when the response arrives; the response observer decides whether more data remains.
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Load-more stays disabled until the first recommendation response reports hasNext.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.iv_back, R.id.layout_car, R.id.layout_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                AppUtils.finishActivity(activity);
                break;
            case R.id.layout_car://购物车
                // Reports result code 16 to the starting activity before closing; the back button
                // closes without setting a result.
                setResult(16);
                AppUtils.finishActivity(activity);
                break;
            case R.id.layout_search://搜索
                // Search is opened with type 3 and actId "16".
                AppUtils.startActivity(activity, new Intent(activity, SearchActivity.class).putExtra("type", 3).putExtra("actId", "16"), false);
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
