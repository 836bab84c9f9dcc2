/*
 * Shows a promotion page with a banner, a title and a vertical list of categories with their
 * goods, under a top bar that darkens as the page scrolls. onCreate builds the views, starts the
 * single header request and registers a LiveEventBus observer. That observer parses the posted
 * JSON string and appends its categories to cateGoodsBeans, the list menuAdapter shows. A goods
 * tap reports a category position and a child position, which together pick the goods id passed to
 * GoodsDetailsActivity.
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
import com.bravatro.mall.bean.home.act.Act12Bean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home12PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class Home12Activity extends FragmentActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private ProgressDialog progressDialog;
    private Activity activity;
    private static final String TAG = "com.bravatro.mall.ui.activity.home.Home12Activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_12);
        activity = this;
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        ImmersionBar
                .with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false).init();
        // The layout can extend under the status bar because fitsSystemWindows is false, so this
        // padding keeps the title row below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        // The same TAG is passed to HLLHttpUtils.act12 and to markPageDestroy in onDestroy.
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        initView();
        getAct12();
        httpBack();
    }

    private void getAct12() {
        HLLHttpUtils.act12(TAG, new IRequest() {
            @Override
            public void onRequestStart() {
                // The progress dialog stays up from the start to the end of the header request.
                progressDialog.show();
            }

            @Override
            public void onRequestEnd() {
                progressDialog.dismiss();
            }
        });

    }

    private void httpBack() {
        // Bound to this activity's lifecycle. It notifies menuAdapter, so initView has to run
        // before any reply arrives.
        LiveEventBus
                .get("api/activity/act12_top", String.class)
                .observe(this, s -> {
                    BaseDataResponse<Act12Bean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act12Bean>>() {
                    });
                    if (response.getData() != null) {
                        Act12Bean act12Bean = response.getData();
                        // The red default applies only to an empty value; any other value goes to
                        // Color.parseColor as given.
                        layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act12Bean.getBackgroud_color()) ? "#E93E33" : act12Bean.getBackgroud_color()));
                        tv_title.setText(TextUtils.isEmpty(act12Bean.getName()) ? "" : act12Bean.getName());
                        // The banner image is loaded only when the reply has a banner; otherwise
                        // iv_img keeps whatever the layout gives it.
                        if (act12Bean.getBanner() != null)
                            GlideUtils.glideLoad(activity, act12Bean.getBanner().getImg(), iv_img);
                        if (act12Bean.getCate() != null) {
                            // Categories are appended rather than replaced, and each category
                            // carries its own goods list for the adapter's nested rows.
                            cateGoodsBeans.addAll(act12Bean.getCate());
                            menuAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Scroll offset clamped to the range 0 to h, from which the top bar's alpha is computed.
     */
    private int mScrollY = 0;

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance of 422 dp in pixels, longer than on the Home11 page.
            private int h = ScreenUtils.dip2px(activity, 422);
            private int color = Color.parseColor("#000000") & 0xffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is 255*mScrollY/h in the top byte over black. For example, with h = 1266
                // px, scrollY 633 gives 127, about half. Updates stop once both the last and the
                // new positions are at or past h.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts transparent, matching scroll offset 0.
        layout_top.setBackgroundColor(Color.TRANSPARENT);

        rv_menu.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The list scrolls with the outer NestedScrollView, whose scroll changes drive the top-bar
        // fade.
        rv_menu.setNestedScrollingEnabled(false);
        // position selects the category and childPosition selects the goods inside it; that goods
        // id is sent under the extra "id".
        menuAdapter = new Home12PageMenuAdapter(activity, cateGoodsBeans, (view, position, childPosition) -> AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", cateGoodsBeans.get(position).getGoods().get(childPosition).getId()), false));
        rv_menu.setAdapter(menuAdapter);
    }

    private Home12PageMenuAdapter menuAdapter;
    private List<CateGoodsBean> cateGoodsBeans = new ArrayList<>();

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back button is the only bound click, and it closes the page through
                // AppUtils.
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
