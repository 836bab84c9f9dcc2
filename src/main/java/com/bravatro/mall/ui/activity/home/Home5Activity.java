/*
 * Shows a promotional page whose header request fills the title, background colour, banner and a
 * first category, and names a second category whose goods load page by page. onCreate binds the
 * views, styles the status bar, builds the three lists in initView, sends the header request, and
 * then registers in httpBack the two LiveEventBus observers that parse the JSON for both results.
 * The goods lists are shared between the adapters and the observers, so every change is followed
 * by notifyDataSetChanged. Scrolling fades the top bar from transparent to opaque black, and
 * tapping any goods opens its detail page.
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
import com.bravatro.mall.bean.home.act.Act5Bean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home5PageGoods1Adapter;
import com.bravatro.mall.ui.adapter.home.Home5PageGoods2Adapter;
import com.bravatro.mall.ui.adapter.home.Home5PageGoods3Adapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home5Activity extends FragmentActivity {

    /**
     * Key for both requests and for the RestCreator alive/destroy marks, so all of those calls use
     * the same value.
     */
    private static final String TAG = Home5Activity.class.getName();

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_goods1)
    RecyclerView rv_goods1;
    @BindView(R.id.rv_goods2)
    RecyclerView rv_goods2;
    @BindView(R.id.rv_goods3)
    RecyclerView rv_goods3;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    
    /**
     * Scroll distance, in pixels and capped at h, that sets the top bar's alpha.
     */
    private int mScrollY = 0;
    /**
     * 弹框
     */
    private ProgressDialog progressDialog;
    /**
     * 上下文
     */
    private Activity activity;

    /**
     * Categories from the header response: index 0 feeds goods1 and goods2, and index 1 supplies
     * cate_id for the paged grid.
     */
    private List<CateGoodsBean> cateBeans = new ArrayList<>();
    /**
     * goods1 holds at most the first three goods of the first category and goods2 holds the rest
     * (7 goods give 3 and 4); goods3 is the paged list of the second category.
     */
    private List<GoodsBean> goods1 = new ArrayList<>();
    private List<GoodsBean> goods2 = new ArrayList<>();
    private List<GoodsBean> goods3 = new ArrayList<>();
    /**
     * Each adapter holds one of the lists above, so the lists are changed in place with add,
     * addAll and clear, and never reassigned.
     */
    private Home5PageGoods1Adapter goods1Adapter;
    private Home5PageGoods2Adapter goods2Adapter;
    private Home5PageGoods3Adapter goods3Adapter;
    /**
     * cate_id stays null until the header response has a second category; page is the 1-based page
     * that getGoods asks for.
     */
    private String cate_id;
    private int page=1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window.
        setContentView(R.layout.activity_home_5);

        activity = this;
        // Paired with markPageDestroy in onDestroy under the same TAG.
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // With fitsSystemWindows(false) the layout draws under the status bar, so the top bar is
        // padded by the status bar's height to keep its contents below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        //弹框
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // Must run before any response arrives, because the observers call notifyDataSetChanged on
        // adapters created here.
        initView();

        getAct5();
        // The observers use this activity as lifecycle owner, so LiveEventBus stops delivering to
        // them once it is destroyed.
        httpBack();
    }

    /**
     * Requests one page of the second category and returns early until cate_id is set; the rows
     * come back through the act5_list observer, not through the IRequest callbacks, which are
     * empty here.
     */
    private void getGoods() {
        if(TextUtils.isEmpty(cate_id)){
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("cate_id", cate_id);
        HLLHttpUtils.act5Goods(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * Requests the header data, with the progress dialog shown from request start to request end;
     * the result is read in the act5_top observer.
     */
    private void getAct5() {
        HLLHttpUtils.act5(TAG, new IRequest() {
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
        // Parses the header JSON; each field is checked, so a missing piece leaves its view
        // unchanged or falls back to a default.
        LiveEventBus.get("api/activity/act5_top", String.class).observe(this, json -> {
            BaseDataResponse<Act5Bean> responsesData = JSON.parseObject(json,
                    new TypeReference<BaseDataResponse<Act5Bean>>() {
                    });
            if (responsesData.getData() != null) {
                Act5Bean act5Bean = responsesData.getData();

                // An empty colour falls back to #fd9555; Color.parseColor throws
                // IllegalArgumentException on a non-empty string it cannot parse.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act5Bean.getBackgroud_color()) ?
                        "#fd9555" : act5Bean.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(act5Bean.getName()) ? "" : act5Bean.getName());

                if (act5Bean.getBanner() != null) {
                    BannerBean bean5 = act5Bean.getBanner();
                    GlideUtils.glideLoad(activity, bean5.getImg(), iv_img);
                }
                if (act5Bean.getCate() != null) {
                    cateBeans.addAll(act5Bean.getCate());
                    if (cateBeans.size() > 0) {
                        CateGoodsBean cateGoodsBean = cateBeans.get(0);
                        tv_title1.setText(TextUtils.isEmpty(cateGoodsBean.getName()) ? "" : cateGoodsBean.getName());
                        if (cateGoodsBean.getGoods() != null) {
                            // Goods at indexes 0 to 2 go to the horizontal row and the rest go to
                            // the three-column grid; for example, 5 goods give 3 and 2.
                            for (int i = 0; i < cateGoodsBean.getGoods().size(); i++) {
                                if (i < 3) {
                                    goods1.add(cateGoodsBean.getGoods().get(i));
                                } else {
                                    goods2.add(cateGoodsBean.getGoods().get(i));
                                }
                            }
                            goods1Adapter.notifyDataSetChanged();
                            goods2Adapter.notifyDataSetChanged();
                        }
                    }
                    if (cateBeans.size() > 1) {
                        CateGoodsBean cateGoodsBean = cateBeans.get(1);
                        cate_id = cateGoodsBean.getId();
                        tv_title2.setText(TextUtils.isEmpty(cateGoodsBean.getName()) ? "" : cateGoodsBean.getName());
                        // Resetting page to 1 makes the list observer clear goods3 when this first
                        // page returns.
                        page=1;
                        getGoods();
                    }
                }
            }
        });
        LiveEventBus.get("api/activity/act5_list", String.class).observe(this, json -> {
            BaseDataResponse<PageBean<GoodsBean>> responsesData = JSON.parseObject(json,
                    new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
                    });
            if (responsesData.getData() != null) {
                PageBean<GoodsBean> pageBean = responsesData.getData();
                // hasNext false turns load-more off; true turns it back on after the initial
                // setNoMoreData(true).
                refresh.setNoMoreData(!pageBean.isHasNext());
                // Page 1 replaces the grid's contents; later pages are appended.
                if(pageBean.getThisPage()==1){
                    goods3.clear();
                }
                if(pageBean.getData()!=null){
                    goods3.addAll(pageBean.getData());
                }
                goods3Adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance: 570dp converted to pixels for this screen.
            private int h = ScreenUtils.dip2px(activity, 570);
            // Keeps only the RGB bits of black, which are all zero, so the alpha set below is the
            // only non-zero byte of the colour.
            private int color = Color.parseColor("#000000") & 0xffffff;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Checks the previous and the new offset, so the event that crosses h still sets
                // full opacity, and scrolling back below h resumes the fade.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha grows linearly with scroll: with h = 1140 px and mScrollY = 570,
                    // 255*570/1140 = 127, giving 0x7F000000; at h it is 255, fully opaque.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                lastScrollY = scrollY;
            }
        });
        // The bar starts transparent, before any scroll event.
        layout_top.setBackgroundColor(Color.TRANSPARENT);

        rv_goods1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Each click handler reads the item at the clicked position from the same list its adapter
        // shows and passes that item's id as the "id" extra.
        goods1Adapter = new Home5PageGoods1Adapter(activity, goods1, (view, i) -> AppUtils.startActivity(activity,
                new Intent(activity, GoodsDetailsActivity.class).putExtra("id",
                        goods1.get(i).getId()), false));
        rv_goods1.setAdapter(goods1Adapter);

        // Three columns, with nested scrolling off so that the outer NestedScrollView does all the
        // scrolling.
        rv_goods2.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_goods2.setNestedScrollingEnabled(false);
        goods2Adapter = new Home5PageGoods2Adapter(activity, goods2, (view, i) -> AppUtils.startActivity(activity,
                new Intent(activity, GoodsDetailsActivity.class).putExtra("id",
                        goods2.get(i).getId()), false));
        rv_goods2.setAdapter(goods2Adapter);

        // Two columns, with nested scrolling off for the same reason as rv_goods2.
        rv_goods3.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods3.setNestedScrollingEnabled(false);
        goods3Adapter = new Home5PageGoods3Adapter(activity, goods3, (view, i) -> AppUtils.startActivity(activity,
                new Intent(activity, GoodsDetailsActivity.class).putExtra("id",
                        goods3.get(i).getId()), false));
        rv_goods3.setAdapter(goods3Adapter);

        // Pull-down refresh is off; only load-more at the bottom is used.
        refresh.setEnableRefresh(false);
        // After 500 ms this asks for the next page and ends the load-more animation at once; the
        // new rows arrive later through the act5_list observer.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getGoods();
            refreshLayout.finishLoadMore();
        }, 500));
        // Load-more stays off until a list response reports more pages.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.layout_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends what markPageAlive started in onCreate.
        RestCreator.markPageDestroy(TAG);
    }
}
