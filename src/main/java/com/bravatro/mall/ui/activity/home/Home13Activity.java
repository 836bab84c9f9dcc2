/*
 * Shows one promotional activity screen. It has a header with a title, background color, banner
 * and optional coupon, a vertical list of recommended goods, and a two-column grid of goods loaded
 * page by page. onCreate sets up the views and adapters, fires the header request and the first
 * goods page, then registers LiveEventBus observers. The request callbacks carry no data and only
 * drive the progress dialog; the observers parse the JSON strings on the two bus keys and fill the
 * lists. The page field is shared by the load-more listener and getGoods, and tapping an item in
 * either list opens GoodsDetailsActivity with that item's id.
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
import com.bravatro.mall.bean.home.CounponBean;
import com.bravatro.mall.bean.home.act.Act13Bean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home13PageGoods1Adapter;
import com.bravatro.mall.ui.adapter.home.Home13PageGoods2Adapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home13Activity extends FragmentActivity {

    private static final String TAG = Home13Activity.class.getName();
    private Activity activity;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.layout_parent)
    LinearLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_goods1)
    RecyclerView rv_goods1;
    @BindView(R.id.rv_goods2)
    RecyclerView rv_goods2;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.layout_coupon)
    RelativeLayout layout_coupon;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;

    private ProgressDialog progressDialog;
    /**
     * Backs goods1Adapter in the vertical list and is filled from the header response's recommend
     * list.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private Home13PageGoods1Adapter goods1Adapter;
    /**
     * Page number sent by getGoods; set to 1 in onCreate and raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Backs goods2Adapter in the grid; cleared when a page-1 response arrives and appended to for
     * later pages.
     */
    private List<GoodsBean> goods1Beans = new ArrayList<>();

    private Home13PageGoods2Adapter goods2Adapter;
    private CounponBean counponBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_13);
        activity = this;
        RestCreator.markPageAlive(TAG);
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
        // The status bar is not fitted, so content draws under it; padding the top bar by the
        // status-bar height moves it below.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        // Created before getAct13, whose start callback shows it.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Must run before httpBack registers observers, because they call notifyDataSetChanged on
        // the adapters created here.
        initView();
        getAct13();
        page = 1;
        getGoods();
        httpBack();
    }

    private void getGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Both callbacks are empty, so page loads show no progress dialog; only the header request
        // in getAct13 does.
        HLLHttpUtils.act13Goods(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void getAct13() {
        HLLHttpUtils.act13(TAG, new IRequest() {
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
        // Parsing with a TypeReference turns the payload into an Act13Bean, but the raw response
        // type still needs the cast below.
        LiveEventBus.get("api/activity/act13_top", String.class).observe(this, data -> {
            BaseDataResponse response = JSON.parseObject(data, new TypeReference<BaseDataResponse<Act13Bean>>() {
            });
            if (response.getData() != null) {
                Act13Bean act13Bean = (Act13Bean) response.getData();
                // An empty color falls back to a fixed hex default; a non-empty value must be a
                // string Color.parseColor accepts, or that call throws.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act13Bean.getBackgroud_color()) ? "#721FAF" : act13Bean.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(act13Bean.getName()) ? "" : act13Bean.getName());
                if (act13Bean.getBanner() != null)
                    GlideUtils.glideLoad(activity, act13Bean.getBanner().getImg(), iv_img);
                if (act13Bean.getRecomand() != null) {
                    goodsBeans.addAll(act13Bean.getRecomand());
                    goods1Adapter.notifyDataSetChanged();
                }
                if (act13Bean.getPrivilege() != null) {
                    counponBean = act13Bean.getPrivilege();
                    layout_coupon.setVisibility(View.VISIBLE);
                    tv_money.setText(TextUtils.isEmpty(counponBean.getPrivilege_money()) ? "" : counponBean.getPrivilege_money());
                    // With condition "100" and money "20" this reads 满100元减20元; an empty part
                    // leaves nothing between the fixed characters.
                    tv_coupon.setText("满" + (TextUtils.isEmpty(counponBean.getPrivilege_condition()) ? "" : counponBean.getPrivilege_condition())
                            + "元减" + (TextUtils.isEmpty(counponBean.getPrivilege_money()) ? "" : counponBean.getPrivilege_money()) + "元");
                }
            }
        });
        LiveEventBus.get("api/activity/act13_list", String.class).observe(this, data -> {
            BaseDataResponse response = JSON.parseObject(data, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (response.getData() != null) {
                PageBean pageBean = (PageBean) response.getData();
                // Load-more stays open only while the response reports another page.
                refresh.setNoMoreData(!pageBean.isHasNext());
                if (pageBean.getData() != null) {
                    // A page-1 response replaces the grid contents and any later page is appended,
                    // so after pages 1 and 2 the grid holds both in order.
                    if (pageBean.getThisPage() == 1)
                        goods1Beans.clear();
                    goods1Beans.addAll(pageBean.getData());
                    goods2Adapter.notifyDataSetChanged();
                }
            }
        });
        // Pull-down refresh is off; the layout serves only for load-more at the bottom.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // After a 500 ms delay the counter moves to the next page and requests it.
            // finishLoadMore runs right after the request is issued, not when its data arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Starts with load-more closed; the list observer reopens it when a response reports
        // hasNext.
        refresh.setNoMoreData(true);
    }

    private void initView() {
        rv_goods1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Leaves scrolling to the enclosing container so both lists move together with the header.
        rv_goods1.setNestedScrollingEnabled(false);
        goods1Adapter = new Home13PageGoods1Adapter(activity, goodsBeans, (view, pos) -> {
            // pos indexes the same list the adapter renders, so the id sent is that of the tapped
            // row.
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(pos).getId()), false);
        });
        rv_goods1.setAdapter(goods1Adapter);
        rv_goods2.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods2.setNestedScrollingEnabled(false);
        goods2Adapter = new Home13PageGoods2Adapter(activity, goods1Beans, (view, pos) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goods1Beans.get(pos).getId()), false);
        });
        rv_goods2.setAdapter(goods2Adapter);
    }

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // The back button finishes this activity through AppUtils.
            AppUtils.finishActivity(activity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate and uses the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
