/*
 * Builds a shopping home screen from a set of in-memory section lists, each shown through its own
 * adapter, banner or group of image views. onCreateView binds the views, lets initView create
 * every adapter and the scroll behaviour, registers the LiveEventBus observers in httpBack, and
 * only then sends the home request and the first for-you page. Each observer parses a JSON string
 * into BaseDataResponse and refills the matching lists in place before notifying or rebuilding the
 * widgets that show them. Scrolling moves and narrows the search bar, fades the title, and at the
 * very bottom loads the next for-you page while the last reply reported more. Clicks open detail
 * or section activities, and the category button is handed to the host through OnCateLinstener.
 */
package com.bravatro.mall.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseFragment;
import com.bravatro.mall.base.FragmentVPAdapter;
import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.cate.CountryBean;
import com.bravatro.mall.bean.home.Home21MenuBean;
import com.bravatro.mall.bean.home.Home26CateBean;
import com.bravatro.mall.bean.home.Home27Bean;
import com.bravatro.mall.bean.home.HomeAct16CateBean;
import com.bravatro.mall.bean.home.HomeAct16GoodsBean;
import com.bravatro.mall.bean.home.HomeAct23456789Bean;
import com.bravatro.mall.bean.home.HomeBean;
import com.bravatro.mall.bean.home.HotSearchBean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.SearchActivity;
import com.bravatro.mall.ui.activity.SearchResultActivity;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.home.Home10Activity;
import com.bravatro.mall.ui.activity.home.Home11Activity;
import com.bravatro.mall.ui.activity.home.Home12Activity;
import com.bravatro.mall.ui.activity.home.Home13Activity;
import com.bravatro.mall.ui.activity.home.Home14Activity;
import com.bravatro.mall.ui.activity.home.Home15Activity;
import com.bravatro.mall.ui.activity.home.Home16Activity;
import com.bravatro.mall.ui.activity.home.Home17Activity;
import com.bravatro.mall.ui.activity.home.Home18Activity;
import com.bravatro.mall.ui.activity.home.Home19Activity;
import com.bravatro.mall.ui.activity.home.Home1Activity;
import com.bravatro.mall.ui.activity.home.Home20Activity;
import com.bravatro.mall.ui.activity.home.Home21Activity;
import com.bravatro.mall.ui.activity.home.Home22Activity;
import com.bravatro.mall.ui.activity.home.Home23Activity;
import com.bravatro.mall.ui.activity.home.Home24Activity;
import com.bravatro.mall.ui.activity.home.Home25Activity;
import com.bravatro.mall.ui.activity.home.Home26Activity;
import com.bravatro.mall.ui.activity.home.Home2Activity;
import com.bravatro.mall.ui.activity.home.Home3Activity;
import com.bravatro.mall.ui.activity.home.Home4Activity;
import com.bravatro.mall.ui.activity.home.Home5Activity;
import com.bravatro.mall.ui.activity.home.Home6Activity;
import com.bravatro.mall.ui.activity.home.Home7Activity;
import com.bravatro.mall.ui.activity.home.Home8Activity;
import com.bravatro.mall.ui.activity.home.Home9Activity;
import com.bravatro.mall.ui.activity.home.MessageActivity;
import com.bravatro.mall.ui.adapter.banner.Home22ViewHolder;
import com.bravatro.mall.ui.adapter.banner.RankingGoodsViewHolder;
import com.bravatro.mall.ui.adapter.home.Home16GoodsAdapter;
import com.bravatro.mall.ui.adapter.home.Home21GoodsAdapter;
import com.bravatro.mall.ui.adapter.home.Home21MenuAdapter;
import com.bravatro.mall.ui.adapter.home.Home23456789Adapter;
import com.bravatro.mall.ui.adapter.home.Home26Adapter;
import com.bravatro.mall.ui.adapter.home.HomeCountryBannerAdapter;
import com.bravatro.mall.ui.adapter.home.HomeForUGoodsAdapter;
import com.bravatro.mall.ui.adapter.home.HomeHotSearchAdapter;
import com.bravatro.mall.ui.adapter.home.HomeListAdapter;
import com.bravatro.mall.ui.adapter.home.HomeRankingMenuAdapter;
import com.bravatro.mall.ui.fragment.home.EmptyFragment;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.utils.UnixTimeUtils;
import com.bravatro.mall.weight.AnimationNestedScrollView;
import com.bravatro.mall.weight.FontTextView;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.banner.Banner;
import com.bravatro.mall.weight.banner.Transformer;
import com.bravatro.mall.weight.recyclerbanner.BannerLayout;
import com.bravatro.mall.weight.tab.HomeRankingListPagerTitleView;
import com.bravatro.mall.weight.tab.SimplePagerTitleView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The section list fields are assigned only where they are declared and are never reassigned.
 * Replies change them through clear and addAll, so each adapter built in initView keeps working on
 * the same list object.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Request tag for getHomeData and getForu. Because it is built from the class name, it is the
     * same for every instance of this fragment.
     */
    private static final String TAG = HomeFragment.class.getName();
    /** The act16 category goods requests alone, so that a tab switch can cancel them without the others. */
    private static final String ACT16_TAG = TAG + ".act16";
    /**
     * Set in onCreateView before any other setup runs. It is the context for intents, adapters,
     * image loads and the progress dialog, so none of these may run before onCreateView.
     */
    private Activity activity;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Carousel of country cards; initCountry gives it an adapter only after a reply carries at
     * least one country.
     */
    @BindView(R.id.countryRecycler)
    BannerLayout bannerLayout;
    @BindView(R.id.banner_ranking_goods)
    Banner banner_ranking_goods;
    @BindView(R.id.tl_16)
    MagicIndicator tl_16;
    @BindView(R.id.tl_rankinglist)
    MagicIndicator tl_rankinglist;
    @BindView(R.id.vp_rankinglist)
    ViewPager vp_rankinglist;
    @BindView(R.id.viewpager)
    ViewPager viewpager1;
    @BindView(R.id.rv_for_u)
    RecyclerView rv_for_u;
    @BindView(R.id.banner22)
    Banner banner22;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;
    @BindView(R.id.tv_title)
    FontTextView tv_title;
    @BindView(R.id.scrollView)
    AnimationNestedScrollView scrollView;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rv_home21_menu)
    RecyclerView rv_home21_menu;
    @BindView(R.id.rv_home21_goods)
    RecyclerView rv_home21_goods;
    @BindView(R.id.rv_home16_goods)
    RecyclerView rv_home16_goods;
    @BindView(R.id.rv_hot_search)
    RecyclerView rv_hot_search;
    @BindView(R.id.rv_23456789)
    RecyclerView rv_23456789;
    @BindView(R.id.rv_home_26)
    RecyclerView rv_home_26;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;

    /**
     * The adapters are null until initView runs. The observers in httpBack call
     * notifyDataSetChanged or setMenu on them, so initView must finish before any reply is
     * handled.
     */
    private HomeRankingMenuAdapter rankingMenuAdapter;
    private HomeHotSearchAdapter hotSearchAdapter;
    private Home21MenuAdapter home21MenuAdapter;
    private Home21GoodsAdapter home21GoodsAdapter;
    private Home16GoodsAdapter home16GoodsAdapter;
    private HomeForUGoodsAdapter forUGoodsAdapter;
    private Home26Adapter home26Adapter;
    private HomeListAdapter homeListAdapter;
    @BindView(R.id.iv_home_10)
    ImageView iv_home_10;
    @BindView(R.id.iv_home_11)
    ImageView iv_home_11;
    @BindView(R.id.iv_home_12)
    ImageView iv_home_12;
    @BindView(R.id.iv_home_13)
    ImageView iv_home_13;
    @BindView(R.id.iv_home_14)
    ImageView iv_home_14;
    @BindView(R.id.iv_home_15)
    ImageView iv_home_15;
    @BindView(R.id.iv_home_17)
    ImageView iv_home_17;
    @BindView(R.id.iv_home_18)
    ImageView iv_home_18;
    @BindView(R.id.iv_home_19)
    ImageView iv_home_19;
    @BindView(R.id.iv_home_20)
    ImageView iv_home_20;
    @BindView(R.id.iv_home_23)
    ImageView iv_home_23;
    @BindView(R.id.iv_home_24)
    ImageView iv_home_24;
    @BindView(R.id.iv_home_25)
    ImageView iv_home_25;

    /**
     * Each list holds one home section filled from the api/index/index reply. A null section in
     * the reply leaves its list as it was, while an empty one clears it.
     */
    private List<HotSearchBean> hotSearchBeans = new ArrayList<>();
    private List<CountryBean> country = new ArrayList<>();
    private List<BannerBean> bannerBeans = new ArrayList<>();
    private List<HomeAct23456789Bean> act2To9 = new ArrayList<>();
    private Home23456789Adapter home23456789Adapter;
    private List<HomeAct23456789Bean> act10To15 = new ArrayList<>();
    private List<HomeAct16CateBean> act16Cates = new ArrayList<>();
    private List<HomeAct16GoodsBean> act16GoodsBeans = new ArrayList<>();
    private List<HomeAct23456789Bean> act17To20 = new ArrayList<>();
    private List<Home21MenuBean> act_21 = new ArrayList<>();
    private List<HomeAct16GoodsBean> act21GoodsBeans = new ArrayList<>();
    private List<BannerBean> act22Banners = new ArrayList<>();
    private List<HomeAct23456789Bean> act23To25 = new ArrayList<>();
    private List<Home26CateBean> act_26 = new ArrayList<>();
    private List<Home27Bean> act_27 = new ArrayList<>();

    /**
     * One-based page of the for-you feed sent by getForu. It starts at 1, and only the
     * bottom-of-scroll check raises it.
     */
    private int page = 1;
    private List<GoodsBean> forUBeans = new ArrayList<>();
    /**
     * The host activity's handler for the category button. It is set in onAttach, so it is
     * available before onCreateView and any click.
     */
    private OnCateLinstener onCateLinstener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnCateLinstener. Otherwise this cast throws
        // ClassCastException while the fragment is being attached.
        onCateLinstener = (OnCateLinstener) context;
    }

    /**
     * Shown only while for-you pages after the first are loading; the first page loads without it.
     */
    private ProgressDialog progressDialog;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so any layout_ attributes on the root element
        // of fragment_home are not applied.
        View view = inflater.inflate(R.layout.fragment_home, null);
        activity = getActivity();
        // Requests below are tagged with TAG, the act16 category goods with ACT16_TAG. The page is
        // marked alive before they are sent; onDestroy marks it destroyed.
        RestCreator.markPageAlive(TAG);
        RestCreator.markPageAlive(ACT16_TAG);
        // The views must be bound before initView, which reads their layout params and attaches
        // adapters to them.
        ButterKnife.bind(this, view);
        ImmersionBar.with(this)
                .fullScreen(false)//有导航栏的情况下,为true是全屏，false则是不全屏
                .fitsSystemWindows(false)    //有导航栏的情况下,解决该问题:布局与状态栏重叠问题    ,原理:设置padding
                .statusBarDarkFont(false)   //状态栏字体是深色，不写默认为亮色
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)   //解决软键盘与底部输入框冲突问题
                .navigationBarWithKitkatEnable(false)   //是否可以修改安卓4.4和emui3.x手机的导航栏颜色
                .init();
        // Created before getForu runs, because getForu's callbacks use it for pages after the
        // first.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // initView must come before httpBack and the requests, because the observers notify the
        // adapters that initView creates.
        initView();
        // The observers are registered before getHomeData and getForu send anything.
        httpBack();
        getHomeData();
        getForu();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this)
                    .fullScreen(false)//有导航栏的情况下,为true是全屏，false则是不全屏
                    .fitsSystemWindows(false)    //有导航栏的情况下,解决该问题:布局与状态栏重叠问题    ,原理:设置padding
                    .statusBarDarkFont(false)   //状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(android.R.color.white)
                    .keyboardEnable(true)   //解决软键盘与底部输入框冲突问题
                    .navigationBarWithKitkatEnable(false)   //是否可以修改安卓4.4和emui3.x手机的导航栏颜色
                    .init();
        }
    }

    private void initView() {
        // All five limits are pixel values taken from dp sizes. The scroll lambda below
        // interpolates between them.
        LL_SEARCH_MIN_TOP_MARGIN = ScreenUtils.dip2px(activity, 5);
        LL_SEARCH_MAX_TOP_MARGIN = ScreenUtils.dip2px(activity, 70);

        // The search bar can shrink from the screen width minus 60dp to the screen width minus
        // 110dp, so it loses at most 50dp of width.
        LL_SEARCH_MAX_WIDTH = ScreenUtils.getScreenWidthPx(activity) - ScreenUtils.dip2px(activity, 60);
        LL_SEARCH_MIN_WIDTH = ScreenUtils.getScreenWidthPx(activity) - ScreenUtils.dip2px(activity, 110);

        TV_TITLE_MAX_TOP_MARGIN = ScreenUtils.dip2px(activity, 11);
        // The params are read once and then changed in place on each scroll event. Each
        // setLayoutParams call after such a change makes the view lay out again.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) layout_search.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) tv_title.getLayoutParams();
        // The search bar starts at its largest top margin, which matches a scroll position of
        // zero.
        searchLayoutParams.topMargin = (int) LL_SEARCH_MAX_TOP_MARGIN;
        layout_search.setLayoutParams(searchLayoutParams);

        // 随滚动上移并收窄搜索框，同时上移并淡出标题
        scrollView.setOnAnimationScrollListener(scrollY -> {
            // The top margin drops one pixel per pixel scrolled and the width drops 1.3 pixels per
            // pixel scrolled. For example, if 65dp is 130px, the margin reaches its minimum at
            // scrollY 130; if 50dp is 100px, the width reaches its minimum at about scrollY 77.
            float searchTop = LL_SEARCH_MAX_TOP_MARGIN - scrollY;
            float searchWidth = LL_SEARCH_MAX_WIDTH - scrollY * 1.3f;
            // The title rises at half the scroll speed. Only alpha is floored below, so titleTop
            // keeps decreasing as the page scrolls further.
            float titleTop = (float) (TV_TITLE_MAX_TOP_MARGIN - scrollY * 0.5);
            searchWidth = searchWidth < LL_SEARCH_MIN_WIDTH ? LL_SEARCH_MIN_WIDTH : searchWidth;

            searchTop = searchTop < LL_SEARCH_MIN_TOP_MARGIN ? LL_SEARCH_MIN_TOP_MARGIN : searchTop;
            searchWidth = searchWidth < LL_SEARCH_MIN_WIDTH ? LL_SEARCH_MIN_WIDTH : searchWidth;
            // Opacity follows how much of the title's margin remains. With a maximum of 22px and
            // scrollY 22, titleTop is 11 and alpha is 127. At scrollY 44 or more, alpha is 0.
            float alpha = 255 * titleTop / TV_TITLE_MAX_TOP_MARGIN;
            alpha = alpha < 0 ? 0 : alpha;
            tv_title.setTextColor(tv_title.getTextColors().withAlpha((int) alpha));
            titleLayoutParams.topMargin = (int) titleTop;
            tv_title.setLayoutParams(titleLayoutParams);

            searchLayoutParams.topMargin = (int) searchTop;
            searchLayoutParams.width = (int) searchWidth;
            layout_search.setLayoutParams(searchLayoutParams);
        });

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll view's first child holds the whole content, and its measured height
                // is compared with the bottom edge of the visible area.
                View view = scrollView.getChildAt(0);
                //滑动到底部且还有下一页时，加载下一页
                if (view != null && view.getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight()) {
                    // isMore comes from the last for-you reply's hasNext flag. Each time the
                    // bottom is reached while it is true, page goes up by one and another page is
                    // requested.
                    if (isMore){
                        page++;
                        getForu();
                    }
                }
            }
        });

        initHotSearch();
        init23456789();
        initHome16Goods();
        init21();
        initHome26();
        initHomeList();
        initForU();
        // Pull-to-refresh sends no request; the header only closes 500 ms after it opens. Paging
        // is done by the scroll listener, not by the refresh layout.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> refreshLayout.finishRefresh(), 500));
    }

    private void getHomeData() {
        // The reply is handled by the api/index/index observer in httpBack; these callbacks show
        // no loading state.
        HLLHttpUtils.home(TAG, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    private void getForu() {
        // Every for-you request sends the current page and type 1. The same path string is the key
        // that the for-you observer in httpBack listens on.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", 1);
        HLLHttpUtils.homeForU(TAG, "/api/order/guess_like_HOME", map, new IRequest() {
            @Override
            public void onRequestStart() {
                // Only pages after the first show the dialog, so the initial load from
                // onCreateView runs without it.
                if (page>1){
                    progressDialog.show();
                }
            }

            @Override
            public void onRequestEnd() {
                if (page>1){
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Always asks for page 1 of the category, so the act16 row shows only that category's first
     * page.
     */
    private void getAct16Goods(String cateId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cate_id", cateId);
        map.put("page", 1);
        // Sent under ACT16_TAG, so a tab tap can cancel only this kind of request and leave the
        // home and for-you requests running.
        HLLHttpUtils.homeAct16GoodsList(ACT16_TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack() {
        // The observer is bound to the fragment's lifecycle through observe(this), as are the two
        // after it.
        LiveEventBus.get("api/index/index", String.class).observe(this, value -> {
            // The whole reply is parsed once; the sections below are then read from the HomeBean
            // if getData is not null.
            BaseDataResponse<HomeBean> response = JSON.parseObject(value, new TypeReference<BaseDataResponse<HomeBean>>() {
            });
//            当前月
            String date = UnixTimeUtils.TimeStamp2Date(response.getTime(), "MM");
            // The time is formatted as a two-digit month, for example "03", and the month
            // character is appended. An empty format result leaves the view blank.
            tv_month.setText(TextUtils.isEmpty(date) ? "" : date + "月");
            // When data is null, only the month label changes and every section keeps its previous
            // content.
            if (response.getData() != null) {
                HomeBean data = response.getData();
//                热搜
                if (data.getHot_search() != null) {
                    hotSearchBeans.clear();
                    hotSearchBeans.addAll(data.getHot_search());
                    hotSearchAdapter.notifyDataSetChanged();
                }
//                国家
                if (data.getCountry() != null) {
                    country.clear();
                    country.addAll(data.getCountry());
                    // The carousel gets a new adapter on every reply with at least one country. An
                    // empty list leaves the previous adapter in place.
                    if (data.getCountry().size() > 0) {
                        initCountry();
                    }
                }
                if (data.getBanner() != null) {
                    bannerBeans.clear();
                    bannerBeans.addAll(data.getBanner());
                    // Only the first banner's image is shown, in iv_img; the other banners are
                    // kept in bannerBeans but not displayed here.
                    if (bannerBeans.size() > 0 && bannerBeans.get(0) != null) {
                        GlideUtils.glideLoad(activity, bannerBeans.get(0).getImg(), iv_img);
                    }
                }
//                活动2~9
                if (data.getAct_2_9() != null) {
                    act2To9.clear();
                    act2To9.addAll(data.getAct_2_9());
                    home23456789Adapter.notifyDataSetChanged();
                }
//                活动10~15
                if (data.getAct_10_15() != null) {
                    act10To15.clear();
                    act10To15.addAll(data.getAct_10_15());
                    // Runs even for an empty list. Views with no matching entry keep whatever
                    // image they showed before.
                    init10To15();
                }
//                活动16
                if (data.getAct_16_cate() != null) {
                    act16Cates.clear();
                    act16Cates.addAll(data.getAct_16_cate());
                    if (act16Cates.size() > 0) {
                        // The tabs are rebuilt before the first category's goods are requested, so
                        // the row first shows goods for tab 0, which is the tab selected after
                        // initHome16.
                        initHome16();
                        HomeAct16CateBean bean = act16Cates.get(0);
                        if (bean != null) {
                            getAct16Goods(bean.getId());
                        }
                    }
                }
//                活动17~20
                if (data.getAct_17_20() != null) {
                    act17To20.clear();
                    act17To20.addAll(data.getAct_17_20());
                    if (act17To20.size() > 0) {
                        init17_20();
                    }
                }
//                活动21
                if (data.getAct_21() != null) {
                    act_21.clear();
                    act_21.addAll(data.getAct_21());
                    // The menu is notified first. If it has entries, the goods row is then loaded
                    // with the first menu's goods, as if entry 0 had been tapped.
                    home21MenuAdapter.notifyDataSetChanged();
                    if (act_21.size() > 0) {
                        act21GoodsBeans.clear();
                        act21GoodsBeans.addAll(act_21.get(0).getGoods());
                        home21GoodsAdapter.setMenu(act_21.get(0));
                    }
                }
//                活动22
                if (data.getAct_22() != null && data.getAct_22().getBanner() != null) {
                    act22Banners.addAll(data.getAct_22().getBanner());
                    if (act22Banners.size() > 0) {
                        // The banner is set up only when this section has at least one banner;
                        // otherwise banner22 stays as it was.
                        init22();
                    }
                }
//                活动23~25
                if (data.getAct_23_25() != null) {
                    act23To25.clear();
                    act23To25.addAll(data.getAct_23_25());
                    if (act23To25.size() > 0) {
                        init23_25();
                    }
                }
//                活动26
                if (data.getAct_26() != null) {
                    act_26.clear();
                    act_26.addAll(data.getAct_26());
                    home26Adapter.notifyDataSetChanged();
                }
//                活动27
                if (data.getAct_27() != null) {
                    act_27.clear();
                    act_27.addAll(data.getAct_27());
                    homeListAdapter.notifyDataSetChanged();
                }
//                榜单
                if (data.getRank() != null) {
                    ranks.addAll(data.getRank());
                    if (ranks.size() > 0) {
                        // The ranking tabs and banner are built only when the list is not empty.
                        initRanking();
                    }
                }
            }
        });

        LiveEventBus.get("api/index/act16_list", String.class).observe(this, value -> {
            BaseDataResponse<PageBean<HomeAct16GoodsBean>> response = JSON.parseObject(value, new TypeReference<BaseDataResponse<PageBean<HomeAct16GoodsBean>>>() {
            });
            // A reply with an empty page still clears the row; only a null page or a null list
            // leaves it unchanged.
            if (response.getData() != null && response.getData().getData() != null) {
                act16GoodsBeans.clear();
                act16GoodsBeans.addAll(response.getData().getData());
                home16GoodsAdapter.notifyDataSetChanged();
            }
        });

        LiveEventBus.get("/api/order/guess_like_HOME", String.class).observe(this, value -> {
            BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(value, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (response.getData()!=null){
                PageBean<GoodsBean> data = response.getData();
                 // hasNext is stored before the list is checked, so a reply without goods can
                 // still stop further paging.
                 isMore = data.isHasNext();
                if (data.getData()!=null){
                    // A reply for page 1 replaces the feed, and later pages are added to the end.
                    // For example, two pages of 20 items give 40 items, while a later page-1 reply
                    // brings it back to 20.
                    if (data.getThisPage()==1){
                        forUBeans.clear();
                    }
                    forUBeans.addAll(data.getData());
                    forUGoodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initHotSearch() {
        // Hot search terms scroll sideways. Nested scrolling is turned off so the outer scroll
        // view handles vertical movement.
        rv_hot_search.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv_hot_search.setNestedScrollingEnabled(false);
        // Tapping a term opens search results with that term as key and type 2. A null or empty
        // term is sent as an empty string.
        hotSearchAdapter = new HomeHotSearchAdapter(hotSearchBeans, (v, pos) -> AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class).putExtra("key", TextUtils.isEmpty(hotSearchBeans.get(pos).getContent()) ? "" : hotSearchBeans.get(pos).getContent()).putExtra("type", 2), false));
        rv_hot_search.setAdapter(hotSearchAdapter);
    }

    private void initCountry() {
        // The country carousel has no indicator, and its centred item is drawn 1.3 times larger.
        bannerLayout.setShowIndicator(false);
        bannerLayout.setCenterScale(1.3f);
        HomeCountryBannerAdapter bannerAdapter = new HomeCountryBannerAdapter(activity, country);
        // Tapping a country passes its id and name to Home1Activity.
        bannerAdapter.setOnBannerItemClickListener(position -> AppUtils.startActivity(activity, new Intent(activity, Home1Activity.class).putExtra("country_id", country.get(position).getId()).putExtra("country_name", country.get(position).getName()), false));
        bannerLayout.setAdapter(bannerAdapter);
    }

    private void init23456789() {
        // Four columns, so eight entries fill two rows.
        rv_23456789.setLayoutManager(new GridLayoutManager(activity, 4));
        home23456789Adapter = new Home23456789Adapter(activity, act2To9, (v, pos) -> {
            // Tiles 0 to 7 open Home2 to Home9 in order, so a tile's activity depends only on its
            // position, not on its data. Positions 8 and above do nothing.
            if (pos == 0) {
                AppUtils.startActivity(activity, new Intent(activity, Home2Activity.class), false);
            } else if (pos == 1) {
                AppUtils.startActivity(activity, new Intent(activity, Home3Activity.class), false);
            } else if (pos == 2) {
                AppUtils.startActivity(activity, new Intent(activity, Home4Activity.class), false);
            } else if (pos == 3) {
                AppUtils.startActivity(activity, new Intent(activity, Home5Activity.class), false);
            } else if (pos == 4) {
                AppUtils.startActivity(activity, new Intent(activity, Home6Activity.class), false);
            } else if (pos == 5) {
                AppUtils.startActivity(activity, new Intent(activity, Home7Activity.class), false);
            } else if (pos == 6) {
                AppUtils.startActivity(activity, new Intent(activity, Home8Activity.class), false);
            } else if (pos == 7) {
                AppUtils.startActivity(activity, new Intent(activity, Home9Activity.class), false);
            }
        });
        rv_23456789.setAdapter(home23456789Adapter);
    }

    private void init10To15() {
        // Entry i goes to iv_home_(10+i), for up to six entries. Null entries and missing
        // positions are skipped.
        if (act10To15.size() > 0) {
            HomeAct23456789Bean bean = act10To15.get(0);
            if (bean != null) {
                GlideUtils.glideLoad(activity, bean.getImg(), iv_home_10);
            }
        }
        if (act10To15.size() > 1) {
            HomeAct23456789Bean bean = act10To15.get(1);
            if (bean != null) {
                GlideUtils.glideLoad(activity, bean.getImg(), iv_home_11);
            }
        }
        if (act10To15.size() > 2) {
            HomeAct23456789Bean bean = act10To15.get(2);
            if (bean != null) {
                GlideUtils.glideLoad(activity, bean.getImg(), iv_home_12);
            }
        }
        if (act10To15.size() > 3) {
            HomeAct23456789Bean bean = act10To15.get(3);
            if (bean != null) {
                GlideUtils.glideLoad(activity, bean.getImg(), iv_home_13);
            }
        }
        if (act10To15.size() > 4) {
            HomeAct23456789Bean bean = act10To15.get(4);
            if (bean != null) {
                GlideUtils.glideLoad(activity, bean.getImg(), iv_home_14);
            }
        }
        if (act10To15.size() > 5) {
            HomeAct23456789Bean bean = act10To15.get(5);
            if (bean != null) {
                GlideUtils.glideLoad(activity, bean.getImg(), iv_home_15);
            }
        }
    }

    private void initHome16Goods() {
        rv_home16_goods.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Tapping a goods card opens its detail page by id.
        home16GoodsAdapter = new Home16GoodsAdapter(activity, act16GoodsBeans, (v, pos) -> AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", act16GoodsBeans.get(pos).getId()), false));
        rv_home16_goods.setAdapter(home16GoodsAdapter);
    }

    private void initHome16() {
        // The ViewPager only holds one empty page per category so the tab indicator has pages to
        // follow. The goods themselves are shown in rv_home16_goods.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < act16Cates.size(); i++) {
            titles.add(TextUtils.isEmpty(act16Cates.get(i).getName()) ? "" : act16Cates.get(i).getName());
            fragments.add(new EmptyFragment());
        }
        FragmentVPAdapter fragmentVPAdapter = new FragmentVPAdapter(getFragmentManager(), fragments, titles);
        viewpager1.setAdapter(fragmentVPAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // With a pivot of 0.25, the selected tab scrolls to about a quarter of the bar's width
        // instead of the centre.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return act16Cates == null ? 0 : act16Cates.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(act16Cates.get(index).getName()) ? "" : act16Cates.get(index).getName());
                // The normal and selected colours are the same, so text colour alone does not show
                // which tab is selected.
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                // The sp_14 dimension is read in pixels and turned back into sp, because
                // setTextSize here takes sp.
                simplePagerTitleView.setTextSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                simplePagerTitleView.setOnClickListener(v -> {
                    viewpager1.setCurrentItem(index);
                    // A tap on a title fetches that category's goods; the result replaces the
                    // whole goods row.
                    // A reply does not name its category, so the previous tab's request still in
                    // flight is cancelled; its late goods would otherwise replace this tab's.
                    RestCreator.cancelCalls(ACT16_TAG);
                    getAct16Goods(act16Cates.get(index).getId());
                    AppUtils.vSimple(activity, 100);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // In MODE_EXACTLY the line keeps the 26dp width set below, whatever the title's
                // width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 4.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 26));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        tl_16.setNavigator(commonNavigator);
        // Binding the indicator to viewpager1 moves the indicator when the page changes, including
        // the setCurrentItem call in the title click.
        ViewPagerHelper.bind(tl_16, viewpager1);
    }

    private void init17_20() {
        // Entries 0 to 3 go to iv_home_17 to iv_home_20 by index.
        if (act17To20.size() > 0) {
            GlideUtils.glideLoad(activity, act17To20.get(0).getImg(), iv_home_17);
        }
        if (act17To20.size() > 1) {
            GlideUtils.glideLoad(activity, act17To20.get(1).getImg(), iv_home_18);
        }
        if (act17To20.size() > 2) {
            GlideUtils.glideLoad(activity, act17To20.get(2).getImg(), iv_home_19);
        }
        if (act17To20.size() > 3) {
            GlideUtils.glideLoad(activity, act17To20.get(3).getImg(), iv_home_20);
        }
    }

    private void init21() {
        rv_home21_goods.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Every goods card opens Home21Activity, whatever its position; no goods id is passed.
        home21GoodsAdapter = new Home21GoodsAdapter(activity, act21GoodsBeans, (v, pos) -> AppUtils.startActivity(activity, new Intent(activity, Home21Activity.class), false));
        rv_home21_goods.setAdapter(home21GoodsAdapter);

        rv_home21_menu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        home21MenuAdapter = new Home21MenuAdapter(activity, act_21, (v, pos) -> {
            // A menu tap marks the entry, swaps the shared goods list for that menu's goods in
            // place, and hands the menu to the goods adapter.
            home21MenuAdapter.setChoose(pos);
            act21GoodsBeans.clear();
            act21GoodsBeans.addAll(act_21.get(pos).getGoods());
            home21GoodsAdapter.setMenu(act_21.get(pos));
        });
        rv_home21_menu.setAdapter(home21MenuAdapter);
    }

    /**
     * Ranking categories from the home reply. Each one gets a tab title and a page in
     * banner_ranking_goods.
     */
    private List<CateGoodsBean> ranks = new ArrayList<>();

    private void initRanking() {
        List<String> rankingTitles = new ArrayList<>();
        List<Fragment> rankinglistFragment = new ArrayList<>();
        // Titles and empty pages are built in the same order as ranks, so tab i and banner page i
        // refer to the same category.
        for (int i = 0; i < ranks.size(); i++) {
            rankingTitles.add(TextUtils.isEmpty(ranks.get(i).getName()) ? "" : ranks.get(i).getName());
            rankinglistFragment.add(new EmptyFragment());
        }
        FragmentVPAdapter rankinglistAdapter = new FragmentVPAdapter(getFragmentManager(), rankinglistFragment, rankingTitles);
        vp_rankinglist.setAdapter(rankinglistAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts the titles, which were built one per rank, so it matches ranks.size() at
                // the time of the build.
                return rankingTitles == null ? 0 : rankingTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomeRankingListPagerTitleView rankingListPagerTitleView = new HomeRankingListPagerTitleView(context);
                rankingListPagerTitleView.setText(rankingTitles.get(index));
                rankingListPagerTitleView.setSelectedColor(Color.parseColor("#B7A389"));
                rankingListPagerTitleView.setNormalColor(Color.parseColor("#bebebe"));
                rankingListPagerTitleView.setTextSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                rankingListPagerTitleView.setOnClickListener(v -> {
                    LogUtils.e("comm onclick" + index);
                    // A tap updates the indicator directly and moves the banner to index + 1. The
                    // banner's page listener then reports its own position back to the indicator.
                    tl_rankinglist.onPageSelected(index);
                    banner_ranking_goods.setCurrentPage(index + 1);
                    AppUtils.vSimple(activity, 100);
                });

                return rankingListPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 4.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setColors(Color.parseColor("#D2B494"));
                return indicator;
            }
        });
        tl_rankinglist.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tl_rankinglist, vp_rankinglist);

        // The ranking banner does not turn pages by itself; it changes only through swipes or taps
        // on the tab titles.
        banner_ranking_goods.setAutoPlay(false);
        banner_ranking_goods.setPages(ranks, new RankingGoodsViewHolder());
        banner_ranking_goods.setBannerStyle(0);
        banner_ranking_goods.setBannerAnimation(Transformer.Scale);
        banner_ranking_goods.start();
        banner_ranking_goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("banner onpager" + position);
                // Passes the banner's position unchanged to the indicator, so swiping the banner
                // moves the tab highlight.
                tl_rankinglist.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void init22() {
        // The act22 banner also does not turn pages by itself, and it uses banner style 22.
        banner22.setAutoPlay(false);
        banner22.setPages(act22Banners, new Home22ViewHolder());
        banner22.setBannerStyle(22);
        banner22.start();
        banner22.setOnBannerClickListener((banners, pos) -> {
            BannerBean bean = act22Banners.get(pos);
            // An empty to_id does nothing. With to_id set, act_type 2 opens goods details with
            // to_id as the id, act_type 3 passes to_id to AppUtils.toBrowse, and other types do
            // nothing.
            if (!TextUtils.isEmpty(bean.getTo_id())) {
                if (bean.getAct_type() == 2) {
                    AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                            .putExtra("id", bean.getTo_id()), false);
                } else if (bean.getAct_type() == 3) {
                    AppUtils.toBrowse(activity, bean.getTo_id());
                }
            }
        });
    }

    private void init23_25() {
        // Entries 0 to 2 go to iv_home_23 to iv_home_25 by index.
        if (act23To25.size() > 0) {
            GlideUtils.glideLoad(activity, act23To25.get(0).getImg(), iv_home_23);
        }
        if (act23To25.size() > 1) {
            GlideUtils.glideLoad(activity, act23To25.get(1).getImg(), iv_home_24);
        }
        if (act23To25.size() > 2) {
            GlideUtils.glideLoad(activity, act23To25.get(2).getImg(), iv_home_25);
        }
    }

    private void initHomeList() {
        // The vertical act27 list does not scroll by itself; the outer scroll view moves it.
        rv_home.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_home.setNestedScrollingEnabled(false);
        homeListAdapter = new HomeListAdapter(activity, act_27, (v, i, pos) -> {
            // i is the row in act_27 and pos is the goods index within that row.
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", act_27.get(i).getGoods().get(pos).getId()), false);
        });
        rv_home.setAdapter(homeListAdapter);
    }

    private void initHome26() {
        // A one-column grid. Tapping a whole row or an item inside a row opens Home26Activity with
        // no extras.
        rv_home_26.setLayoutManager(new GridLayoutManager(activity, 1));
        rv_home_26.setNestedScrollingEnabled(false);
        home26Adapter = new Home26Adapter(activity, act_26, new MyOnClickListener() {
            @Override
            public void onClickListener(View view, int pos) {
                AppUtils.startActivity(activity, new Intent(activity, Home26Activity.class), false);
            }
        }, (v, i, pos) -> {
            AppUtils.startActivity(activity, new Intent(activity, Home26Activity.class), false);
        });
        rv_home_26.setAdapter(home26Adapter);
    }

    private int pos;

    /**
     * Starts true and is replaced by hasNext from every for-you reply that has data.
     */
    private boolean isMore = true;
    private void initForU() {
        // Two-column grid of for-you goods; tapping a card opens its detail page by id.
        rv_for_u.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_for_u.setNestedScrollingEnabled(false);
        forUGoodsAdapter = new HomeForUGoodsAdapter(activity, forUBeans, (e, pos) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", forUBeans.get(pos).getId()), false);
        });
        rv_for_u.setAdapter(forUGoodsAdapter);
    }


    /**
     * These limits and the shared layout params are set in initView and read by the scroll lambda
     * on every scroll event.
     */
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_WIDTH;
    private float TV_TITLE_MAX_TOP_MARGIN;
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;

    /**
     * Tiles 10, 11 and 22 are bound by their layout ids, the other tiles by their image ids. Tile
     * 16 uses iv_home16, which has no underscore.
     */
    @OnClick({R.id.layout_cate, R.id.layout_msg, R.id.tv_search
            , R.id.layout_home_10, R.id.iv_home_12
            , R.id.iv_home_13, R.id.iv_home_14, R.id.iv_home_15
            , R.id.layout_home_11, R.id.iv_home16, R.id.iv_home_17
            , R.id.iv_home_18, R.id.iv_home_19, R.id.iv_home_20
            , R.id.layout_home_22, R.id.iv_home_23, R.id.iv_home_24, R.id.iv_home_25})
    void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.layout_cate:
                // The category screen is opened by the host activity, not by this fragment.
                onCateLinstener.openCate();
                break;
            case R.id.layout_msg:
                AppUtils.startActivity(activity, new Intent(activity, MessageActivity.class), false);
                break;
            case R.id.tv_search:
                AppUtils.startActivity(activity, new Intent(activity, SearchActivity.class).putExtra("type", 0), false);
                break;
            case R.id.layout_home_10:
                AppUtils.startActivity(activity, new Intent(activity, Home10Activity.class), false);
                break;
            case R.id.layout_home_11:
                AppUtils.startActivity(activity, new Intent(activity, Home11Activity.class), false);
                break;
            case R.id.layout_home_22:
                AppUtils.startActivity(activity, new Intent(activity, Home22Activity.class), false);
                break;
            case R.id.iv_home16:
                // Tiles 16 and 18 both start their activity for a result with request code 16,
                // through the host activity.
                AppUtils.startActivityForResult(activity, new Intent(activity, Home16Activity.class), 16, false);
                break;
            case R.id.iv_home_20:
                AppUtils.startActivity(activity, new Intent(activity, Home20Activity.class), false);
                break;
            case R.id.iv_home_25:
                AppUtils.startActivity(activity, new Intent(activity, Home25Activity.class), false);
                break;
            case R.id.iv_home_24:
                AppUtils.startActivity(activity, new Intent(activity, Home24Activity.class), false);
                break;
            case R.id.iv_home_23:
                AppUtils.startActivity(activity, new Intent(activity, Home23Activity.class), false);
                break;
            case R.id.iv_home_19:
                AppUtils.startActivity(activity, new Intent(activity, Home19Activity.class), false);
                break;
            case R.id.iv_home_18:
                AppUtils.startActivityForResult(activity, new Intent(activity, Home18Activity.class), 16, false);
                break;
            case R.id.iv_home_17:
                AppUtils.startActivity(activity, new Intent(activity, Home17Activity.class), false);
                break;
            case R.id.iv_home_15:
                AppUtils.startActivity(activity, new Intent(activity, Home15Activity.class), false);
                break;
            case R.id.iv_home_14:
                AppUtils.startActivity(activity, new Intent(activity, Home14Activity.class), false);
                break;
            case R.id.iv_home_13:
                AppUtils.startActivity(activity, new Intent(activity, Home13Activity.class), false);
                break;
            case R.id.iv_home_12:
                AppUtils.startActivity(activity, new Intent(activity, Home12Activity.class), false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
        RestCreator.markPageDestroy(ACT16_TAG);
    }

    /**
     * Must be implemented by the host activity, as onAttach casts the context to it.
     */
    public interface OnCateLinstener {
        void openCate();
    }
}
