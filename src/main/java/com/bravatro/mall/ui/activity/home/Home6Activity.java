/*
 * Runs a promotional page with a header, a category menu, up to two claimable coupons and a paged
 * two-column goods grid. onCreate binds views and builds the adapters in initView, then starts the
 * header and first-page goods requests and registers LiveEventBus observers in httpBack. The
 * IRequest callbacks only show or hide the progress dialog; the page content is filled by the
 * observers, which parse JSON strings posted under string keys. The lists cateBeans, goods and
 * counponBeans belong to this activity and are passed to the adapters and click handlers. The
 * observers are bound to this activity's lifecycle through observe(this, ...).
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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.bravatro.mall.bean.home.CounponBean;
import com.bravatro.mall.bean.home.act.Act6Bean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home6PageGoods2Adapter;
import com.bravatro.mall.ui.adapter.home.Home6PageMenuAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动页面 6
 */
public class Home6Activity extends FragmentActivity {

    /**
     * Page key passed to RestCreator.markPageAlive/markPageDestroy and as the first argument of
     * every request helper call below.
     */
    private static final String TAG = Home6Activity.class.getName();

    @BindView(R.id.layout_parent)
    RelativeLayout layout_parent;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_goods2)
    RecyclerView rv_goods2;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.layout_coupon)
    LinearLayout layout_coupon;
    @BindView(R.id.layout_coupon1)
    RelativeLayout layout_coupon1;
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_man1)
    TextView tv_man1;
    @BindView(R.id.layout_coupon2)
    RelativeLayout layout_coupon2;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_man2)
    TextView tv_man2;

    private Activity activity;
    /**
     * Last scroll offset, clamped to the range 0 to h, from which the top bar's alpha is computed.
     */
    private int mScrollY = 0;

    /**
     * Shared with menuAdapter, which reads it directly; the header observer appends to it and this
     * class never clears it.
     */
    private List<CateGoodsBean> cateBeans = new ArrayList<>();
    private Home6PageMenuAdapter menuAdapter;
    /**
     * Shared with goods2Adapter; cleared when a response reports page 1, otherwise appended to.
     */
    private List<GoodsBean> goods = new ArrayList<>();
    private Home6PageGoods2Adapter goods2Adapter;
    /**
     * Page number, starting at 1, sent with each goods request; load-more increments it before
     * requesting.
     */
    private int page = 1;

    private ProgressDialog progressDialog;

    /**
     * Index 0 backs the layout_coupon1 slot and index 1 backs layout_coupon2, both for display and
     * for claim clicks.
     */
    private List<CounponBean> counponBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_6);

        activity = this;

        // Paired with markPageDestroy in onDestroy under the same TAG.
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(this);
        // Must run before any bound field is used, which includes the setPadding call and initView
        // below.
        ButterKnife.bind(this);

        //状态栏
        ImmersionBar.with(this)
                .fullScreen(false)//有导航栏的情况下,activity全屏显示,也就是activity最下面被导航栏覆盖,不写默认非全屏
                .fitsSystemWindows(false)//解决状态栏和布局重叠问题，任选其一，默认false;
                .statusBarDarkFont(false)   //是否修改状态栏字体为深色
                .flymeOSStatusBarFontColor(android.R.color.white)  //修改flyme OS状态栏字体颜色
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题,不写的话默认是false
                .navigationBarWithKitkatEnable(false)// 是否可以修改安卓4.4和emui3.1手机导航栏颜色，默认为true
                .init();
        // fitsSystemWindows(false) lets the layout draw under the status bar, so the top bar is
        // pushed down by the status bar height.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // The adapters must exist before any response arrives, because the observers call
        // notifyDataSetChanged on them.
        initView();
        getAct6();
        // Page 1 makes the first goods response replace the list rather than append to it.
        page = 1;
        getGoods();
        httpBack();
    }

    //分页
    private void getGoods() {
        // The type value is fixed, and page is read at call time, so it must already be
        // incremented when loading more.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("page", page);
        // The same path string is the key that the goods observer in httpBack listens on.
        HLLHttpUtils.homeForU(TAG, "/api/order/guess_like_act6", map, new IRequest() {
            // Paging shows no progress dialog; the refresh layout's own load-more indicator covers
            // it.
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void getAct6() {
        // The dialog stays up for the header request only; the header observer in httpBack then
        // fills the page.
        HLLHttpUtils.act6(TAG, new IRequest() {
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
        //头部
        LiveEventBus
                .get("api/activity/act6_top", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        // A response whose data is null leaves the page untouched.
                        BaseDataResponse<Act6Bean> baseResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<Act6Bean>>() {
                        });
                        if (baseResponse.getData() != null) {
                            Act6Bean data = baseResponse.getData();

                            //背景色
                            layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.getBackgroud_color()) ? "#49219E" : data.getBackgroud_color()));

                            tv_title.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());

                            if (data.getBanner() != null) {
                                BannerBean bannerBean = data.getBanner();
                                GlideUtils.glideLoad(activity, bannerBean.getImg(), iv_img);
                            }
                            if (data.getCate() != null) {
                                // Categories are appended, then the menu adapter is told to redraw
                                // the whole list.
                                cateBeans.addAll(data.getCate());
                                menuAdapter.notifyDataSetChanged();
                            }

                            //优惠券
                            if (data.getPrivilege() != null) {
                                //只显示两个优惠券，多出来的不显示
                                for (int i = 0; i < data.getPrivilege().size(); i++) {
                                    // Only indexes 0 and 1 are copied, so a response with five
                                    // privileges yields two coupons.
                                    if (i < 2) {
                                        counponBeans.add(data.getPrivilege().get(i));
                                    }
                                }
                                // With no coupons the whole block is hidden. Otherwise both slots
                                // start INVISIBLE, which keeps their space, and each filled slot
                                // is then made VISIBLE, so with one coupon the second slot stays
                                // blank.
                                if (counponBeans.size() == 0) {
                                    layout_coupon.setVisibility(View.GONE);
                                } else if (counponBeans.size() <= 2) {

                                    layout_coupon2.setVisibility(View.INVISIBLE);
                                    layout_coupon1.setVisibility(View.INVISIBLE);

                                    layout_coupon.setVisibility(View.VISIBLE);
                                    CounponBean counponBean = counponBeans.get(0);
                                    if (counponBean != null) {
                                        layout_coupon1.setVisibility(View.VISIBLE);

                                        tv_money1.setText(TextUtils.isEmpty(counponBean.getPrivilege_money()) ? "" : counponBean.getPrivilege_money());
                                        // A condition of "100" shows as 满100元使用; an empty
                                        // condition shows nothing.
                                        tv_man1.setText(TextUtils.isEmpty(counponBean.getPrivilege_condition()) ? "" : "满" + counponBean.getPrivilege_condition() + "元使用");
                                    }
                                    // The second slot is filled only when exactly two coupons were
                                    // kept.
                                    if (counponBeans.size() == 2) {
                                        CounponBean counponBean2 = counponBeans.get(1);
                                        if (counponBean2 != null) {
                                            layout_coupon2.setVisibility(View.VISIBLE);

                                            tv_money2.setText(TextUtils.isEmpty(counponBean2.getPrivilege_money()) ? "" : counponBean2.getPrivilege_money());
                                            tv_man2.setText(TextUtils.isEmpty(counponBean2.getPrivilege_condition()) ? "" : "满" + counponBean2.getPrivilege_condition() + "元使用");
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        //商品
        LiveEventBus
                .get("/api/order/guess_like_act6", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        // The goods key carries a paged result whose items, page number and
                        // hasNext flag drive the grid.
                        BaseDataResponse<PageBean<GoodsBean>> baseResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
                        });
                        if (baseResponse.getData() != null) {
                            PageBean<GoodsBean> data = baseResponse.getData();
                            // When hasNext is false, load-more is switched off; when it is true,
                            // load-more is switched back on.
                            refresh.setNoMoreData(!data.isHasNext());//true为没有更多数据, false为有有更多数据

                            if (data.getData() != null) {
                                // Page 1 replaces the list and later pages append, so page 2's
                                // items follow page 1's.
                                if (data.getThisPage() == 1) {
                                    goods.clear();
                                }
                                goods.addAll(data.getData());
                                goods2Adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

        //领取优惠券
        LiveEventBus
                .get("home6_receive_coupon", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        // Any event on this key shows the success toast; the payload is not read.
                        MyToast.showCenterShort(activity, "领取成功");
                    }
                });
    }

    private void initView() {
        //滑动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Previous position, used with scrollY to decide whether this event still touches the
            // fade range.
            private int lastScrollY = 0;
            // Fade distance: 350dp converted to pixels, over which the bar goes from transparent
            // to opaque.
            private int h = ScreenUtils.dip2px(activity, 350);
            // Black with its alpha byte masked off, so an alpha value can be ORed into the top 8
            // bits.
            private int color = Color.parseColor("#000000") & 0x00ffffff;

            @SuppressLint("NewApi")
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates only while the previous or the new position is inside the fade range.
                // After passing h, the first event coming back updates the colour again.
                if (lastScrollY < h || scrollY < h) {
                    // Clamping makes a jump past h land exactly on full opacity instead of leaving
                    // the bar partly faded.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;

                    // Alpha is 255*mScrollY/h in integer math. With h = 1050px (350dp at 3x), a
                    // scrollY of 525 gives alpha 127, about half-opaque black, and a scrollY of
                    // 1050 gives 255. The product cannot overflow because mScrollY never exceeds
                    // h.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                // Inside the range this stores the clamped value, so after a jump past h,
                // lastScrollY equals h and later events beyond h are skipped.
                lastScrollY = scrollY;
            }
        });

        // Starts fully transparent to match offset 0, since the listener fires only once the view
        // scrolls.
        layout_top.setBackgroundColor(0);

        //菜单列表
        rv_menu.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        // Turning off nested scrolling makes the list scroll as part of the NestedScrollView
        // instead of by itself.
        rv_menu.setNestedScrollingEnabled(false);
        // The click supplies a category index and an index into that category's goods, which
        // together locate the id sent to the details screen.
        menuAdapter = new Home6PageMenuAdapter(activity, cateBeans, (view, groupPosition, childPosition) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", cateBeans.get(groupPosition).getGoods().get(childPosition).getId()), false);
        });
        rv_menu.setAdapter(menuAdapter);

        //商品列表
        rv_goods2.setLayoutManager(new GridLayoutManager(activity, 2));
        // Like rv_menu, this list scrolls with the outer scroll view.
        rv_goods2.setNestedScrollingEnabled(false);
        goods2Adapter = new Home6PageGoods2Adapter(activity, goods, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                    .putExtra("id", goods.get(position).getId()), false);
        });
        rv_goods2.setAdapter(goods2Adapter);

        //刷新
        refresh.setEnableRefresh(false);//是否启用下拉刷新功能
        // After a 500ms delay, this advances the page and issues the request. finishLoadMore is
        // called right after the request is started, not when its response arrives.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page += 1;
                getGoods();

                refreshLayout.finishLoadMore();
            }, 500);
        });
        // Load-more stays off until the first goods response reports hasNext.
        refresh.setNoMoreData(true);//默认没有更多数据
    }

    /**
     * One handler serves three views; the listeners are attached in Home6Activity_ViewBinding.
     */
    @OnClick({R.id.layout_back, R.id.layout_coupon1, R.id.layout_coupon2})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.layout_coupon1:
                // The size guard protects the claim from running when no coupon has been loaded.
                if (counponBeans.size() > 0) {
                    CounponBean counponBean = counponBeans.get(0);
                    if (counponBean != null) {
                        receiveCoupon(counponBean.getId());
                    }
                }
                break;
            case R.id.layout_coupon2:
                // Slot 2 needs a second entry, so it is guarded by size > 1.
                if (counponBeans.size() > 1) {
                    CounponBean counponBean = counponBeans.get(1);
                    if (counponBean != null) {
                        receiveCoupon(counponBean.getId());
                    }
                }
                break;
        }
    }

    /**
     * 领取优惠券
     *
     * @param id 优惠券ID
     */
    private void receiveCoupon(String id) {
        // An empty id shows a toast and sends no request.
        if (TextUtils.isEmpty(id)) {
            MyToast.showCenterShort(activity, "未找到该优惠券");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The result is reported on the "home6_receive_coupon" key, which the observer in httpBack
        // turns into a toast.
        HLLHttpUtils.receiveCoupon(TAG, "home6_receive_coupon", map, new IRequest() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the page key recorded by markPageAlive in onCreate.
        RestCreator.markPageDestroy(TAG);
    }

}
