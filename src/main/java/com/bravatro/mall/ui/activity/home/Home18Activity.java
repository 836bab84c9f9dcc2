/*
 * Shows a page with a top section and a three-column goods grid, both filled from JSON strings
 * received on two LiveEventBus channels. The top section holds a background color, a title, a
 * banner and a category image. onCreate sets up the grid and load-more in initView, starts the top
 * request in getAct18, then registers the observers in httpBack. The top observer chooses
 * cateBean, resets page to 1 and calls getGoods. The list observer then fills goodsBeans, the list
 * the adapter shows. Each load-more raises page and requests the next page for the same category.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.Act18Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home18PageGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home18Activity extends FragmentActivity {

    /**
     * Used as the request tag for HLLHttpUtils and as the key for RestCreator.markPageAlive and
     * markPageDestroy.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.home.Home18Activity";
    private Activity activity;
    @BindView(R.id.layout_top) LinearLayout layout_top;
    @BindView(R.id.refresh) RefreshLayout refresh;
    @BindView(R.id.rv_goods) RecyclerView rv_goods;
    @BindView(R.id.layout_parent) LinearLayout layout_parent;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.iv_title) ImageView iv_title;
    @BindView(R.id.iv_img) ImageView iv_img;

    private ProgressDialog progressDialog;

    private Home18PageGoodsAdapter goodsAdapter;

    /**
     * Stays null until the top observer runs; while it is null, or its id is empty, getGoods sends
     * nothing.
     */
    private CateBean cateBean;

    private int page = 1;

    /**
     * Handed to goodsAdapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_18);
        this.activity = this;
        MyApplication.addActivities(this);
        ButterKnife.bind(this);

        //沉浸式
        ImmersionBar.with(this).fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();

        // ImmersionBar is set with fitsSystemWindows(false), so the top bar is padded down by the
        // status bar height to keep it clear of the status bar.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Runs before httpBack so goodsAdapter exists before the list observer can call
        // notifyDataSetChanged on it.
        initView();
        getAct18();
        httpBack();
    }
    //0.1 获取主界面
    private void getAct18() {
        // Only the progress dialog is handled here; the page content is applied by the act18_top
        // observer.
        HLLHttpUtils.act18(TAG, new IRequest() {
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

    //3.1 获取商品
    private void getGoods() {
        if(cateBean == null){
            return;
        }
        if(TextUtils.isEmpty(cateBean.getId())){
            return;
        }
        // Example: with a category id of "7", the first request sends page=1 and cate_id="7";
        // after one load-more it sends page=2.
        HashMap<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("cate_id",cateBean.getId());
        // The callbacks are empty, so paging shows no progress dialog.
        HLLHttpUtils.act18Goods(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    //2.0 接收heepBack
    private void httpBack() {
        //页面顶部数据
        LiveEventBus
                .get("api/activity/act18_top", String.class)
                .observe(this, s -> {
                    BaseDataResponse<Act18Bean> dataResponse = com.alibaba.fastjson.JSON.parseObject(s, new TypeReference<BaseDataResponse<Act18Bean>>() {});
                    // A response without data leaves the page unchanged.
                    if(dataResponse.getData() == null){
                        return;
                    }
                    Act18Bean bean = dataResponse.getData();

                    //背景色
                    String bgcolor = TextUtils.isEmpty(bean.getBackgroud_color()) ? "#CA1A47" : bean.getBackgroud_color();
                    // Uses a fixed fallback when no color is sent; a non-empty value that
                    // Color.parseColor cannot read makes it throw IllegalArgumentException.
                    layout_parent.setBackgroundColor(Color.parseColor(bgcolor));
                    String name = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
                    tv_title.setText(name);

                    //广告图
                    if(bean.getBanner() != null){
                        GlideUtils.glideLoad(activity, bean.getBanner().getImg(), iv_img);
                    }

                    //cate
                    if(bean.getCate() == null){
                        return;
                    }
                    // Each pass overwrites cateBean, so it ends as the last entry; an empty list
                    // leaves its previous value.
                    for(int i=0 ; i<bean.getCate().size() ; i++){
                        cateBean = bean.getCate().get(i);
                    }
                    // May still be null, for example when the last entry is null, so the image
                    // loads only when a category is set.
                    if(cateBean != null){
                        GlideUtils.glideLoad(activity, cateBean.getImg(), iv_title);
                    }

                    page = 1;
                    getGoods();
                });

        //获取商品的数据
        LiveEventBus
                .get("api/activity/act18_list", String.class)
                .observe(this, s -> {
                    BaseDataResponse<PageBean<GoodsBean>> dataResponse = com.alibaba.fastjson.JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {});
                    if(dataResponse.getData() == null){
                        return;
                    }
                    PageBean<GoodsBean> pageBean = dataResponse.getData();
                    // Set before the item-list check, so even a page with no items decides whether
                    // load-more stays available.
                    refresh.setNoMoreData(!pageBean.isHasNext());

                    if(pageBean.getData() == null){
                        return;
                    }
                    // Page 1 replaces the list and later pages append: pages 1 and 2 of 20 items
                    // each leave 40 entries.
                    if(pageBean.getThisPage() == 1){
                        goodsBeans.clear();
                    }
                    goodsBeans.addAll(pageBean.getData());
                    goodsAdapter.notifyDataSetChanged();
                });
    }
    //1.0 页面初始化
    private void initView() {
        //商品列表
        rv_goods.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_goods.setNestedScrollingEnabled(false);
        // pst indexes goodsBeans, the same list the adapter shows; the goods id goes to
        // GoodsDetailsActivity as the "id" extra.
        goodsAdapter = new Home18PageGoodsAdapter(activity, goodsBeans, (view, pst) -> {
            AppUtils.startActivity(activity,
                    new Intent(activity,GoodsDetailsActivity.class)
                            .putExtra("id",goodsBeans.get(pst).getId()),
                    false);
        });
        rv_goods.setAdapter(goodsAdapter);

        //刷新滑动
        refresh.setEnableRefresh(false);
        // After 500 ms this raises page and requests the next page; finishLoadMore runs right
        // after the request is sent, not when its data arrives.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            },500);
        });
        // Load-more stays off until a goods page reports hasNext.
        refresh.setNoMoreData(true);
    }

    //4.0 事件监听
    @OnClick({R.id.iv_back, R.id.iv_car})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_car:
                // Sets result code 16 for the calling activity before finishing; iv_back finishes
                // without setting one.
                setResult(16);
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
