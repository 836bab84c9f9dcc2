/*
 * Shows a themed promotion page: a header with title, colour and background image, a banner
 * carousel, a horizontal recommended strip, category blocks, and a tab strip whose selected
 * category drives a paged goods list. onCreate binds the views, builds the four adapters in
 * initView, then sends the header request and registers two LiveEventBus observers in httpBack.
 * Those observers are the only code that fills the backing lists; each adds data and then notifies
 * the matching adapter. The header reply picks the first tab and calls getGoods. Tab taps and
 * load-more change cate_id or page and call getGoods again, and its replies reach the list
 * observer.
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
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.bean.home.act10.Act10Bean;
import com.bravatro.mall.bean.home.act10.CateListBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.banner.Home10BannerHolder;
import com.bravatro.mall.ui.adapter.home.Home10PageGoods1Adapter;
import com.bravatro.mall.ui.adapter.home.Home10PageGoods2Adapter;
import com.bravatro.mall.ui.adapter.home.Home10PageMenu1Adapter;
import com.bravatro.mall.ui.adapter.home.Home10PageMenu2Adapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home10Activity extends FragmentActivity {

    /**
     * The same key goes to every request and to RestCreator's alive, destroy and cancel calls.
     */
    private static final String TAG = Home10Activity.class.getName();

    private Activity activity;
    private ProgressDialog progressDialog;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.layout_parent)
    LinearLayout layout_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.refresh)
    RefreshLayout refresh;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rv_menu1)
    RecyclerView rv_menu1;
    @BindView(R.id.rv_goods2)
    RecyclerView rv_goods2;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rv_goods1)
    RecyclerView rv_goods1;
    @BindView(R.id.rv_menu2)
    RecyclerView rv_menu2;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    private List<BannerBean> bannerBeans = new ArrayList<>();
    /**
     * Recommended goods from the header reply, shown by goods1Adapter in the horizontal rv_goods1
     * strip.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Categories whose layout_type is not "2", shown as blocks in rv_menu1.
     */
    private List<CateListBean> cateListBeans = new ArrayList<>();
    /**
     * Children of the layout_type "2" category, shown as tabs in rv_menu2; a tab's index gives the
     * cate_id sent for goods.
     */
    private List<CateBean> cateBeans = new ArrayList<>();
    private Home10PageGoods1Adapter goods1Adapter;
    private Home10PageMenu1Adapter menu1Adapter;
    private Home10PageGoods2Adapter goods2Adapter;
    private Home10PageMenu2Adapter menu2Adapter;
    /**
     * 1-based page of the current category; reset to 1 whenever cate_id changes and raised by
     * load-more.
     */
    private int page = 1;
    /**
     * Stays null until the header reply yields at least one tab, and getGoods sends nothing while
     * it is empty.
     */
    private String cate_id;
    /**
     * Paged goods of the selected category, shown by goods2Adapter in rv_goods2.
     */
    private List<GoodsBean> goods1Beans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_10);
        activity = this;
        // Paired with markPageDestroy in onDestroy under the same TAG.
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        // With fitsSystemWindows(false) the layout is drawn under the status bar, which is why
        // layout_top gets padding below.
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);//顶部留出状态栏高度
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        // initView must run first, because the observers registered in httpBack notify adapters
        // that are created there.
        initView();
        getAct10();
        httpBack();
    }

    /**
     * The callback only shows and dismisses the progress dialog; the page content is filled only
     * by the act10_top observer.
     */
    private void getAct10() {
        HLLHttpUtils.act10(TAG, new IRequest() {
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
     * page and cate_id must be set before the call. The callback is empty, and the goods are
     * applied only by the act10_list observer.
     */
    private void getGoods() {
        if (TextUtils.isEmpty(cate_id)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("cate_id", cate_id);
        HLLHttpUtils.act10Goods(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void httpBack() {
        // A reply with null data leaves the page untouched; an empty colour falls back to the
        // default shown, and a missing name clears the title.
        LiveEventBus.get("api/activity/act10_top", String.class).observe(this, json -> {
            BaseDataResponse<Act10Bean> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<Act10Bean>>() {
            });
            if (response.getData() != null) {
                Act10Bean data = response.getData();
                layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.getBackgroud_color()) ? "#f5f5f5" : data.getBackgroud_color()));
                tv_title.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
                GlideUtils.glideLoad(activity, data.getBg_img(), iv_bg);
                if (data.getBanner() != null) {
                    bannerBeans.addAll(data.getBanner());
                    if (bannerBeans.size() > 0) {
                        iniBanner();
                    }
                }
                if (data.getRecome() != null) {
                    goodsBeans.addAll(data.getRecome());
                    goods1Adapter.notifyDataSetChanged();
                }
                // Sorts categories by layout_type, treating null or empty as "". For example,
                // entries A "1", B "2" and C null give blocks [A, C] and B's children as tabs;
                // with two "2" entries, iv_img shows the later image and both child lists are
                // joined.
                if (data.getCate() != null) {
                    for (int i = 0; i < data.getCate().size(); i++) {
                        CateListBean cateListBean = data.getCate().get(i);
                        if ((TextUtils.isEmpty(cateListBean.getLayout_type()) ? "" : cateListBean.getLayout_type()).equals("2")) {
                            GlideUtils.glideLoad(activity, cateListBean.getImg(), iv_img);
                            if (cateListBean.getChild_cate() != null) {
                                cateBeans.addAll(cateListBean.getChild_cate());
                            }
                        } else {
                            cateListBeans.add(cateListBean);
                        }
                    }
                    menu1Adapter.notifyDataSetChanged();
                    menu2Adapter.notifyDataSetChanged();
                    // Selects the first tab's category and loads page 1, so goods appear without a
                    // tap.
                    if (cateBeans.size() > 0) {
                        cate_id = cateBeans.get(0).getId();
                        page = 1;
                        getGoods();
                    }
                }
            }
        });
        // hasNext controls load-more. A reply for thisPage 1 replaces the list and a later page
        // appends: page 1 with 10 items followed by page 2 with 10 items gives 20 rows.
        LiveEventBus.get("api/activity/act10_list", String.class).observe(this, json -> {
            BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (response.getData() != null) {
                PageBean<GoodsBean> data = response.getData();
                refresh.setNoMoreData(!data.isHasNext());
                if (data.getData() != null) {
                    if (data.getThisPage() == 1) {
                        goods1Beans.clear();
                    }
                    goods1Beans.addAll(data.getData());
                    goods2Adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called only when the header reply brought at least one banner.
     */
    private void iniBanner() {
        banner
                .setAutoPlay(true)//自动轮播
                .setPages(bannerBeans, new Home10BannerHolder()) //设置要展示的图片
                .setDelayTime(5000)//轮播时间间隔
                .setIndicatorRes(R.drawable.dot_f_5, R.drawable.dot_f36_6)//图片被选中的状态
                .setIndicatorGravity(7)//指示器位置
                .setPaddingIndocatorRight(0, 0, 30, 15)//小点与边框的距离
                .setOnBannerClickListener((list, position) -> {//点击事件
                    // act_type 2 opens goods details with to_id as the id and 3 opens to_id in a
                    // browser; other types or an empty to_id do nothing.
                    BannerBean bean = bannerBeans.get(position);
                    if (!TextUtils.isEmpty(bean.getTo_id())) {
                        if (bean.getAct_type() == 2) {//商品详情
                            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", bean.getTo_id()), false);
                        } else if (bean.getAct_type() == 3) {//链接
                            AppUtils.toBrowse(activity, bean.getTo_id());
                        }
                    }
                })
                .start();//开始显示
    }

    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int h = ScreenUtils.getScreenHeightPx(activity);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX,
                                       int scrollY, int oldScrollX, int oldScrollY) {

            }
        });

        rv_goods1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        goods1Adapter = new Home10PageGoods1Adapter(activity, goodsBeans, (v, id) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(id).getId()), false);
        });
        rv_goods1.setAdapter(goods1Adapter);

        rv_menu1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_menu1.setNestedScrollingEnabled(false);
        // id picks the category block in cateListBeans and position picks the goods within that
        // block.
        menu1Adapter = new Home10PageMenu1Adapter(activity, cateListBeans, (v, id, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", cateListBeans.get(id).getGoods().get(position).getId()), false);
        });
        rv_menu1.setAdapter(menu1Adapter);

        rv_menu2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Marks the tapped tab, switches cate_id and restarts at page 1, so the page 1 reply
        // clears the old tab's goods.
        menu2Adapter = new Home10PageMenu2Adapter(activity, cateBeans, (v, id) -> {
            menu2Adapter.setChoose(id);
            cate_id = cateBeans.get(id).getId();
            page = 1;
            // A reply does not name its category, so the previous tab's request still in flight is
            // cancelled; its late goods would otherwise replace this tab's.
            RestCreator.cancelCalls(TAG);
            getGoods();
        });
        rv_menu2.setAdapter(menu2Adapter);

        rv_goods2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_goods2.setNestedScrollingEnabled(false);
        goods2Adapter = new Home10PageGoods2Adapter(activity, goods1Beans, (v, id) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goods1Beans.get(id).getId()), false);
        });
        rv_goods2.setAdapter(goods2Adapter);

        // Only load-more is used. It starts as no-more-data until a list reply reports hasNext.
        refresh.setEnableRefresh(false);
        // After 500 ms the next page is requested and the footer is finished at once; the list
        // observer's setNoMoreData then decides whether load-more stays available.
        refresh.setOnLoadMoreListener(layout -> layout.getLayout().postDelayed(() -> {
            page++;
            getGoods();
            layout.finishLoadMore();
        }, 500));
        refresh.setNoMoreData(true);
    }

    /**
     * Only the back button is bound, and it closes the page through AppUtils.finishActivity.
     */
    @OnClick({R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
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
