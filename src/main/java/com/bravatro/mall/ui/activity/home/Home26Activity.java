/*
 * Shows a category page from one request, which returns a header with a background colour, a title
 * and a tree of categories whose child categories hold goods. onCreate binds the views, sets up
 * the status bar and the scroll fade, registers under TAG, starts the request and registers the
 * act26_top observer. That observer fills the views and the category list shared with the adapter.
 * The adapter reports clicks at three depths, and each one opens either the category page or a
 * goods page using indexes into that list.
 */
package com.bravatro.mall.ui.activity.home;

import android.annotation.SuppressLint;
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
import com.bravatro.mall.bean.home.act26.Act26Bean;
import com.bravatro.mall.bean.home.act26.Cate26Bean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home26PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class Home26Activity extends FragmentActivity {
    /**
     * Class name that tags the request and the RestCreator alive/destroy marks.
     */
    private static final String TAG = Home26Activity.class.getName();
    private Activity activity;
    private ProgressDialog progressDialog;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Clamped scroll offset, 0..h, that sets the top bar's alpha.
     */
    private int mScrollY = 0;
    /**
     * Category tree handed to the menu adapter; the click handlers index into it.
     */
    private List<Cate26Bean> cate26Beans = new ArrayList<>();
    private Home26PageMenuAdapter menuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_26);
        activity = this;
        MyApplication.addActivities(this);
        ButterKnife.bind(activity);
        //沉浸式状态栏相关
        ImmersionBar.with(this).fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(false).
                flymeOSStatusBarFontColor(android.R.color.white).keyboardEnable(true).
                navigationBarWithKitkatEnable(false).init();
        // The window is not fitted to system windows, so top padding of the status bar height
        // keeps the bar's content below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        //页面标识
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        initView();
        getAct26();
        httpBack();
    }

    private void getAct26() {
        // The progress dialog is shown from request start to end.
        HLLHttpUtils.act26(TAG,new IRequest() {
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

    private void httpBack() {
        LiveEventBus.get("api/activity/act26_top", String.class).observe(this, json -> {
            // TypeReference keeps the generic type, so getData() returns an Act26Bean.
            BaseDataResponse<Act26Bean> baseDataResponse = JSON.parseObject(json, new TypeReference<BaseDataResponse<Act26Bean>>() {
            });
            if (baseDataResponse.getData() != null) {
                Act26Bean act26Bean = baseDataResponse.getData();
                // Light grey default when no colour is sent; an invalid colour string makes
                // Color.parseColor throw.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act26Bean.getBackgroud_color()) ? "#f3f3f3" : act26Bean.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(act26Bean.getName()) ? "" : act26Bean.getName());
                // Categories are appended, not replaced, and the adapter is then told the whole
                // list changed.
                if (act26Bean.getCate() != null) {
                    cate26Beans.addAll(act26Bean.getCate());
                    menuAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void initView() {
        //滑动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade over 240 dp; only the bar fades here and the title colour is left alone.
            private int h = ScreenUtils.dip2px(activity, 240);
            // Black with alpha masked off, which is 0, so the result is just the computed alpha
            // over black.
            private int color = Color.parseColor("#000000") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only positions under h, before or after the scroll, change the colour; a value
                // past h is clamped to h, so a fast fling still ends fully opaque.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = (scrollY <= h ? scrollY : h);
                    // With h = 480 px, an offset of 120 gives 255 * 120 / 480 = 63, so 0x3F000000.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                // Holds at most h, so scrolling beyond h does nothing until the view comes back
                // under h.
                lastScrollY = scrollY;
            }
        });
        // Transparent at start to match offset 0.
        layout_top.setBackgroundColor(0);
        rv_menu.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Lets the outer NestedScrollView scroll the whole menu.
        rv_menu.setNestedScrollingEnabled(false);
        // The callbacks go by depth: position is the top-level category, childCategoryPosition is
        // its child and goodsPosition is the goods in that child. All of them are resolved against
        // cate26Beans at click time.
        menuAdapter = new Home26PageMenuAdapter(activity, cate26Beans, (view, position) -> {
            //点击一级分类，跳转到分类页面
            AppUtils.startActivity(activity, new Intent(activity, Home26CateActivity.class)
                    .putExtra("id1", cate26Beans.get(position).getId())
                    .putExtra("title", cate26Beans.get(position).getName())
                    , false);
        }, (view, position, childCategoryPosition) -> {
            //点击二级分类，跳转到分类页面并带上二级分类ID
            AppUtils.startActivity(activity, new Intent(activity, Home26CateActivity.class)
                    .putExtra("id1", cate26Beans.get(position).getId())
                    .putExtra("title", cate26Beans.get(position).getName())
                    .putExtra("id2", cate26Beans.get(position).getChild_cate().get(childCategoryPosition).getId())//二级分类ID
                    , false);
        }, (view, position, childCategoryPosition, goodsPosition) -> {
            //以下，点击商品直接跳转到商品详情页面
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", cate26Beans.get(position).getChild_cate().get(childCategoryPosition).getGoods().get(goodsPosition).getId())
                    , false);
        });
        rv_menu.setAdapter(menuAdapter);
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        // iv_back is the only bound click, and it closes the page through AppUtils.
        switch (view.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Uses the same TAG as markPageAlive in onCreate.
        super.onDestroy();
        //销毁网络框架中当前页面注册的callback
        RestCreator.markPageDestroy(TAG);
    }
}
