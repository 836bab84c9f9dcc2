/*
 * Shows a promotional page with a header (background colour, title, background image and a
 * clickable banner) and a paged, grouped goods list whose items open the goods details screen.
 * onCreate sets up the views and then fires two requests whose callbacks only toggle the progress
 * dialog. Views are filled only by two LiveEventBus observers registered in httpBack, which parse
 * JSON strings into the header and the cateGoodsBeans list. Paging state lives in page, which
 * load-more increments. A scroll listener fades the top bar from transparent to black over the
 * first 355 dp.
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
import androidx.lifecycle.Observer;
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
import com.bravatro.mall.bean.home.act24.Act24Bean;
import com.bravatro.mall.bean.home.act24.CateGoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home24PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home24Activity extends FragmentActivity {
    /**
     * Used as the tag in both HLLHttpUtils calls and as the key given to RestCreator on create and
     * destroy.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.home.Home24Activity";
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img1)
    ImageView iv_img1;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    private Activity activity;

    private Home24PageMenuAdapter goodsAdapter;
    /**
     * Last top-bar fade offset, clamped to the range 0..h by the scroll listener.
     */
    private int mScrollY = 0;
    /**
     * Page number sent by getGoods; load-more increments it before each request.
     */
    private int page = 1;
    /**
     * Shared by reference with goodsAdapter, so the list observer changes this list in place and
     * then notifies the adapter instead of replacing it.
     */
    private List<CateGoodsBean> cateGoodsBeans = new ArrayList<>();
    private ProgressDialog progressDialog;

    /**
     * Set only when the header response carries a banner; onClick ignores banner taps while it is
     * null.
     */
    private BannerBean bannerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_24);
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
        // Pushes the top bar's content below the status bar, since fitsSystemWindows is turned off
        // above.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        RestCreator.markPageAlive(TAG);
        // Must exist before getAct24 runs, because that request's start callback shows it.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Has to come before the requests and observers so that goodsAdapter is non-null when the
        // list observer calls it.
        initView();
        getAct24();
        page = 1;
        getGoods();
        // The observers use this activity as lifecycle owner, so they receive events only while it
        // is active and are removed when it is destroyed.
        httpBack();
    }

    private void getAct24() {
        HLLHttpUtils.act24(TAG, new IRequest() {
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
        // Only the page number is sent. These callbacks do nothing, so the list changes only where
        // the act24_list observer updates it.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        HLLHttpUtils.act24Goods(TAG, hashMap, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack() {
        LiveEventBus.get("api/activity/act24_top", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                BaseDataResponse<Act24Bean> rep = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act24Bean>>() {
                });
                if (rep.getData() != null) {
                    Act24Bean act24Bean = rep.getData();
                    // An empty colour falls back to #f5f5f5. Any other value goes to
                    // Color.parseColor, which throws IllegalArgumentException if it is not a
                    // recognised colour string.
                    layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act24Bean.getBackgroud_color()) ? "#f5f5f5" : act24Bean.getBackgroud_color()));
                    tv_title.setText(TextUtils.isEmpty(act24Bean.getName()) ? "" : act24Bean.getName());
                    GlideUtils.glideLoad(activity, act24Bean.getBg_img(), iv_img);
                    if (act24Bean.getBanner() != null) {
                        bannerBean = act24Bean.getBanner();
                        GlideUtils.glideLoad(activity, act24Bean.getBanner().getImg(), iv_img1);
                    }
                }
            }
        });

        LiveEventBus.get("api/activity/act24_list", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                BaseDataResponse<PageBean<CateGoodsBean>> rep = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<CateGoodsBean>>>() {
                });
                if (rep.getData() != null) {
                    PageBean<CateGoodsBean> pageBean = rep.getData();
//                    刷新，加载更多表示
                    refresh.setNoMoreData(!pageBean.isHasNext());
                    if (pageBean.getData() != null) {
                        // Page 1 replaces the list and any other page appends to it, so a later
                        // page that is delivered twice is added twice.
                        if (pageBean.getThisPage() == 1) {
                            cateGoodsBeans.clear();
                        }
                        cateGoodsBeans.addAll(pageBean.getData());
                        goodsAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    private void initView() {
//        滑动导航渐变
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private int h = ScreenUtils.dip2px(activity, 355);
            // This is black with the alpha byte masked off, which is 0; each scroll event ORs its
            // own alpha into it.
            private int color = Color.parseColor("#000000") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // When the previous and the new event are at or beyond h, the bar is left
                // unchanged. The fade resumes on the first event back above h.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha grows linearly from 0 at the top to 255 at h. With h = 1065 px (355 dp
                    // at 3x density), scrollY 532 gives 532 * 255 / 1065 = 127, a roughly
                    // half-transparent black bar.
                    layout_top.setBackgroundColor(color | (mScrollY * 255 / h) << 24);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent to match scroll offset 0 before any scroll event arrives.
        layout_top.setBackgroundColor(0);

        rv_menu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view scrolls everything.
        rv_menu.setNestedScrollingEnabled(false);
        // The callback gets a group index into cateGoodsBeans and a child index into that group's
        // goods, and opens the details screen with that goods id.
        goodsAdapter = new Home24PageMenuAdapter(activity, cateGoodsBeans, (view, groups, child) ->
                AppUtils.startActivity(activity,
                        new Intent(activity, GoodsDetailsActivity.class)
                                .putExtra("id", cateGoodsBeans.get(groups).getGoods().get(child).getId()), false));
        rv_menu.setAdapter(goodsAdapter);

//        刷新控件
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // After 500 ms the next page is requested and the footer is closed at once. New rows
            // appear only when the list observer receives the page.
            refreshLayout.getLayout().postDelayed(() -> {
//              加载更多
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Load-more stays off until a list response reports a next page.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_img1})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_img1:
                // A banner tap does nothing if no banner has arrived or to_id is empty. Otherwise
                // act_type 2 opens goods details with to_id as the id, act_type 3 opens to_id in a
                // browser, and any other act_type does nothing.
                if (bannerBean == null) return;
                if (!TextUtils.isEmpty(bannerBean.getTo_id()))
                    if (bannerBean.getAct_type() == 2)
                        AppUtils.startActivity(activity,
                                new Intent(activity, GoodsDetailsActivity.class)
                                        .putExtra("id", bannerBean.getTo_id()), false);
                    else if (bannerBean.getAct_type() == 3)
                        AppUtils.toBrowse(activity, bannerBean.getTo_id());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate.
        RestCreator.markPageDestroy(TAG);
    }
}
