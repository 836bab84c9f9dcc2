/*
 * Shows a promotional page for one country, whose id and name come from the launching Intent.
 * onCreate sets up four adapters over shared lists and sends three HLLHttpUtils requests whose
 * IRequest callbacks do nothing beyond the progress dialog. The content comes from the observers
 * in httpBack, which parse JSON strings posted on three LiveEventBus keys, refill or append to
 * those lists and notify the adapters. Because the observers call notifyDataSetChanged on those
 * adapters, the adapters must exist first. The page and goodsListBeans fields hold the paging
 * state for the load-more list. RestCreator is told when the page becomes alive and when it is
 * destroyed, under the same TAG that every request carries.
 */
package com.bravatro.mall.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.bean.home.act1.Act1Bean;
import com.bravatro.mall.bean.home.act1.BgBean;
import com.bravatro.mall.bean.home.act1.CateListBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home1PageGoods1Adapter;
import com.bravatro.mall.ui.adapter.home.Home1PageGoods2Adapter;
import com.bravatro.mall.ui.adapter.home.Home1PageGoods4Adapter;
import com.bravatro.mall.ui.adapter.home.Home1PageMenu2Adapter;
import com.bravatro.mall.ui.adapter.home.Home1PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home1Activity extends FragmentActivity {

    /**
     * The fully qualified class name, passed as the first argument to every HLLHttpUtils call and
     * to both RestCreator mark calls, so requests and page state share one key.
     */
    private static final String TAG = Home1Activity.class.getName();
    private Activity activity;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.refresh)
    RefreshLayout refresh;

    @BindView(R.id.rv_goods1)
    RecyclerView rv_goods1;
    @BindView(R.id.rv_menu2)
    RecyclerView rv_menu2;
    @BindView(R.id.rv_goods4)
    RecyclerView rv_goods4;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.rv_goods5)
    RecyclerView rv_goods5;

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;

    private Home1PageGoods1Adapter goods1Adapter;
    private Home1PageMenuAdapter menuAdapter;
    private Home1PageMenu2Adapter menu2Adapter;
    private Home1PageGoods2Adapter goods5Adapter;
    private Home1PageGoods4Adapter goods4Adapter;

    private ProgressDialog progressDialog;

    /**
     * Top-level category blocks from the act1_top payload; they are cleared and refilled on each
     * such message before being sorted by layout type.
     */
    private List<CateListBean> listBeans = new ArrayList<>();

    /**
     * goods1 backs the horizontal row rv_goods1 (blocks of layout type "1"), while goods2 backs
     * the three-column grid rv_goods5 and is written both by type "2" blocks and by cate_goods
     * messages.
     */
    private List<GoodsBean> goods1 = new ArrayList<>();
    private List<GoodsBean> goods2 = new ArrayList<>();

    /**
     * Child categories shown as the horizontal tab menu; a tapped position indexes into this list
     * to pick the category id to request.
     */
    private List<CateBean>  titles = new ArrayList<>();

    private BgBean bgBean;

    private String country_id;
    private String country_name;
    private int pos = 0;

    /**
     * Blocks whose layout_type is neither "1" nor "2", including null or empty, shown by rv_menu2;
     * each block carries its own goods list used by nested item clicks.
     */
    private List<CateListBean> actListBeans = new ArrayList<>();

    /**
     * One-based page number sent to act1Goods; load-more increments it before each request.
     */
    private int page = 1;
    /**
     * Every page of the paged list accumulates here, because the act1_list observer appends and
     * this list is never cleared.
     */
    private List<GoodsBean> goodsListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_1);
        activity = this;
        // Marks the page alive before any request tagged with TAG is issued.
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(this);
        // The @BindView fields are null until this call, so every view access below must follow
        // it.
        ButterKnife.bind(this);
        ImmersionBar.with(this).fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // The status bar is not fitted by the window (fitsSystemWindows(false)), so the header is
        // padded down by its height to keep its content below it.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        layout_top.setPadding(0, statusBarHeight, 0, 0);
        // One dialog shared by getData and getCateGoods; getGoods does not use it.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        country_id = getIntent().getStringExtra("country_id");
        country_name = getIntent().getStringExtra("country_name");
        // For a country name "Spain" the title reads "Spain馆"; a null or empty name leaves the
        // title blank.
        tv_title.setText(!TextUtils.isEmpty(country_name) ? country_name + "馆" : "");

        // The adapters are created before any request so the observers never find a null adapter.
        initGoods1();
        initTab();
        initMenu2();
        initGoods4();

        getData();

        page = 1;
        getGoods();

        // Each observer is bound to this activity as its lifecycle owner.
        httpBack();

        // Pull-to-refresh is off; only the load-more gesture is used.
        refresh.setEnableRefresh(false);
        // After a 500 ms delay this requests the next page and ends the footer animation right
        // after sending the request, without waiting for its data.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page ++;
            getGoods();
            refreshLayout.finishLoadMore();
        }, 500));
        // The list starts with load-more blocked; the act1_list observer unblocks it once a page
        // reports isHasNext() true.
        refresh.setNoMoreData(true);
    }

    /**
     * Sends country_id to act1. The callback only shows and hides the dialog; the page content is
     * filled in by the observers in httpBack.
     */
    private void getData(){
        HashMap<String ,Object >params=new HashMap<>();
        params.put("country_id", country_id);
        HLLHttpUtils.act1(TAG, params, new IRequest() {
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
     * Called from a tab click with the chosen child category's id; the grid is refilled by the
     * cate_goods observer.
     */
    private void getCateGoods(String cate_id){
        HashMap<String ,Object >params=new HashMap<>();
        params.put("cate_id", cate_id);
        HLLHttpUtils.act1CateGoods(TAG, params, new IRequest() {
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
     * Sends the current page and country_id. No dialog is shown; the load-more footer is the only
     * progress indicator.
     */
    private void getGoods(){
        HashMap<String ,Object >params=new HashMap<>();
        params.put("page", page);
        params.put("country_id", country_id);
        HLLHttpUtils.act1Goods(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack(){
        LiveEventBus
                .get("api/activity/act1_top", String.class)
                .observe(this, s -> {
                    // fastjson needs the TypeReference to keep the generic Act1Bean type when
                    // parsing into BaseDataResponse.
                    BaseDataResponse<Act1Bean> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act1Bean>>(){});
                    // A response with null data leaves every view unchanged.
                    if(baseDataResponse.getData() != null){
                        if(baseDataResponse.getData().getCountry() != null){
                            bgBean = baseDataResponse.getData().getCountry();
                            GlideUtils.glideLoad(activity, bgBean.getList_banner(), iv_img);
                        }
                        if(baseDataResponse.getData().getCate() != null){
                            listBeans.clear();
                            listBeans.addAll(baseDataResponse.getData().getCate());
                            // Each block is routed by layout_type. For types ["1","2","3","3"],
                            // the first block fills iv_img1 and goods1, the second fills iv_img2,
                            // titles and goods2, and both "3" blocks are appended to actListBeans.
                            // If two blocks share type "1", the later one overwrites the earlier
                            // one, because each of them clears goods1.
                            for (int i = 0; i < listBeans.size(); i++) {
                                CateListBean bean = listBeans.get(i);
                                // A null layout_type becomes "", so the equals checks cannot
                                // throw, and such a block falls into the last branch.
                                String layout_type = TextUtils.isEmpty(bean.getLayout_type()) ? "" : bean.getLayout_type();
                                if(layout_type.equals("1")){
                                    GlideUtils.glideLoad(activity, bean.getImg(), iv_img1);
                                    if(bean.getGoods() != null){
                                        goods1.clear();
                                        goods1.addAll(bean.getGoods());
                                        goods1Adapter.notifyDataSetChanged();
                                    }
                                }else if(layout_type.equals("2")){
                                    GlideUtils.glideLoad(activity, bean.getImg(), iv_img2);
                                    if(bean.getChild_cate() != null){
                                        titles.clear();
                                        titles.addAll(bean.getChild_cate());
                                        menuAdapter.notifyDataSetChanged();
                                    }
                                    if(bean.getGoods() != null){
                                        goods2.clear();
                                        goods2.addAll(bean.getGoods());
                                        goods5Adapter.notifyDataSetChanged();
                                    }
                                }else{
                                    // Unlike the other lists, this one is appended to without
                                    // clearing first.
                                    actListBeans.add(bean);
                                    menu2Adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

        LiveEventBus
                .get("api/activity/cate_goods", String.class)
                .observe(this, s -> {
                    // Each response replaces the grid's contents, so the grid shows only one
                    // category's goods.
                    BaseListResponse<GoodsBean> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseListResponse<GoodsBean>>(){});
                    if(baseDataResponse.getData() != null){
                        goods2.clear();
                        goods2.addAll(baseDataResponse.getData());
                        goods5Adapter.notifyDataSetChanged();
                    }
                });
        LiveEventBus
                .get("api/activity/act1_list", String.class)
                .observe(this, s -> {
                    // The page wrapper carries the item list plus the hasNext flag that drives the
                    // load-more footer.
                    BaseDataResponse<PageBean<GoodsBean>> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>(){});
                    if(baseDataResponse.getData() != null){
                        PageBean<GoodsBean> pageBean = baseDataResponse.getData();
                        // This is set on every page, so a page with isHasNext() false blocks
                        // further load-more.
                        refresh.setNoMoreData(!pageBean.isHasNext());
                        if(pageBean.getData() != null){
                            // Items are appended rather than replaced, so page 2 follows page 1 in
                            // the same list.
                            goodsListBeans.addAll(pageBean.getData());
                            goods4Adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initTab(){
        // A grid three items wide.
        rv_goods5.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_goods5.setNestedScrollingEnabled(false);
        goods5Adapter = new Home1PageGoods2Adapter(activity, goods2, (view, pos) -> {
            Intent intent = new Intent(activity, GoodsDetailsActivity.class);
            // The tapped position indexes goods2, and the goods id travels as the "id" extra to
            // GoodsDetailsActivity.
            intent.putExtra("id", goods2.get(pos).getId());
            AppUtils.startActivity(activity, intent, false);
        });
        rv_goods5.setAdapter(goods5Adapter);

        rv_menu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A tap marks the tab, empties the grid at once so the previous category's goods disappear
        // while the request runs, and then requests the tapped category's goods.
        menuAdapter = new Home1PageMenuAdapter(activity, titles, (view, pos) -> {
            menuAdapter.setChoose(pos);
            goods2.clear();
            goods5Adapter.notifyDataSetChanged();
            getCateGoods(titles.get(pos).getId());
        });
        rv_menu.setAdapter(menuAdapter);
    }

    private void initMenu2(){
        rv_menu2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_menu2.setNestedScrollingEnabled(false);
        // pos1 selects the block in actListBeans and pos2 selects the goods item within that
        // block's own goods list.
        menu2Adapter = new Home1PageMenu2Adapter(activity, actListBeans, (view, pos1, pos2) -> {
            Intent intent = new Intent(activity, GoodsDetailsActivity.class);
            intent.putExtra("id", actListBeans.get(pos1).getGoods().get(pos2).getId());
            AppUtils.startActivity(activity, intent, false);
        });
        rv_menu2.setAdapter(menu2Adapter);
    }

    private void initGoods1(){
        rv_goods1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        goods1Adapter = new Home1PageGoods1Adapter(activity, goods1, (view, pos) -> {
            Intent intent = new Intent(activity, GoodsDetailsActivity.class);
            intent.putExtra("id", goods1.get(pos).getId());
            AppUtils.startActivity(activity, intent, false);
        });
        rv_goods1.setAdapter(goods1Adapter);
    }

    private void initGoods4(){
        rv_goods4.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_goods4.setNestedScrollingEnabled(false);
        // Positions index goodsListBeans, the same list the act1_list observer appends to.
        goods4Adapter = new Home1PageGoods4Adapter(activity, goodsListBeans, (view, pos) -> {
            Intent intent = new Intent(activity, GoodsDetailsActivity.class);
            intent.putExtra("id", goodsListBeans.get(pos).getId());
            AppUtils.startActivity(activity, intent, false);
        });
        rv_goods4.setAdapter(goods4Adapter);
    }

    /**
     * Only the back button is wired here; it closes the page through AppUtils.
     */
    @OnClick({R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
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
        // Pairs with markPageAlive in onCreate under the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
