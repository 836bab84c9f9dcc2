/*
 * Shows one brand's page: a header with background image, logo and name above a two-column grid of
 * the brand's goods, loaded page by page. onCreate reads the brand id and name from the intent,
 * wires the views, registers the bus observers in httpBack, then starts the detail request and the
 * first goods request. Results arrive as JSON strings on two LiveEventBus channels; their handlers
 * fill the header images and the goodsBeans list the adapter shows. A scroll listener fades the
 * title bar in over the first 299 dp.
 */
package com.bravatro.mall.ui.activity.jingpin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.bravatro.mall.bean.brand.BrandDetailsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.jingpin.BrandListAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrandListActivity extends FragmentActivity {

    private static final String TAG = "com.bravatro.mall.ui.activity.jingpin.BrandListActivity";

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.brand_scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_brand_icon)
    ImageView iv_brand_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    private Activity activity;
    /**
     * Clamped scroll offset, 0 to h, from which the title bar alpha is computed.
     */
    private int mScrollY = 0;
    private String id;
    private String name;
    private ProgressDialog progressDialog;
    private BrandListAdapter adapter;
    /**
     * Next goods page to request; starts at 1 and only grows through load-more.
     */
    private int page = 1;
    /**
     * The same list instance the adapter displays, so the bus handler edits it in place and then
     * notifies the adapter.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private BrandDetailsBean brand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        activity=this;
        // The same TAG goes with every request made here, and onDestroy marks the page destroyed
        // under it.
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        // 初始化沉浸式
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // fitsSystemWindows(false) lets content draw under the status bar, so the top bar is
        // padded down by the bar's height.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);
        progressDialog=new ProgressDialog(activity,"",R.style.dialog_progress);

        // Either extra may be absent: the name then shows as empty text and a null brand_id is put
        // into the request maps.
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");

        tv_name.setText(TextUtils.isEmpty(name)?"":name);
        tv_title.setText(TextUtils.isEmpty(name)?"":name);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private int h = ScreenUtils.dip2px(activity, 299.0F);//标题栏背景色透明度渐变的高度
            // Both colours are masked to their RGB bits so an alpha byte can be ORed into the top
            // eight bits.
            private int color = Color.parseColor("#000000") & 0x00ffffff;
            private int color1 = Color.parseColor("#ffffff") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Colours update while the previous or the new position is below h. Once the bar
                // reaches full opacity it stops changing, and a jump back below h repaints it.
                if (lastScrollY < h || scrollY < h) {
                    // Example: with h = 600 px and scrollY = 300, alpha is 255 * 300 / 600 = 127,
                    // a half-transparent black bar with half-transparent white title text; any
                    // scrollY of 600 or more gives 255.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    tv_title.setTextColor(((255 * mScrollY / h) << 24) | color1);
                }
                // Kept so that one more event after crossing h still runs and paints the bar at
                // full opacity.
                lastScrollY = scrollY;
            }
        });
        // Start fully transparent so the bar matches scroll position 0 before any scroll event
        // arrives.
        layout_top.setBackgroundColor(0);
        tv_title.setTextColor(Color.parseColor("#00000000"));

        initView();

        getBrand();
        httpBack();
        // The first load asks for page 1, so the goods handler sees thisPage 1 and clears the list
        // first.
        page=1;
        getGoods();
    }

    protected void initView() {

        rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
        // The grid does not scroll on its own; the NestedScrollView scrolls it, so its scroll
        // events drive the fade.
        rv_goods.setNestedScrollingEnabled(false);

        // The click reads goodsBeans at position i, so the list must stay in step with what the
        // adapter shows.
        adapter = new BrandListAdapter(activity, goodsBeans, (v, i) -> AppUtils.startActivity(activity,new Intent(activity, GoodsDetailsActivity.class).putExtra("id",goodsBeans.get(i).getId()),false));
        rv_goods.setAdapter(adapter);

        // Pull-to-refresh is off; only load-more at the bottom fetches data.
        refresh.setEnableRefresh(false);
        // After a 500 ms delay the page number is bumped and the request sent; finishLoadMore runs
        // at once, before that response arrives.
        refresh.setOnLoadMoreListener(l -> l.getLayout().postDelayed(() -> {
            page++;
            getGoods();
            l.finishLoadMore();
        }, 500));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
    }

    /**
     * Both callbacks are empty, so no progress dialog shows for goods pages; the data is read from
     * the goods_list channel in httpBack.
     */
    private void getGoods() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("brand_id", id);
        HLLHttpUtils.brandGoods(TAG,map, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    private void httpBack() {
        // Observers are tied to this activity's lifecycle; a response with null data leaves the
        // header images unchanged.
        LiveEventBus.get("api/brand/brand_detail_top", String.class).observe(this, json -> {
            BaseDataResponse<BrandDetailsBean> base = JSON.parseObject(json, new TypeReference<BaseDataResponse<BrandDetailsBean>>() {
            });
            if (base.getData() != null) {
                brand=  base.getData();
                GlideUtils.glideLoad(activity,brand.getBg_img(),iv_bg);
                GlideUtils.glideLoad(activity,brand.getLogo(),iv_brand_icon);
            }
        });
        LiveEventBus.get("api/brand/goods_list", String.class).observe(this, json -> {
            BaseDataResponse<PageBean<GoodsBean>> base = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (base.getData() != null) {
                PageBean<GoodsBean> goodsBeanPageBean = base.getData();
                // hasNext false turns off further load-more.
                refresh.setNoMoreData(!goodsBeanPageBean.isHasNext());
                // A page-1 response replaces the list; later pages are appended.
                if (goodsBeanPageBean.getThisPage() == 1) goodsBeans.clear();
                if (goodsBeanPageBean.getData() != null) {
                    goodsBeans.addAll(goodsBeanPageBean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only this request shows the progress dialog, from start to end; the parsed brand arrives on
     * the brand_detail_top channel.
     */
    private void getBrand() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("brand_id", id);
        HLLHttpUtils.brandDetails(TAG, map, new IRequest() {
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

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // Only the back icon is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
