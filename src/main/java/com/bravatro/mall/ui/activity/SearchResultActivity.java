/*
 * Shows goods for a search, category or activity query as a two-column grid or a vertical list.
 * The user can re-sort the goods or switch between grid and list. onCreate reads the launch
 * Intent's "type" and the extras that go with it. initView then sets up two adapters over the one
 * goodsBeans list and requests page 1. getGoods only sends a request: its IRequest callbacks are
 * empty, and the list changes only through the two LiveEventBus observers registered in httpBack,
 * which append each response page. Every path that starts over therefore sets page to 1 and clears
 * goodsBeans before calling getGoods.
 */
package com.bravatro.mall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bravatro.mall.base.BaseActivity;
import com.bravatro.mall.bean.cate.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.SearchHAdapter;
import com.bravatro.mall.ui.adapter.home.SearchVAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

    private static final String TAG = SearchResultActivity.class.getName();
    @BindView(R.id.layout_top)
    LinearLayout layout_top;

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    private Activity activity;
    private SearchHAdapter hAdapter;
    private SearchVAdapter vAdapter;
    /**
     * True means the grid with hAdapter and false means the vertical list with vAdapter; iv_style
     * flips it.
     */
    private boolean isH = true;
    /**
     * Sort code per tab: 1 for tab1, 3 for tab2, 2 for tab4, and 4 or 5 for the price tab;
     * getGoods turns this into request parameters.
     */
    private int sort = 1;
    /**
     * 1-based page sent with every request; load-more raises it and every reset puts it back to 1.
     */
    private int page = 1;
    private String actId;
    /**
     * Backing list for both adapters, changed in place with clear and addAll so both adapters keep
     * seeing the same data.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private int type = 0; //决定请求参数和接口，取值0-4
    private String cateId; //type为1或4时使用
    @BindView(R.id.iv_price_sort)
    ImageView iv_price_sort;
    private String country_id; //国家id
    private String keyword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        activity=this;
        // Paired with markPageDestroy(TAG) in onDestroy; the requests in getGoods are tagged with
        // the same TAG.
        RestCreator.markPageAlive(TAG);
        // Must run after setContentView and before any bound view is used, since the fields stay
        // null until bound.
        ButterKnife.bind(this);
        MyApplication.addActivities(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // The bar is set with fitsSystemWindows(false), so the top layout is padded down by the
        // status bar height.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        String key = getIntent().getStringExtra("key");
        tv_search.setText(key);
        // Defaults to 0 when absent; type 0 reads no other extra, so its request carries only
        // page, type and maybe order.
        type =getIntent().getIntExtra("type",0);
        if (type == 1) {
            cateId=getIntent().getStringExtra("cateId");
            country_id =getIntent().getStringExtra("country_id");
        }else if (type ==2||type==3){
            keyword = key;
        }
        else if (type ==4){
            keyword = key;
            cateId=getIntent().getStringExtra("cate_id");

        }
        initView();
    }

    private void initView(){
        // Starts as a grid to match the initial isH of true.
        rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods.setNestedScrollingEnabled(false);
        // Both item handlers look up the tapped item by position in goodsBeans and open
        // GoodsDetailsActivity with its id.
        hAdapter = new SearchHAdapter(activity, goodsBeans, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        });
        vAdapter = new SearchVAdapter(activity, goodsBeans, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        });
        rv_goods.setAdapter(hAdapter);
        // After a 500 ms delay this resets page and list and sends the request; finishRefresh is
        // called right after sending, not when the response arrives.
        refresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                goodsBeans.clear();
                getGoods();
                refreshLayout.finishRefresh();

            }, 500);
        });
        // Raises page, for example 2 to 3, and asks for it; the observers append the result to
        // what is already shown.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Load-more stays off until a response reports isHasNext, because the observers set
        // noMoreData to !isHasNext.
        refresh.setNoMoreData(true);
        page = 1;
        goodsBeans.clear();
        getGoods();
        httpBack();
    }

    @OnClick({R.id.iv_back, R.id.iv_style, R.id.iv_del, R.id.tv_tab1, R.id.tv_tab2, R.id.layout_tab3, R.id.tv_tab4})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_del:
                AppUtils.finishActivity(activity);
                break;



            // The layout manager and adapter are swapped together; both adapters share goodsBeans,
            // so no reload is needed.
            case R.id.iv_style:
                isH = !isH;
                if (isH) {
                    rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
                    rv_goods.setAdapter(hAdapter);
                } else {
                    rv_goods.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    rv_goods.setAdapter(vAdapter);
                }
                break;
            // Each sort tab turns itself red, greys the others, resets the price arrow, sets sort
            // and reloads from page 1.
            case R.id.tv_tab1:
                tv_tab1.setTextColor(Color.parseColor("#EA3727"));
                tv_tab2.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab3.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab4.setTextColor(Color.parseColor("#3E3E3E"));
                sort = 1;
                iv_price_sort.setImageResource(R.mipmap.ic_price_sort1);
                page = 1;
                goodsBeans.clear();
                getGoods();
                break;
            case R.id.tv_tab2:
                tv_tab1.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab2.setTextColor(Color.parseColor("#EA3727"));
                tv_tab3.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab4.setTextColor(Color.parseColor("#3E3E3E"));
                sort = 3;
                iv_price_sort.setImageResource(R.mipmap.ic_price_sort1);
                page = 1;
                goodsBeans.clear();
                getGoods();
                break;
            case R.id.tv_tab4:
                tv_tab1.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab2.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab3.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab4.setTextColor(Color.parseColor("#EA3727"));
                sort = 2;
                iv_price_sort.setImageResource(R.mipmap.ic_price_sort1);
                page = 1;
                goodsBeans.clear();
                getGoods();
                break;
            case R.id.layout_tab3:
                tv_tab1.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab2.setTextColor(Color.parseColor("#3E3E3E"));
                tv_tab3.setTextColor(Color.parseColor("#EA3727"));
                tv_tab4.setTextColor(Color.parseColor("#3E3E3E"));
                // The price tab toggles: coming from any other sort gives 4, a second tap gives 5,
                // and a third gives 4 again, for example 1 → 4 → 5 → 4.
                if (sort == 4) {//4升序5降序
                    sort = 5;
                    iv_price_sort.setImageResource(R.mipmap.ic_price_sort3);
                } else {
                    sort = 4;
                    iv_price_sort.setImageResource(R.mipmap.ic_price_sort2);
                }
                page = 1;
                goodsBeans.clear();
                getGoods();
                break;
        }
    }

    private void getGoods() {
        final HashMap<String, Object> eqParams = new HashMap<>();
        eqParams.put("page", page);
        // Maps sort to request fields: sort 4 sends type 4 with order "asc", sort 5 sends type 4
        // with order "desc", and sorts 1 to 3 send type equal to sort with no order.
        int t = sort;
        if (sort == 5) {//4升序5降序
            t = 4;
        }
        eqParams.put("type", t);
        if (sort == 4) {//4升序5降序
            eqParams.put("order", "asc");
        }
        if (sort == 5) {
            eqParams.put("order", "desc");
        }
        // Type 1 adds cate_id and country_id, type 2 adds keyword, and type 3 adds act_id from the
        // "actId" extra (read again on each call) plus keyword. Type 4 adds act_id 16 and cate_id.
        if (type ==1){
            eqParams.put("cate_id", cateId);
            eqParams.put("country_id", country_id);
        }else if (type ==2){
            eqParams.put("keyword", keyword);
        } else if (type ==3){
            eqParams.put("act_id", getIntent().getStringExtra("actId"));
            eqParams.put("keyword", keyword);
        } else if (type ==4){
            eqParams.put("act_id", 16);
            eqParams.put("cate_id", cateId);
        }if(type == 3||type ==4){
            HLLHttpUtils.searchGoods(TAG, eqParams, new IRequest() {
                @Override
                public void onRequestStart() {

                }

                @Override
                public void onRequestEnd() {

                }
            });
        }else {
            HLLHttpUtils.goodsList(TAG, eqParams, new IRequest() {
                @Override
                public void onRequestStart() {

                }

                @Override
                public void onRequestEnd() {

                }
            });
        }
    }

    private void httpBack() {
        // observe(this, …) ties the observer to this activity's lifecycle. Each response is parsed
        // as BaseDataResponse<PageBean<GoodsBean>>, its items are appended, and both adapters are
        // notified, so the hidden one is current when iv_style swaps it in.
        LiveEventBus.get("api/goods/goods_list", String.class).observe(this, json -> {
            BaseDataResponse<PageBean<GoodsBean>> baseResp = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            // When data is null, the list and the load-more state are left as they were.
            if (baseResp.getData() != null) {
                PageBean<GoodsBean> goodsBeanPageBean = baseResp.getData();
                refresh.setNoMoreData(!goodsBeanPageBean.isHasNext());
                if (goodsBeanPageBean.getData() != null) {
                    this.goodsBeans.addAll(goodsBeanPageBean.getData());
                    vAdapter.notifyDataSetChanged();
                    hAdapter.notifyDataSetChanged();
                }
            }
        });
        // Handles the search channel the same way, since types 3 and 4 request through
        // searchGoods.
        LiveEventBus.get("api/activity/search_goods", String.class).observe(this, json -> {
            BaseDataResponse<PageBean<GoodsBean>> baseResp = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (baseResp.getData() != null) {
                PageBean<GoodsBean> goodsBeanPageBean = baseResp.getData();
                refresh.setNoMoreData(!goodsBeanPageBean.isHasNext());
                if (goodsBeanPageBean.getData() != null) {
                    this.goodsBeans.addAll(goodsBeanPageBean.getData());
                    vAdapter.notifyDataSetChanged();
                    hAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive(TAG) in onCreate.
        RestCreator.markPageDestroy(TAG);
    }
}
