/*
 * Shows a themed promotion page. onCreate starts the act20 request behind a progress dialog. The
 * observer in httpBack turns each posted JSON string into the background colour, title, banner
 * image and two category lists. Categories are split by layout type into two lists that the two
 * RecyclerView adapters hold by reference, so the observer refills those lists in place and then
 * notifies both adapters. Tapping a goods item opens its details by id, and tapping the banner
 * image follows the stored banner according to its act type.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.act.Act20Bean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home20PageMenu1Adapter;
import com.bravatro.mall.ui.adapter.home.Home20PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class Home20Activity extends FragmentActivity {

    /**
     * Class name used as the key for RestCreator page registration and for the HTTP request, so
     * registering and unregistering use the same key.
     */
    private final static String TAG = Home20Activity.class.getName();
    private Activity activity;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.rv_menu2)
    RecyclerView rv_menu2;
    @BindView(R.id.layout_parent)
    LinearLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rv_menu1)
    RecyclerView rv_menu1;
    private ProgressDialog progressDialog;

    private Home20PageMenu1Adapter menu1Adapter;
    private Home20PageMenuAdapter menu2Adapter;
    /**
     * Categories with layout type "1", shown by rv_menu1. The adapter keeps this same list object,
     * so it is only cleared and refilled, never reassigned.
     */
    private List<CateGoodsBean> cateGoodsBeans1 = new ArrayList<>();
    /**
     * Categories with layout type "2", shown by rv_menu2, under the same in-place rule as the
     * first list.
     */
    private List<CateGoodsBean> cateGoodsBeans2 = new ArrayList<>();
    /**
     * Last banner received. It is null until a reply carries one, and while it is null, banner
     * taps do nothing.
     */
    private BannerBean banner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_20);
        activity = this;
        MyApplication.addActivities(activity);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // With fitsSystemWindows off, the content draws under the status bar, so the top bar is
        // pushed down by the status bar height.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // initView runs before httpBack registers the observer, because the observer calls
        // notifyDataSetChanged on the adapters created there.
        initView();
        getAct20();
        httpBack();

    }

    /**
     * The request callbacks only show and hide the progress dialog; the page content is applied in
     * the observer set up by httpBack.
     */
    private void getAct20() {
        HLLHttpUtils.act20(TAG, new IRequest() {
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
        // The observer is tied to this activity's lifecycle. Each posted string is parsed as a
        // BaseDataResponse of Act20Bean, and a null data part leaves the page unchanged.
        LiveEventBus.get("api/activity/act20_top", String.class).observe(this, response -> {
            BaseDataResponse<Act20Bean> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<Act20Bean>>() {
            });
            if (baseDataResponse.getData() == null) {
                return;
            }
            Act20Bean bean = baseDataResponse.getData();
            // An empty colour falls back to #FF7167. A non-empty colour must be a form
            // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
            layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(bean.getBackgroud_color()) ? "#FF7167" : bean.getBackgroud_color()));
            tv_title.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            if (bean.getBanner() != null) {
                BannerBean banner1 = bean.getBanner();
                // Kept for onClick. A reply without a banner leaves the earlier banner and image
                // in place.
                this.banner = banner1;
                GlideUtils.glideLoad(activity, banner1.getImg(), iv_bg);
            }
            if (bean.getCate() == null) {
                return;
            }
            // Both lists are cleared before sorting, so a repeated post replaces the categories
            // instead of appending. For example, categories of types 1, 2, 1 and 3 give two
            // entries in the first list and one in the second, and the type 3 entry is dropped.
            cateGoodsBeans1.clear();
            cateGoodsBeans2.clear();
            for (int i = 0; i < bean.getCate().size(); i++) {
                CateGoodsBean cateGoodsBean = bean.getCate().get(i);
                if (cateGoodsBean == null) {
                    continue;
                }
                // A null or empty layout type becomes an empty string, which matches neither
                // branch, so that category is skipped.
                String type = TextUtils.isEmpty(cateGoodsBean.getLayout_type()) ? "" : cateGoodsBean.getLayout_type();
                if (type.equals("1")) {
                    cateGoodsBeans1.add(cateGoodsBean);
                } else if (type.equals("2")) {
                    cateGoodsBeans2.add(cateGoodsBean);
                }
            }
            menu1Adapter.notifyDataSetChanged();
            menu2Adapter.notifyDataSetChanged();
        });
    }

    private void initView() {

        rv_menu1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_menu1.setNestedScrollingEnabled(false);
        // The listener receives the category position and sel, the index of the goods item inside
        // that category. For example, position 0 and sel 2 open the third goods item of the first
        // type-1 category.
        menu1Adapter = new Home20PageMenu1Adapter(activity, cateGoodsBeans1, (view, position, sel) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", cateGoodsBeans1.get(position).getGoods().get(sel).getId()), false);
        });
        rv_menu1.setAdapter(menu1Adapter);

        rv_menu2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_menu2.setNestedScrollingEnabled(false);
        menu2Adapter = new Home20PageMenuAdapter(activity, cateGoodsBeans2, (view, position, sel) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", cateGoodsBeans2.get(position).getGoods().get(sel).getId()), false);
        });
        rv_menu2.setAdapter(menu2Adapter);

    }

    /**
     * A banner tap needs a stored banner with a non-empty to_id. Act type 2 opens goods details
     * with to_id as the id, act type 3 passes to_id to AppUtils.toBrowse, and any other type does
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_bg})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_bg:
                if (banner == null) {
                    return;
                }
                if (TextUtils.isEmpty(banner.getTo_id())) {
                    return;
                }
                if (banner.getAct_type() == 2) {
                    AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", banner.getTo_id()), false);
                } else if (banner.getAct_type() == 3) {
                    AppUtils.toBrowse(activity, banner.getTo_id());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate under the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
