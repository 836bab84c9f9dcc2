/*
 * Shows a page with a top banner, a recommended-goods grid, one featured category grid and a menu
 * of further categories, filled from JSON received on a LiveEventBus channel. onCreate creates the
 * three adapters in initView, starts the request in getAct19, then registers the observer in
 * httpBack. The observer sorts the response's categories by layout_type. Type "1" feeds the
 * featured grid and its title, and type "2" feeds the menu. Each adapter is built over one of the
 * activity's lists, so updates change those lists in place and then notify the adapter. Tapping
 * the banner opens a goods page or a browser, depending on the banner's act_type.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.act.Act19Bean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home19PageGoods1Adapter;
import com.bravatro.mall.ui.adapter.home.Home19PageGoods2Adapter;
import com.bravatro.mall.ui.adapter.home.Home19PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class Home19Activity extends FragmentActivity {

    private static final String TAG = "com.bravatro.mall.ui.activity.home.Home19Activity";
    private Activity activity;
    @BindView(R.id.layout_top) LinearLayout layout_top;
    @BindView(R.id.rv_menu) RecyclerView rv_menu;
    @BindView(R.id.rv_goods1) RecyclerView rv_goods1;
    @BindView(R.id.rv_goods2) RecyclerView rv_goods2;
    @BindView(R.id.layout_parent) LinearLayout layout_parent;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.iv_bg) ImageView iv_bg;
    @BindView(R.id.tv_title1) TextView tv_title1;

    private ProgressDialog progressDialog;

    private Home19PageMenuAdapter menuAdapter;

    private Home19PageGoods1Adapter goods1Adapter;
    private Home19PageGoods2Adapter goods2Adapter;
    /**
     * Holds the last non-null banner received, which stays when a later response has none, and is
     * read by onClick for iv_bg.
     */
    private BannerBean banner;

    private int mScrollY = 0;

    //推荐商品
    private List<GoodsBean> recommendGoods = new ArrayList<>();
    //分类商品
    private List<GoodsBean> goods = new ArrayList<>();
    /**
     * Holds categories with layout_type "2"; menuAdapter shows this list by reference, as the
     * goods grids show recommendGoods and goods.
     */
    private List<CateGoodsBean> cateGoodsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_19);
        this.activity = this;
        MyApplication.addActivities(this);
        ButterKnife.bind(this);

        //沉浸式
        ImmersionBar.with(this).fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();

        // The status bar is not fitted, so the top bar is padded down by its height.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // Runs before httpBack so all three adapters exist before the observer notifies them.
        initView();
        getAct19();
        httpBack();
    }
    //0.1 获取数据
    private void getAct19() {
        // Only the progress dialog is handled here; content is applied by the act19_top observer.
        HLLHttpUtils.act19(TAG, new IRequest() {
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

    //2.0 接受http返回数据
    private void httpBack() {
        //顶部数据
        LiveEventBus
                .get("api/activity/act19_top", String.class)
                .observe(this, s -> {
                    BaseDataResponse<Act19Bean> dataResponse = com.alibaba.fastjson.JSON.parseObject(s, new TypeReference<BaseDataResponse<Act19Bean>>() {});
                    // A response without data leaves the page unchanged.
                    if(dataResponse.getData() == null){
                        return;
                    }
                    Act19Bean bean = dataResponse.getData();
                    // Uses a fixed fallback when no color is sent; an unreadable non-empty value
                    // makes Color.parseColor throw IllegalArgumentException.
                    String bgColor = TextUtils.isEmpty(bean.getBackgroud_color()) ? "#9A0F12" : bean.getBackgroud_color();
                    layout_parent.setBackgroundColor(Color.parseColor(bgColor));

                    String name = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
                    tv_title.setText(name);

                    //广告
                    if(bean.getBanner() != null){
                        banner = bean.getBanner();
                    }
                    // Checks the stored field rather than the new value, so an earlier banner is
                    // shown again when this response has none.
                    if(banner != null){
                        GlideUtils.glideLoad(activity, banner.getImg(), iv_bg);
                    }

                    //RecyclerView 2个数据
                    if(bean.getRecome() != null){
                        recommendGoods.clear();
                        recommendGoods.addAll(bean.getRecome());
                        goods1Adapter.notifyDataSetChanged();
                    }

                    if(bean.getCate() != null){
                        // Both lists are cleared only when the response carries a category list;
                        // otherwise the menu and featured grid keep their contents.
                        cateGoodsBeans.clear();
                        goods.clear();

                        CateGoodsBean cateBean = null;
                        // Null entries are skipped and types other than "1" or "2" are ignored.
                        // Example: entries typed 2 (A), 1 (B), 2 (C) give a menu of A and C, with
                        // B's name and goods in the featured grid.
                        for(int i=0 ; i<bean.getCate().size() ; i++){
                            cateBean = bean.getCate().get(i);
                            if(cateBean == null){
                                continue;
                            }
                            String type = TextUtils.isEmpty(cateBean.getLayout_type()) ? "" : cateBean.getLayout_type();
                            if(type.equals("1")){
                                //展示1
                                String title = TextUtils.isEmpty(cateBean.getName()) ? "" : cateBean.getName();
                                tv_title1.setText(title);
                                // Cleared for every type "1" entry, so when several appear only
                                // the last one's goods and title remain.
                                goods.clear();
                                if(cateBean.getGoods() != null){
                                    goods.addAll(cateBean.getGoods());
                                }
                            }else if(type.equals("2")){
                                //展示2
                                cateGoodsBeans.add(cateBean);
                            }
                        }
                        // Both are notified after the loop, even if no entry matched;
                        // goods1Adapter was notified separately above.
                        goods2Adapter.notifyDataSetChanged();
                        menuAdapter.notifyDataSetChanged();
                    }
                });
    }
    //1.0 界面初始化
    private void initView() {
        //list menu
        rv_menu.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        rv_menu.setNestedScrollingEnabled(false);
        // catePosition indexes cateGoodsBeans and goodsPosition indexes that category's goods list.
        menuAdapter = new Home19PageMenuAdapter(activity, cateGoodsBeans, (view, catePosition, goodsPosition) -> {
            AppUtils.startActivity(activity,
                    new Intent(activity,GoodsDetailsActivity.class)
                            .putExtra("id",cateGoodsBeans.get(catePosition).getGoods().get(goodsPosition).getId()),
                    false);
        });
        rv_menu.setAdapter(menuAdapter);

        //1
        rv_goods1.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_goods1.setNestedScrollingEnabled(false);
        // pst indexes recommendGoods, the list this adapter shows; the goods id goes to
        // GoodsDetailsActivity as the "id" extra.
        goods1Adapter = new Home19PageGoods1Adapter(activity, recommendGoods, (view, pst) -> {
            AppUtils.startActivity(activity,
                    new Intent(activity,GoodsDetailsActivity.class)
                            .putExtra("id",recommendGoods.get(pst).getId()),
                    false);
        });
        rv_goods1.setAdapter(goods1Adapter);

        //2
        rv_goods2.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_goods2.setNestedScrollingEnabled(false);
        // pst indexes goods, which holds the featured category's items.
        goods2Adapter = new Home19PageGoods2Adapter(activity, goods, (view, pst) -> {
            AppUtils.startActivity(activity,
                    new Intent(activity,GoodsDetailsActivity.class)
                            .putExtra("id",goods.get(pst).getId()),
                    false);
        });
        rv_goods2.setAdapter(goods2Adapter);
    }
    //3.0 点击事件监听
    @OnClick({R.id.iv_back, R.id.iv_bg})
    void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_bg:
                // Does nothing without a banner or a to_id. act_type 2 opens GoodsDetailsActivity
                // with to_id as the id, and 3 passes to_id to AppUtils.toBrowse. Any other value
                // does nothing.
                if(banner == null){
                    return;
                }
                if(TextUtils.isEmpty(banner.getTo_id())){
                    return;
                }
                if(banner.getAct_type() == 2){
                    //商品
                    AppUtils.startActivity(activity,
                            new Intent(activity,GoodsDetailsActivity.class)
                                    .putExtra("id",banner.getTo_id()),
                            false);
                }else if(banner.getAct_type() == 3){
                    //h5
                    AppUtils.toBrowse(activity,banner.getTo_id());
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
