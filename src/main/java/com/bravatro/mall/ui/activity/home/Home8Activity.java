/*
 * Shows a themed activity page. One request loads the page header and its category list, and a
 * second, paged request loads goods for the chosen category tab. Two LiveEventBus observers
 * registered in httpBack apply the replies, filling the shared lists behind three RecyclerView
 * adapters. The header reply splits the categories: an entry with layout type "2" supplies the
 * horizontal tabs and selects the first tab, and every other entry goes to the vertical menu. Tab
 * clicks and load-more change page and cate_id, then call getGoods again.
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
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.bean.home.act8.Act8Bean;
import com.bravatro.mall.bean.home.act8.CateListBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home7PageMenuAdapter;
import com.bravatro.mall.ui.adapter.home.Home8Pagemenu1Adapter;
import com.bravatro.mall.ui.adapter.home.Home9PageGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分类主题活动页8
 */
public class Home8Activity extends FragmentActivity {
    /**
     * Used as the tag for every request and for RestCreator's alive, cancel and destroy calls, so
     * all of them refer to this page by the same key.
     */
    private final static String TAG =Home8Activity.class.getName();
    private Activity activity;

    private ProgressDialog progressDialog;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;//顶部标题区域
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;//整个页面
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;//使用名称做标题
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rv_menu2)
    RecyclerView rv_menu2;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Scroll offset clamped to the range 0..h by the scroll listener; it sets the title bar's
     * alpha.
     */
    private int mScrollY = 0;

    @BindView(R.id.rv_menu1)
    RecyclerView rv_menu1;
    private Home8Pagemenu1Adapter menu1Adapter;
    /**
     * Backs menu1Adapter and is filled from header categories whose layout type is not "2"; the
     * menu1 click handler indexes it by groupPosition.
     */
    private List<CateListBean> cateListBeans = new ArrayList<>();

    //菜单
    private Home7PageMenuAdapter menu2Adapter;
    //商品数据集合、
    private Home9PageGoodsAdapter goods2Adapter;
    /**
     * Child categories of the type "2" entry, shown as tabs by menu2Adapter; a tab's position
     * selects the cate_id that getGoods sends.
     */
    private List<CateBean> cateBeans = new ArrayList<>();
    /**
     * Stays null until the header reply picks a tab.
     */
    private String cate_id;//获取商品的分类id
    //商品列表当前页、
    private int page = 1;
    /**
     * A page 1 reply replaces this list, and later pages append to it.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();//商品数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_8);
        activity = this;
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(this);
        // Must run before anything touches the bound fields, because layout_top is used just below
        // and initView reads all of them.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
            .fullScreen(false)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)//状态栏字体深浅，兼容小米miui6以上版本和魅族Flyme4以上版本的字体变色
            .flymeOSStatusBarFontColor(android.R.color.white)//修改flyme OS状态栏字体颜色
            .keyboardEnable(true)
            .navigationBarWithKitkatEnable(false)
            .init();
        // ImmersionBar is set with fitsSystemWindows(false), so the title area is padded down by
        // the status bar height to keep its content clear of the status bar.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);
        progressDialog = new ProgressDialog(activity,"",R.style.dialog_progress);
        // Creates the adapters before httpBack registers observers that call notifyDataSetChanged
        // on them.
        initView();//初始化视图
        getAct8();
        httpBack();
    }

    /**
     * 获取活动详情
     */
    private void getAct8() {
        // These callbacks only show and hide the progress dialog around the header request; the
        // act8_top observer in httpBack applies the reply.
        HLLHttpUtils.act8(TAG, new IRequest() {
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
     * 获取活动商品
     */
    private void getGoods() {
        // Sends nothing until the header reply sets cate_id.
        if (TextUtils.isEmpty(cate_id)) return;
        HashMap<String, Object> map = new HashMap<>();
        // Both cate_id and page are read when the call is made, so callers set them first; a reply
        // for page 1 clears the goods list.
        map.put("cate_id", cate_id);
        map.put("page", page);
        HLLHttpUtils.act8Goods(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * 获取数据回调
     */
    private void httpBack() {
        // Parses the header reply and applies it to the page; a reply with null data changes
        // nothing.
        LiveEventBus.get("api/activity/act8_top", String.class).observe(this, s -> {
            BaseDataResponse<Act8Bean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act8Bean>>() {
            });
            if (response.getData() != null) {
                // An empty color falls back to #f5f5f5 and an empty name to "". A non-empty color
                // that Color.parseColor cannot read makes it throw IllegalArgumentException.
                Act8Bean data = response.getData();
                //背景颜色
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.getBackgroud_color()) ? "#f5f5f5" : data.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
                //背景图
                GlideUtils.glideLoad(activity, data.getBg_img(),iv_bg);
                // Without a banner, iv_img keeps whatever it showed before.
                if (data.getBanner() != null){
                    BannerBean banner = data.getBanner();
                    GlideUtils.glideLoad(activity, banner.getImg(),iv_img);
                }

                if (data.getCate() != null) {//一级分类列表
                    for (int i = 0; i < data.getCate().size(); i++) {
                        // A null layout type becomes "" so the equals check below cannot throw.
                        String layout_type = TextUtils.isEmpty(data.getCate().get(i).getLayout_type()) ? "" : data.getCate().get(i).getLayout_type();

                        // If several entries have type "2", each one replaces the tab list and
                        // sends its own page 1 request, so the last such entry sets the final tabs
                        // and cate_id.
                        if (layout_type.equals("2")) {//获取商品菜单、并默认请求一级菜单的第一项显示数据
                            CateListBean cateListBean = data.getCate().get(i);
                            if (cateListBean.getChild_cate() != null) {
                                cateBeans.clear();
                                cateBeans.addAll(cateListBean.getChild_cate());
                                menu2Adapter.notifyDataSetChanged();
                                if (cateBeans.size() > 0) {
                                    cate_id = cateBeans.get(0).getId();
                                    // Page 1 makes the list reply clear the old goods before
                                    // adding the new ones.
                                    page = 1;
                                    getGoods();
                                }
                            }
                        }else {
                            cateListBeans.add(data.getCate().get(i));
                        }
                    }
                    // One refresh after the loop covers every category appended to the menu.
                    menu1Adapter.notifyDataSetChanged();
                }
            }
        });

        //活动商品列表
        LiveEventBus.get("api/activity/act8_list", String.class).observe(this, s -> {
            // Parses one page of goods for the current tab; null data or a null item list leaves
            // the shown goods as they are.
            BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (response.getData() != null) {
                PageBean<GoodsBean> data = response.getData();
                // hasNext false turns load-more off; true turns it back on after the
                // setNoMoreData(true) in initView.
                refresh.setNoMoreData(!data.isHasNext());
                if (data.getData() != null) {//如果请求的是第一页、清空数据
                    // Relies on the page number the server returns. thisPage 1 clears the list, so
                    // a tab switch replaces the goods, while page 2 is appended after the page 1
                    // items.
                    if (data.getThisPage() == 1)
                        goodsBeans.clear();

                    goodsBeans.addAll(data.getData());
                    goods2Adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 初始化视图
     */
    private void initView() {
        //监听滚动事件、改变标题栏背景色
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Position from the previous event, kept so the bar is repainted once more when
            // scrolling leaves or re-enters the fade range.
            private int lastScrollY = 0;
            // Fade distance in pixels: 250dp, for example 750 px on a 3x density screen.
            private int h = ScreenUtils.dip2px(activity, 250);
            // Black with its alpha byte cleared, which is 0; each event ORs an alpha byte into it.
            private int color = Color.parseColor("#000000") & 0x00FFFFFF;

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar repaints while the previous or the new position is below h. A jump past h
                // is clamped to full alpha, and the first event back below h repaints.
                if (lastScrollY < h || scrollY < h) {
                    int scrollYs = Math.min(h, scrollY);
                    mScrollY = scrollYs > h ? h : scrollYs;
                    // The alpha byte is mScrollY*255/h shifted into the top byte. With h 750 and
                    // scrollY 375, 375*255/750 = 127, giving 0x7F000000, which is half-transparent
                    // black; at h or beyond the byte is 255, fully opaque black.
                    layout_top.setBackgroundColor(mScrollY * 255 / h << 24 | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent, because no scroll event fires until the user scrolls.
        layout_top.setBackgroundColor(0);

        rv_menu1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_menu1.setNestedScrollingEnabled(false);
        // groupPosition picks the category in cateListBeans and position picks the goods item
        // inside that category; the item's id is passed to GoodsDetailsActivity as "id".
        menu1Adapter = new Home8Pagemenu1Adapter(activity, cateListBeans, (view, groupPosition,position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id",cateListBeans.get(groupPosition).getGoods().get(position).getId()), false);
        });
        rv_menu1.setAdapter(menu1Adapter);

        //分类菜单
        rv_menu2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        menu2Adapter = new Home7PageMenuAdapter(activity, cateBeans, (view, position) -> {
            // Resetting page to 1 makes the reply for the new tab clear the previous tab's goods.
            menu2Adapter.setChoose(position);
            page = 1;
            cate_id = cateBeans.get(position).getId();
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(TAG);
            getGoods();
        });
        rv_menu2.setAdapter(menu2Adapter);

        //商品区域
        rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods.setNestedScrollingEnabled(false);
        goods2Adapter = new Home9PageGoodsAdapter(activity, goodsBeans, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        });
        rv_goods.setAdapter(goods2Adapter);

        //刷新加载更多
        refresh.setEnableRefresh(false);//在头部禁用下拉刷新
        // After 500 ms, page goes up and the next page is requested. finishLoadMore runs at once
        // rather than when the reply arrives, and the reply's hasNext decides whether load-more
        // stays on.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Load-more stays off until a list reply reports hasNext.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppUtils.finishActivity(activity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate under the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
