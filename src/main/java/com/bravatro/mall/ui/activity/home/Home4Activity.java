/*
 * Shows one promotional home page: a header whose background darkens as the user scrolls, a banner
 * carousel, two images, a horizontal row of categories and a paged goods list for the chosen
 * category. onCreate binds the views, builds the adapters in initView, requests the page data
 * through HLLHttpUtils.act4 and subscribes in httpBack to LiveEventBus channels, where replies
 * arrive as JSON strings. The top reply fills the banner, images and categories, then asks for
 * page 1 of the first category's goods; the list reply fills or extends goodsListBeans. The
 * category id and page counter are shared by the first-load, tab-click and load-more paths, and
 * TAG labels every request.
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
import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.act.Act4Bean;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.banner.Home4BannerHolder;
import com.bravatro.mall.ui.adapter.home.Home4PageGoodsAdapter;
import com.bravatro.mall.ui.adapter.home.Home4PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home4Activity extends FragmentActivity {

    /**
     * Passed as the request tag to RestCreator and HLLHttpUtils, so this screen's calls can be
     * marked and cancelled as a group.
     */
    private static final String TAG = Home4Activity.class.getName();

    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;

    private Activity activity;
    private ProgressDialog progressDialog;

    private int mScrollY = 0; //滚动距离，用于计算标题栏背景透明度

    private List<BannerBean> bannerBeans = new ArrayList<>();
    private List<CateBean> cateBeans = new ArrayList<>();
    private Home4PageMenuAdapter menuAdapter;
    /**
     * Category whose goods are listed and sent as cate_id; set to the first category on load and
     * to the tapped one on a tab click.
     */
    private String cate_id;
    /**
     * Goods page to request, sent with cate_id; reset to 1 on every category change and increased
     * by load-more.
     */
    private int page = 1;
    private List<GoodsBean> goodsListBeans = new ArrayList<>();
    private Home4PageGoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_4);

        activity = this;

        // Registers TAG with RestCreator; onDestroy marks the same tag destroyed.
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

        // ImmersionBar is told not to fit system windows, so the header draws under the status
        // bar; top padding of the status bar height keeps its content below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // Must run before the bus observers deliver anything, since they call notifyDataSetChanged
        // on the adapters created here.
        initView();

        //首页的第四页
        getAct4();

        //接收网络回调
        httpBack();
    }

    //获取首页第四页的数据
    private void getAct4() {
        // Only the loading dialog is driven by these callbacks; the page data comes back on the
        // api/activity/act4_top channel handled in httpBack.
        HLLHttpUtils.act4(TAG, new IRequest() {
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

    //获取商品列表
    private void getGoods(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("page",page);
        params.put("cate_id",cate_id);
        // page and cate_id are read when this runs, so callers set them first; the reply arrives
        // on api/activity/act4_list.
        HLLHttpUtils.act4Goods(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack() {
        LiveEventBus.get("api/activity/act4_top", String.class).observe(this, result -> {
            // Both observers expect a BaseDataResponse in JSON; a reply whose data is null leaves
            // the screen unchanged.
            BaseDataResponse<Act4Bean> baseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<Act4Bean>>() {
            });
            if (baseDataResponse.getData() != null) {
                Act4Bean act4Bean = baseDataResponse.getData();
                // An empty colour falls back to light grey #f5f5f5; otherwise the server string
                // must be a form Color.parseColor accepts.
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(act4Bean.getBackgroud_color()) ? "#f5f5f5" : act4Bean.getBackgroud_color()));
                if (act4Bean.getBanner() != null) {
                    // Appended to the list that both the carousel and its click handler read; the
                    // carousel is only started when at least one banner exists.
                    bannerBeans.addAll(act4Bean.getBanner());
                    if (bannerBeans.size() > 0) {
                        initBanner();
                    }
                }
                if(act4Bean.getSecond_banner() != null)
                    GlideUtils.glideLoad(activity, act4Bean.getSecond_banner().getImg(), iv_img1);
                if(act4Bean.getThird_banner() != null)
                    GlideUtils.glideLoad(activity, act4Bean.getThird_banner().getImg(), iv_img2);
                if(act4Bean.getCate() != null){
                    cateBeans.addAll(act4Bean.getCate());
                    menuAdapter.notifyDataSetChanged();
                    // With at least one category the first is loaded from page 1 at once; with
                    // none, no goods request is made.
                    if(cateBeans.size() > 0){
                        page = 1;
                        cate_id = cateBeans.get(0).getId();
                        getGoods();
                    }
                }
            }
        });

        LiveEventBus.get("api/activity/act4_list",String.class).observe(this,result -> {
            BaseDataResponse<PageBean<GoodsBean>> baseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if(baseDataResponse.getData() != null){
                PageBean<GoodsBean> pageBean = baseDataResponse.getData();
                // hasNext decides whether load-more stays available at the bottom.
                refresh.setNoMoreData(!pageBean.isHasNext());
                // Page 1 replaces the list, as on first load or a category switch; later pages are
                // appended, e.g. thisPage 2 adds its goods after page 1's.
                if(pageBean.getThisPage() == 1){
                    goodsListBeans.clear();
                }
                if(pageBean.getData() != null){
                    goodsListBeans.addAll(pageBean.getData());
                }
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Scroll distance, 300dp converted to pixels, at which the header becomes fully
            // opaque.
            private int h = ScreenUtils.dip2px(activity, 300);
            // Keeps only the RGB bits of black so an alpha byte can be ORed in above them.
            private int color = Color.parseColor("#000000") & 0xffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates are skipped while the previous and the new position are both past h, so
                // the bar stays opaque there.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha grows linearly from 0 to 255 over h: with h = 900 px and scrollY =
                    // 450, 255 * 450 / 900 = 127, giving 0x7F000000, half-transparent black.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }

                lastScrollY = scrollY;
            }
        });
        // The header starts fully transparent, matching scroll position 0.
        layout_top.setBackgroundColor(0x00000000);

        rv_menu.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        menuAdapter = new Home4PageMenuAdapter(cateBeans, (view,pos) -> {
            // Highlights the tapped tab and restarts paging at 1 for its category.
            menuAdapter.setChoose(pos);
            page = 1;
            cate_id = cateBeans.get(pos).getId();
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(TAG);
            getGoods();
        });
        rv_menu.setAdapter(menuAdapter);

        rv_goods.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        // The list sits inside the NestedScrollView, so scrolling is left to the outer view.
        rv_goods.setNestedScrollingEnabled(false);
        goodsAdapter = new Home4PageGoodsAdapter(activity, goodsListBeans, (view, pos) -> {
            // Opens the detail screen with the tapped goods id.
            AppUtils.startActivity(activity,new Intent(activity, GoodsDetailsActivity.class).putExtra("id",goodsListBeans.get(pos).getId()),false);
        });
        rv_goods.setAdapter(goodsAdapter);

        // Pull-to-refresh is off; only load-more at the bottom is used.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // After 500 ms the next page is requested; finishLoadMore runs right after the request
            // is sent, not when its reply arrives, and the act4_list observer appends the goods.
            refreshLayout.getLayout().postDelayed(() ->{
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
    }

    private void initBanner() {
        banner.setAutoPlay(true)
                .setPages(bannerBeans, new Home4BannerHolder())
                .setBannerStyle(6)
                .setPaddingIndocatorRight(0, 0, 0, 20)
                .setIndicatorRes(R.drawable.dot_ce1416_13_6, R.drawable.dot_f36_6)
                .setDelayTime(5000)
                .setOnBannerClickListener((view, position) -> {
                    BannerBean bannerBean = bannerBeans.get(position);
                    // A banner with an empty to_id does nothing; act_type 2 opens goods detail
                    // with to_id as the goods id, 3 opens to_id in the browser, other types are
                    // ignored.
                    if(!TextUtils.isEmpty(bannerBean.getTo_id())){
                        if(bannerBean.getAct_type() == 2)
                            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id",bannerBean.getTo_id()),false);
                        else if(bannerBean.getAct_type() == 3){
                            AppUtils.toBrowse(activity, bannerBean.getTo_id());
                        }
                    }
                })
                .start();
    }

    @OnClick({R.id.layout_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // The back button closes the screen through AppUtils.
                AppUtils.finishActivity(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches markPageAlive in onCreate with the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
