/*
 * Shows a themed activity page with a header and one paged goods grid. onCreate sends the header
 * request and the first goods page, and two LiveEventBus observers in httpBack apply the replies.
 * The list observer replaces or extends goodsBeans depending on the page number the server
 * returns. Scrolling fades the title bar in, and load-more raises page and calls getGoods.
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
import com.bravatro.mall.bean.home.act.ActTopBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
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
 * 主题活动页9
 */
public class Home9Activity extends FragmentActivity {
    /**
     * Used as the tag for every request and for RestCreator's alive and destroy calls, so all of
     * them refer to this page by the same key.
     */
    private final static String TAG =Home9Activity.class.getName();
    private Activity activity;

    private ProgressDialog progressDialog;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;//顶部标题区域
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;//整个页面
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;//使用名称做标题
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Scroll offset clamped to the range 0..h by the scroll listener; it sets the title bar's
     * alpha.
     */
    private int mScrollY = 0;

    //商品数据集合、
    private Home9PageGoodsAdapter goodsAdapter;
    //商品列表当前页、
    private int page = 1;
    /**
     * A page 1 reply replaces this list, and later pages append to it.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();//商品数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_9);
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
        // Creates goodsAdapter before the list observer calls notifyDataSetChanged on it.
        initView();//初始化视图
        getAct9();
        // Starts from the first page, so its reply clears goodsBeans before filling it.
        page = 1;
        getGoods();
        httpBack();
    }

    /**
     * 获取活动商品
     */
    private void getGoods() {
        // Only the page number is sent, and it is read when the call is made.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        HLLHttpUtils.act9Goods(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * 获取活动详情
     */
    private void getAct9() {
        // These callbacks only show and hide the progress dialog around the header request; the
        // act9_top observer applies the reply.
        HLLHttpUtils.act9(TAG, new IRequest() {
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
     * 获取数据回调
     */
    private void httpBack() {
        LiveEventBus.get("api/activity/act9_top", String.class).observe(this, s -> {
            // Parses the header reply; a reply with null data changes nothing.
            BaseDataResponse<ActTopBean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<ActTopBean>>() {
            });
            if (response.getData() != null) {
                // An empty color falls back to #f5f5f5 and an empty name to "". A non-empty color
                // that Color.parseColor cannot read makes it throw IllegalArgumentException.
                ActTopBean data = response.getData();
                //背景颜色
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.getBackgroud_color()) ? "#f5f5f5" : data.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
                //背景图
                GlideUtils.glideLoad(activity, data.getBg_img(),iv_bg);
            }
        });

        //活动商品列表
        LiveEventBus.get("api/activity/act9_list", String.class).observe(this, s -> {
            // Parses one page of goods; null data or a null item list leaves the shown goods as
            // they are.
            BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (response.getData() != null) {
                PageBean<GoodsBean> data = response.getData();
                // hasNext false turns load-more off; true turns it back on after the
                // setNoMoreData(true) in initView.
                refresh.setNoMoreData(!data.isHasNext());
                if (data.getData() != null) {//如果请求的是第一页、清空数据
                    // thisPage 1 clears the list; page 2 and later pages are appended after the
                    // items already shown.
                    if (data.getThisPage() == 1)
                        goodsBeans.clear();

                    goodsBeans.addAll(data.getData());
                    goodsAdapter.notifyDataSetChanged();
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
            // scrolling re-enters the fade range.
            private int lastScrollY = 0;
            // Fade distance in pixels: 230dp, for example 690 px on a 3x density screen.
            private int h = ScreenUtils.dip2px(activity, 230);
            // Black with its alpha byte cleared, which is 0; each event ORs an alpha byte into it.
            private int color = Color.parseColor("#000000") & 0x00FFFFFF;

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar repaints while the previous or the new position is below h, so the first
                // event back below h repaints it.
                if (lastScrollY < h || scrollY < h) {
                    int scrollYs = Math.min(h, scrollY);
                    mScrollY = scrollYs > h ? h : scrollYs;
                    // With h 690 and scrollY 230, 230*255/690 = 85, which gives 0x55000000, a
                    // faint black; at h or beyond the byte is 255, fully opaque black.
                    layout_top.setBackgroundColor(mScrollY * 255 / h << 24 | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent, because no scroll event fires until the user scrolls.
        layout_top.setBackgroundColor(0);

        //商品区域
        rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
        // Opens GoodsDetailsActivity with the tapped item's id as "id".
        goodsAdapter = new Home9PageGoodsAdapter(activity, goodsBeans, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        });
        rv_goods.setAdapter(goodsAdapter);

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
