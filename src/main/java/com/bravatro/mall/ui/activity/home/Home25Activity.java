/*
 * Shows a promotion page made of a header and a paged list of goods. onCreate binds the views,
 * styles the status bar, registers the page with RestCreator under TAG and sets up the scroll fade
 * and the list in initView. It then starts the header request and the first goods request, and
 * registers the LiveEventBus observers in httpBack. The request callbacks only drive the progress
 * dialog: the observers on the "api/activity/act25_top" and "act25_list" channels parse the JSON
 * and update the views. Load-more raises page and requests again, and a response for page 1
 * replaces the list instead of adding to it.
 */
package com.bravatro.mall.ui.activity.home;

import android.annotation.SuppressLint;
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
import com.bravatro.mall.bean.home.act.ActTopBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home25PageGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class Home25Activity extends FragmentActivity {
    /**
     * Fully qualified class name. Both requests and the RestCreator alive/destroy marks use it, so
     * they must share this value.
     */
    private static final String TAG = Home25Activity.class.getName();
    private Activity activity;
    private ProgressDialog progressDialog;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    /**
     * Last applied scroll offset, clamped to 0..h of the scroll listener; it sets the alpha of the
     * top bar and the title.
     */
    private int mScrollY = 0;
    /**
     * Page number sent with the goods request; set to 1 in onCreate and raised only by load-more.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initView; every change here is followed by
     * notifyDataSetChanged, and item clicks index into it.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private Home25PageGoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_25);
        activity = this;
        MyApplication.addActivities(this);
        ButterKnife.bind(activity);
        //沉浸式状态栏相关
        ImmersionBar.with(this).fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(false).
                flymeOSStatusBarFontColor(android.R.color.white).keyboardEnable(true).
                navigationBarWithKitkatEnable(false).init();
        // The window is not fitted to system windows, so the status bar height is added as top
        // padding to keep the bar's content below the status bar.
        layout_top.setPadding(0,ScreenUtils.getStatusBarHeight(activity),0,0);
        //页面标识
        RestCreator.markPageAlive(TAG);
        // A single dialog, shown and dismissed only around the header request.
        progressDialog = new ProgressDialog(activity,"",R.style.dialog_progress);
        initView();
        getAct25();
        // Makes sure the first goods request asks for page 1.
        page=1;
        getGoods();
        httpBack();
    }

    private void getGoods() {
        HashMap<String,Object> params = new HashMap<>();
        // Only the page number is sent, and this callback is empty on start and end, so loading
        // goods shows no dialog; the act25_list observer in httpBack fills the list.
        params.put("page",page);
        HLLHttpUtils.act25Goods(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });

    }

    private void getAct25() {
        // The header request is the one that shows the progress dialog, from start to end.
        HLLHttpUtils.act25(TAG, new IRequest() {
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
        LiveEventBus.get("api/activity/act25_top",String.class).observe(this,json->{
            // fastjson needs the TypeReference subclass to keep the generic type, so getData()
            // returns an ActTopBean and not a raw JSON object.
            BaseDataResponse<ActTopBean> bean= JSON.parseObject(json, new TypeReference<BaseDataResponse<ActTopBean>>() { } );
            // A response without data leaves the page unchanged.
            if(bean.getData()!=null){
                ActTopBean actTopBean = bean.getData();
                // Falls back to a red default when no colour is sent; Color.parseColor throws
                // IllegalArgumentException if the sent string is not a valid colour.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(actTopBean.getBackgroud_color())?"#C41912":actTopBean.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(actTopBean.getName())?"":actTopBean.getName());
                // Loads the header image from bg_img into iv_img through GlideUtils.
                GlideUtils.glideLoad(activity,actTopBean.getBg_img(),iv_img);
            }

        });
        LiveEventBus.get("api/activity/act25_list",String.class).observe(this,json->{
            BaseDataResponse<PageBean<GoodsBean>> bean= JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() { } );
            if(bean.getData()!=null){
                PageBean<GoodsBean> listBean = bean.getData();
                // Closes load-more once the server reports no further page; for example, hasNext
                // false on page 3 shows the no-more-data state.
                refresh.setNoMoreData(!listBean.isHasNext());
                if(listBean.getData()!=null) {
                    // Page 1 replaces the list and later pages append: page 1 with 10 items then
                    // page 2 with 10 gives 20, while a new page 1 goes back to 10.
                    if (listBean.getThisPage() == 1) {
                        goodsBeans.clear();
                    }
                    goodsBeans.addAll(listBean.getData());
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void initView() {
        //滑动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance: the bar reaches full opacity after 200 dp of scrolling.
            private int h = ScreenUtils.dip2px(activity, 200);
            // Keeps only the RGB part, with alpha masked off, so the computed alpha can be ORed
            // into the top byte; black gives 0 for the bar and white gives 0x00FFFFFF for the
            // title.
            private int color = Color.parseColor("#000000") & 0x00ffffff;
            private int color1 = Color.parseColor("#ffffff") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates only while the previous or the new position is inside the fade range. A
                // jump past h is clamped, so it still lands on full opacity.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = (scrollY <= h ? scrollY : h);
                    // Alpha is 255 * offset / h, shifted into bits 24..31; with h = 600 px, an
                    // offset of 300 gives 127, so 0x7F000000, a half-transparent black bar.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    tv_title.setTextColor(((255 * mScrollY / h) << 24) | color1);
                }
                // Stores the clamped offset, so once it reaches h, scrolling further down skips
                // the update until the view comes back under h.
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent to match offset 0 before any scroll event arrives.
        layout_top.setBackgroundColor(0);
        tv_title.setTextColor(Color.parseColor("#00000000"));
        rv_goods.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The list sits inside the NestedScrollView, so the outer view does the scrolling and the
        // RecyclerView does not.
        rv_goods.setNestedScrollingEnabled(false);
        // The click position indexes goodsBeans, and that item's id is passed as the "id" extra to
        // the details screen.
        goodsAdapter = new Home25PageGoodsAdapter(activity, goodsBeans, (view, goodsPosition) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", goodsBeans.get(goodsPosition).getId()), false);
        });
        rv_goods.setAdapter(goodsAdapter);
        refresh.setEnableRefresh(false);//不允许下拉刷新
        // Waits 500 ms, raises page and requests it, then ends the footer animation at once
        // without waiting for the response.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Load-more stays off until the first list response sets it from hasNext.
        refresh.setNoMoreData(true);
    }

    @OnClick({R.id.layout_back})
    void onClick(View view) {
        // layout_back is the only bound click, and it closes the page through AppUtils.
        switch (view.getId()) {
            case R.id.layout_back:
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with markPageAlive in onCreate under the same TAG.
        super.onDestroy();
        //销毁网络框架中当前页面注册的callback
        RestCreator.markPageDestroy(TAG);
    }
}
