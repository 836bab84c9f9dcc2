/*
 * Shows a promotion page with a horizontal row of category tabs above a vertical goods list, and
 * fades in the top bar as the page scrolls. onCreate sets up the views, fires the page request,
 * then registers two LiveEventBus observers in httpBack. The request callbacks only show and hide
 * the progress dialog, while the observers parse the JSON and update state. The first payload
 * fills the tabs and starts loading goods for the first tab, and each goods payload either
 * replaces the list on page 1 or appends a later page. cate_id and page are shared by the tab
 * click, the load-more handler and getCate, which reads them to build each goods request.
 */
package com.bravatro.mall.ui.activity.home;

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
import com.bravatro.mall.bean.home.act.Act22Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home22PageMenu1Adapter;
import com.bravatro.mall.ui.adapter.home.Home22PageMenu2Adapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home22Activity extends FragmentActivity {

    /**
     * The same tag is passed to every HLLHttpUtils call here and to RestCreator's alive, destroy
     * and cancel methods, which ties them together.
     */
    private static final String TAG = Home22Activity.class.getName();
    private Activity activity;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.rv_menu1)
    RecyclerView rv_menu1;
    @BindView(R.id.rv_menu2)
    RecyclerView rv_menu2;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Clamped scroll offset, from 0 up to the fade height, from which the bar's alpha is computed.
     */
    private int mScrollY = 0;

    private Home22PageMenu1Adapter menu1Adapter;
    /**
     * menu1Adapter receives this same list, so it is only ever changed in place and then followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<CateBean> cateBeans = new ArrayList<>();

    private Home22PageMenu2Adapter menu2Adapter;
    /**
     * Id of the selected tab. It is null until the first payload arrives, and getCate does nothing
     * while it is empty.
     */
    private String cate_id;
    /**
     * 1-based page of goods to request. It is reset to 1 for each new category and raised by one
     * per load-more.
     */
    private int page = 1;
    /**
     * Backs menu2Adapter the same way cateBeans backs menu1Adapter. It is cleared on a tab change
     * and on any page-1 reply.
     */
    private List<CateGoodsBean> cateGoodsBeans = new ArrayList<>();

    private ProgressDialog progressDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with markPageAlive in onCreate under the same tag.
        RestCreator.markPageDestroy(TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_22);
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
        // Pushes the bar's content below the status bar, because the window is set above to draw
        // under it (fitsSystemWindows false).
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        // Content starts below the status bar plus 90dp. For example, a 72px status bar at density
        // 3 gives 72 + 270 = 342px of top padding.
        layout_content.setPadding(0, ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dip2px(activity,90), 0, 0);
        RestCreator.markPageAlive(TAG);
        // Must exist before getAct22 runs, because that request's start callback shows it.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Runs before the observers in httpBack are registered, because they call
        // notifyDataSetChanged on the adapters created here.
        initView();

        getAct22();
        httpBack();
    }

    private void getAct22() {
        HLLHttpUtils.act22(TAG, new IRequest() {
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
     * Requests one page of goods for cate_id at the current page. The reply is handled by the
     * act22_list observer, and these callbacks are empty, so paging shows no dialog.
     */
    private void getCate() {
        if (TextUtils.isEmpty(cate_id)) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("cate_id", cate_id);
        HLLHttpUtils.act22Cate(TAG, hashMap, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack() {
        // Handles the page payload: it sets the background and title, appends the categories to
        // the tab list, and selects the first one, resetting page to 1 before requesting its
        // goods.
        LiveEventBus.get("api/activity/act22_top", String.class).observe(this, s -> {
            Type type = new TypeReference<BaseDataResponse<Act22Bean>>() {
            }.getType();
            BaseDataResponse<Act22Bean> result = JSON.parseObject(s, type);
            if (result.getData() != null) {
                Act22Bean bean = result.getData();
                // An empty colour string falls back to light grey #f5f5f5.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(bean.getBackgroud_color()) ? "#f5f5f5" : bean.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                if (bean.getCate() != null) {
                    cateBeans.addAll(bean.getCate());
                    menu1Adapter.notifyDataSetChanged();

                    if (cateBeans.size() > 0) {
                        cate_id = cateBeans.get(0).getId();
                        page = 1;
                        getCate();
                    }
                }
            }
        });

        // Handles a goods page. A reply with thisPage 1 replaces the list and any other page
        // appends, so page 2 arriving after page 1 leaves both pages' items in order.
        LiveEventBus.get("api/activity/act22_list", String.class).observe(this, s -> {
            Type type = new TypeReference<BaseDataResponse<PageBean<CateGoodsBean>>>() {
            }.getType();
            BaseDataResponse<PageBean<CateGoodsBean>> result = JSON.parseObject(s, type);
            if (result.getData() != null) {
                PageBean<CateGoodsBean> data = result.getData();
                // hasNext false turns the load-more footer off for the current category.
                refresh.setNoMoreData(!data.isHasNext());

                if (data.getData() != null) {
                    if (data.getThisPage() == 1) {
                        cateGoodsBeans.clear();
                    }
                    cateGoodsBeans.addAll(data.getData());
                    menu2Adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Position seen on the previous callback. It lets repainting be skipped while the view
            // stays below the fade height.
            private int lastScrollY = 0;
            // Fade height of 240dp in pixels, for example 720px at density 3.
            private int h = ScreenUtils.dip2px(activity, 240);
            // Black with its alpha byte cleared, so the computed alpha can be ORed into the top
            // byte.
            private int color = Color.parseColor("#000000") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the top bar from transparent to opaque over the first 240dp. With h =
                // 720px and scrollY = 360, alpha is 255 * 360 / 720 = 127, giving 0x7F000000. Once
                // both the previous and the current position have reached h, updates stop until
                // the view scrolls back above it.
                if (lastScrollY < h || scrollY < h) {
                    // Clamping means a jump past h still paints the last step at full alpha 255
                    // rather than stopping short of it.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                lastScrollY = scrollY;
            }
        });

        // The bar starts fully transparent, matching a scroll offset of 0.
        layout_top.setBackgroundColor(0);

        rv_menu1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        menu1Adapter = new Home22PageMenu1Adapter(activity, cateBeans, new MyOnClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // Marks the tapped tab as chosen in the adapter.
                menu1Adapter.setChoose(position);

                cate_id = cateBeans.get(position).getId();
                // The old goods are removed at once, so the previous category's items never show
                // under the new tab while its first page loads.
                cateGoodsBeans.clear();
                menu2Adapter.notifyDataSetChanged();
                page = 1;
                // A reply does not name its category, so the previous tab's request still in
                // flight is cancelled; its late goods would otherwise replace this tab's.
                RestCreator.cancelCalls(TAG);
                getCate();
            }
        });
        rv_menu1.setAdapter(menu1Adapter);

        rv_menu2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Leaves all scrolling to the outer NestedScrollView, whose offset drives the bar fade.
        rv_menu2.setNestedScrollingEnabled(false);
        // A row click opens the detail page for the first goods in that row, and does nothing when
        // the row has no goods.
        menu2Adapter = new Home22PageMenu2Adapter(activity, cateGoodsBeans, (v, position) -> {
            if (cateGoodsBeans.get(position).getGoods() != null && cateGoodsBeans.get(position).getGoods().size() > 0) {
                AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", cateGoodsBeans.get(position).getGoods().get(0).getId()), false);
            }
        }, (v, menuPosition, position) -> {
            // Sub-item clicks are shifted by one: position 0 opens the goods at index 1, since
            // index 0 is the one the row click opens.
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", cateGoodsBeans.get(menuPosition).getGoods().get(position + 1).getId()), false);
        });
        rv_menu2.setAdapter(menu2Adapter);

        refresh.setEnableRefresh(false);
        // After a 500ms delay, asks for the next page and ends the footer animation straight away
        // rather than waiting for the reply, which then sets the no-more-data flag.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getCate();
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
