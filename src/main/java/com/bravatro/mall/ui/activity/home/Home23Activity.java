/*
 * Shows a promotion page with a header image, a single featured category's name and subtitle, and
 * a paged goods list. As the page scrolls, both the top bar and its title fade in. onCreate
 * prepares the views, fires the page request, then registers LiveEventBus observers in httpBack,
 * and the request callbacks only toggle the progress dialog. The page payload fills the header and
 * stores the category id, which getGoods and the load-more handler reuse together with the shared
 * page counter. Goods payloads replace the list on page 1 and append later pages.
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
import com.bravatro.mall.bean.home.act.Act23Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home23PageGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home23Activity extends FragmentActivity {

    private static final String TAG = Home23Activity.class.getName();
    private Activity activity;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    /**
     * Clamped scroll offset, from 0 up to the fade height, from which both the bar and title
     * alphas are computed.
     */
    private int mScrollY = 0;

    private Home23PageGoodsAdapter goodsAdapter;
    /**
     * goodsAdapter receives this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();

    /**
     * Category id from the page payload, sent as cate_id. It is null until that payload arrives,
     * so getGoods does nothing before then.
     */
    private String id;
    /**
     * 1-based page to request. It is reset to 1 when a category arrives and raised by one per
     * load-more.
     */
    private int page = 1;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_23);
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
        // Pushes the bar's content below the status bar, which the window draws under.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        RestCreator.markPageAlive(TAG);
        // Must exist before getAct23 runs, because that request's start callback shows it.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Runs before the observers are registered, because they use the adapter created here.
        initView();

        getAct23();
        httpBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with markPageAlive in onCreate under the same tag.
        RestCreator.markPageDestroy(TAG);
    }

    private void getAct23() {
        HLLHttpUtils.act23(TAG, new IRequest() {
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
     * Requests one page of goods for the stored category id. The reply is handled by the
     * act23_list observer, and these callbacks are empty, so paging shows no dialog.
     */
    private void getGoods() {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("cate_id", id);
        HLLHttpUtils.act23Goods(TAG, hashMap, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack() {
        // Handles the page payload: it sets the colour, title and header image, and, when a
        // category is present, fills its name and subtitle before loading its first page.
        LiveEventBus.get("api/activity/act23_top", String.class).observe(this, s -> {
            Type type = new TypeReference<BaseDataResponse<Act23Bean>>() {
            }.getType();
            BaseDataResponse<Act23Bean> result = JSON.parseObject(s, type);
            if (result.getData() != null) {
                Act23Bean bean = result.getData();
                // An empty colour string falls back to #4b5866.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(bean.getBackgroud_color()) ? "#4b5866" : bean.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                GlideUtils.glideLoad(activity, bean.getBg_img(), iv_img);
                if (bean.getCate() != null) {
                    CateBean cateBean = bean.getCate();
                    tv_title1.setText(TextUtils.isEmpty(cateBean.getName()) ? "" : cateBean.getName());
                    tv_info.setText(TextUtils.isEmpty(cateBean.getSubtitle()) ? "" : cateBean.getSubtitle());

                    // Resetting page before the request means a repeated payload starts the list
                    // again from page 1.
                    page = 1;
                    id = cateBean.getId();
                    getGoods();
                }
            }
        });

        // Handles a goods page. hasNext false turns load-more off, a page-1 reply replaces the
        // list, and any later page is appended after the items already shown.
        LiveEventBus.get("api/activity/act23_list", String.class).observe(this, s -> {
            Type type = new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            }.getType();
            BaseDataResponse<PageBean<GoodsBean>> result = JSON.parseObject(s, type);
            if (result.getData() != null) {
                PageBean<GoodsBean> data = result.getData();
                refresh.setNoMoreData(!data.isHasNext());

                if (data.getData() != null) {
                    if (data.getThisPage() == 1) {
                        goodsBeans.clear();
                    }
                    goodsBeans.addAll(data.getData());
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade height of 170dp in pixels, for example 510px at density 3.
            private int h = ScreenUtils.dip2px(activity, 170);
            // Black and white with their alpha bytes cleared, so the computed alpha can be ORed
            // into the top byte of each.
            private int color = Color.parseColor("#000000") & 0x00ffffff;
            private int color1 = Color.parseColor("#ffffff") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Both alphas follow 255 * scroll / h. With h = 510px and scrollY = 255, the
                // result is 127, giving 0x7F000000 for the bar and 0x7FFFFFFF for the title. Once
                // both the previous and the new position have reached h, updates stop until the
                // view scrolls back above it.
                if (lastScrollY < h || scrollY < h) {
                    // Clamping means a jump past h still paints the last step at full alpha 255.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    tv_title.setTextColor(((255 * mScrollY / h) << 24) | color1);
                }
                lastScrollY = scrollY;
            }
        });

        // Bar and title both start fully transparent, matching a scroll offset of 0, so the title
        // appears only as the page scrolls.
        layout_top.setBackgroundColor(0);
        tv_title.setTextColor(Color.parseColor("#00000000"));

        rv_goods.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Leaves all scrolling to the outer NestedScrollView, whose offset drives the fade.
        rv_goods.setNestedScrollingEnabled(false);
        goodsAdapter = new Home23PageGoodsAdapter(activity, goodsBeans, (v, position) -> {
            // Opens the detail page for the tapped goods by its id.
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        });
        rv_goods.setAdapter(goodsAdapter);

        refresh.setEnableRefresh(false);
        // After a 500ms delay, asks for the next page and ends the footer animation at once,
        // without waiting for the reply.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getGoods();
            refreshLayout.finishLoadMore();
        }, 500));
        // Load-more stays off until a goods reply reports hasNext.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        // Only the back button is routed here, and it closes the page through AppUtils.
        switch (v.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
        }
    }
}
