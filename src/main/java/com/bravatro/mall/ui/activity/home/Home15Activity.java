/*
 * Shows a themed page with a header, a menu of categories and a paged two-column goods grid for
 * one chosen category. onCreate binds the views, sets up the status bar and builds both adapters
 * in initView, then requests the header and registers observers in httpBack. Those observers parse
 * JSON strings posted on two LiveEventBus keys; the request callbacks only show or hide the
 * progress dialog. The header response sends its layout_type "2" category to cate_id and the
 * second image, and all other categories to the menu list, then asks for goods page 1. Load-more
 * raises page and asks again, while scrolling fades the top bar from clear to black.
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
import com.bravatro.mall.bean.home.act.Act15Bean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home15MenuAdapter;
import com.bravatro.mall.ui.adapter.home.Home15PageGoods2Adapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home15Activity extends FragmentActivity {
    /**
     * Serves both as the request tag for HLLHttpUtils and as the key passed to
     * RestCreator.markPageAlive and markPageDestroy.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.home.Home15Activity";


    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private Activity activity;

    /**
     * Scroll offset clamped to the range 0 to h by the scroll listener; it sets the top bar's
     * alpha.
     */
    private int mScrollY = 0;

    private Home15MenuAdapter menuAdapter;
    private Home15PageGoods2Adapter goodsAdapter;

    private ProgressDialog progressDialog;

    /**
     * Same list instance that menuAdapter displays, so it is filled in place and followed by
     * notifyDataSetChanged.
     */
    private List<CateGoodsBean> cateGoodsBeans = new ArrayList<>();
    /**
     * Same list instance that goodsAdapter displays; page 1 replaces its contents and later pages
     * append.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * One-based goods page, reset to 1 on each header response and raised by load-more.
     */
    private int page = 1;
    /**
     * Null until a header response holds a layout_type "2" category; getGoods does nothing while
     * it is empty.
     */
    private String cate_id;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* 设置布局界面 */
        setContentView(R.layout.activity_home_15);
        activity = this;
        MyApplication.addActivities(this);
        // Must follow setContentView so the bound views exist; initView and the observers use
        // these fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // The status bar is not inset by the window, so the bar is padded by its height to keep
        // its content below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Creates the adapters that the observers registered in httpBack call notifyDataSetChanged
        // on.
        initView();
        getAct15();
        httpBack();
    }


    private void getAct15() {
        HLLHttpUtils.act15(TAG, new IRequest() {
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
        // Skips the request when no layout_type "2" category has arrived yet.
        if (TextUtils.isEmpty(cate_id)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("cate_id", cate_id);
        HLLHttpUtils.act15Goods(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    private void httpBack() {
        //商品分类数据
        LiveEventBus.get("api/activity/act15_top", String.class).observe(this, s -> {
            TypeReference<BaseDataResponse<Act15Bean>> typeRef = new TypeReference<BaseDataResponse<Act15Bean>>() {
            };
            BaseDataResponse<Act15Bean> resultBean = JSON.parseObject(s, typeRef);
            if (resultBean.getData() != null) {
                Act15Bean act15Bean = resultBean.getData();

                // Falls back to a fixed dark color when none is sent; a malformed color string
                // makes Color.parseColor throw.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act15Bean.getBackgroud_color()) ? "#1D0130" : act15Bean.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(act15Bean.getName()) ? "" : act15Bean.getName());
                //banner图
                if (act15Bean.getBanner() != null) {
                    GlideUtils.glideLoad(activity, act15Bean.getBanner().getImg(), iv_img);
                }
                //菜单
                if (act15Bean.getCate() != null) {
                    for (int i = 0; i < act15Bean.getCate().size(); i++) {
                        CateGoodsBean cateGoodsBean = act15Bean.getCate().get(i);
                        if (cateGoodsBean != null) {
                            // A null layout type becomes "" so equals cannot fail.
                            String layout_type = TextUtils.isEmpty(cateGoodsBean.getLayout_type()) ? "" : cateGoodsBean.getLayout_type();
                            // If several categories have type "2", the last one's image and id are
                            // kept.
                            if (layout_type.equals("2")) {
                                GlideUtils.glideLoad(activity, cateGoodsBean.getImg(), iv_img1);
                                cate_id = cateGoodsBean.getId();
                            } else {
                                cateGoodsBeans.add(cateGoodsBean);
                            }
                        }
                    }
                    menuAdapter.notifyDataSetChanged();
                    // Reset so the goods response that follows replaces the grid instead of
                    // appending.
                    page = 1;
                    getGoods();
                }
            }
        });
        //商品数据
        LiveEventBus.get("api/activity/act15_list", String.class).observe(this, s -> {
            TypeReference<BaseDataResponse<PageBean<GoodsBean>>> typeRef = new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            };
            BaseDataResponse<PageBean<GoodsBean>> resultBean = JSON.parseObject(s, typeRef);
            if (resultBean.getData() != null) {
                PageBean<GoodsBean> pageBean = resultBean.getData();
                // Turns the load-more footer off when the server reports no next page.
                refresh.setNoMoreData(!pageBean.isHasNext());
                if (pageBean.getData() != null) {
                    // Decides by the page the server reports, not the local counter: thisPage 1
                    // clears first, thisPage 2 appends.
                    if (pageBean.getThisPage() == 1) {
                        goodsBeans.clear();
                    }
                    goodsBeans.addAll(pageBean.getData());
                    goodsAdapter.notifyDataSetChanged();
                }

            }

        });
    }


    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;//上一次的滑动距离
            // Fade distance of 430dp converted to pixels.
            private int h = ScreenUtils.dip2px(activity, 430);//刚开始渐变的距离

            // Black with its alpha bits masked off, so a computed alpha can be ORed into the top
            // byte.
            private int color = Color.parseColor("#000000") & 0x00FFFFFF;

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Skips work once both the previous and current offsets are past h; the first
                // event past h still runs and sets full opacity.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);//如果当前距离比渐变距离大则取渐变距离。
                    mScrollY = scrollY <= h ? scrollY : h;
                    // Example: h = 1290px (430dp at density 3) and scrollY = 645 gives 255 * 645 /
                    // 1290 = 127, about half-opaque black.
                    int alpha = 255 * mScrollY / h;
                    layout_top.setBackgroundColor((alpha << 24) | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent to match scroll offset 0.
        layout_top.setBackgroundColor(0);
        rv_menu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_menu.setNestedScrollingEnabled(false);
        // The callback gives the menu row and the item's index within that category's goods; the
        // goods id opens GoodsDetailsActivity.
        menuAdapter = new Home15MenuAdapter(activity, cateGoodsBeans, (v, position, position1) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", cateGoodsBeans.get(position).getGoods().get(position1).getId()), false);
        });
        rv_menu.setAdapter(menuAdapter);


        rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods.setNestedScrollingEnabled(false);
        goodsAdapter = new Home15PageGoods2Adapter(activity, goodsBeans, (v, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        });
        rv_goods.setAdapter(goodsAdapter);
        // Pull-to-refresh is off; only load-more is used.
        refresh.setEnableRefresh(false);
        // After 500 ms the page is raised and requested; finishLoadMore runs straight away, not
        // when the response arrives.
        refresh.setOnLoadMoreListener(layout -> layout.getLayout().postDelayed(() -> {
            page = page + 1;
            getGoods();
            layout.finishLoadMore();
        }, 500));
        // Load-more stays off until a goods response reports a next page.
        refresh.setNoMoreData(true);
    }


    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // The back button is the only view bound to this handler.
        if (view.getId() == R.id.iv_back) {
            AppUtils.finishActivity(activity);
        }
    }
}
