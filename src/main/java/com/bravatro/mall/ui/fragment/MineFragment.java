/*
 * Builds the account tab: it binds the layout, sets up the fading top bar and the
 * recommended-goods grid, then requests user info and the first goods page. The IRequest callbacks
 * passed with those requests do nothing, so the screen changes only through LiveEventBus observers
 * on the keys "mine" and "api/goods/recome_goods", which parse JSON strings and fill the header,
 * order badges and grid. Load-more raises page and asks again, appending to the shared goodsBeans
 * list. RestCreator.markPageAlive and markPageDestroy bracket the fragment's life under TAG, the
 * same key every request here carries. Clicks open other screens or connect to RongIM customer
 * service.
 */
package com.bravatro.mall.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseFragment;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.home.MessageActivity;
import com.bravatro.mall.ui.activity.mine.AuthNameActivity;
import com.bravatro.mall.ui.activity.mine.CollectActivity;
import com.bravatro.mall.ui.activity.mine.CouponActivity;
import com.bravatro.mall.ui.activity.mine.DetailsActivity;
import com.bravatro.mall.ui.activity.mine.EditUserInfoActivity;
import com.bravatro.mall.ui.activity.mine.InviteActivity;
import com.bravatro.mall.ui.activity.mine.MemberCenterActivity;
import com.bravatro.mall.ui.activity.mine.MyViewHistoryActivity;
import com.bravatro.mall.ui.activity.mine.SettingsActivity;
import com.bravatro.mall.ui.activity.mine.TeamActivity;
import com.bravatro.mall.ui.activity.mine.bean.UserInfo;
import com.bravatro.mall.ui.activity.mine.score.ScoreActivty;
import com.bravatro.mall.ui.activity.order.AfterSaleActivity;
import com.bravatro.mall.ui.activity.order.OrderActivity;
import com.bravatro.mall.ui.adapter.home.HomeForUGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFragment extends BaseFragment {
    /**
     * The full class name serves as the page key, given to RestCreator and to each HLLHttpUtils
     * call in this class.
     */
    private static final  String TAG = MineFragment.class.getName();
    @BindView(R.id.iv_user_head)
    CircleImageView civUserHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.tv_collect_num)
    TextView tv_collect_num;
    @BindView(R.id.tv_history_num)
    TextView tv_history_num;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_unpay_count)
    TextView tv_unpay_count;
    @BindView(R.id.tv_unsend_count)
    TextView tv_unsend_count;
    @BindView(R.id.tv_unreceive_count)
    TextView tv_unreceive_count;
    @BindView(R.id.tv_unevaluation_count)
    TextView tv_unevaluation_count;
    @BindView(R.id.tv_after_sale_count)
    TextView tv_after_sale_count;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    private View viewParent;
    private Activity activity;
    private HomeForUGoodsAdapter goodsAdapter;
    private UserInfo userInfo;
    private ProgressDialog progressDialog;

    /**
     * Scroll offset after clamping to 0..maxScrollY; it sets the alpha of the top bar and title.
     */
    private int mScrollY = 0;              // 滑动距离

    /**
     * One-based page of recommended goods; it starts at 1 and only load-more raises it.
     */
    private int page=1;
    /**
     * The adapter receives this same list object, so the goods observer changes it in place and
     * then notifies; replacing the reference would leave the adapter showing a stale list.
     */
    private List<GoodsBean> goodsBeans=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewParent = inflater.inflate(R.layout.fragment_mine, container, false);
        activity=getActivity();
        // Binding has to come before initView and the observers, since both touch the bound views.
        ButterKnife.bind(this, viewParent);
        //初始化沉浸式
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)//关闭用NavigationBar着色
                .init();
        //设置的是状态栏的高度
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);
        // Marks the page alive under TAG before any request below is sent with that tag.
        RestCreator.markPageAlive(TAG);
        progressDialog=new ProgressDialog(activity,"",R.style.dialog_progress);
        // initView must run before the goods observer can fire, because that observer calls
        // goodsAdapter.notifyDataSetChanged and the adapter is created there.
        initView();
        // Observers are registered before getUserInfo and getGoods send their requests.
        onHttpCallback();
        getUserInfo();
        getGoods();
        return viewParent;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show switching does not recreate the view, so the bar styling is applied again and
        // user info fetched again each time the tab becomes visible.
        if (!hidden){
            ImmersionBar.with(this)
                    .fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .flymeOSStatusBarFontColor(android.R.color.white)
                    .keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false)//关闭用NavigationBar着色
                    .init();
            getUserInfo();
        }
    }

    private void onHttpCallback() {
        // Any post on this key, whatever its payload, just starts a fresh user-info request.
        LiveEventBus.get("mine_refresh",String.class).observe(this, s -> {
            getUserInfo();
        });
        LiveEventBus.get("mine",String.class).observe(this, s -> {
            // The payload is the raw JSON string, parsed into the generic response wrapper; a
            // response whose data is null leaves the screen as it was.
            BaseDataResponse<UserInfo> response= JSON.parseObject(s,new TypeReference<BaseDataResponse<UserInfo>>(){});
            if (response.getData()!=null){
                userInfo=response.getData();
                GlideUtils.glideLoad(activity,userInfo.getHeader_img(),civUserHead);

                // An empty or null nickname shows as an empty string in both the header and the
                // title bar.
                tvUsername.setText(TextUtils.isEmpty(userInfo.getNick_name())?"":userInfo.getNick_name());
                tv_title.setText(TextUtils.isEmpty(userInfo.getNick_name())?"":userInfo.getNick_name());

                tv_collect_num.setText(""+userInfo.getCollect_count());
                tv_history_num.setText(""+userInfo.getBrowse_count());

                // Counts above 99 are capped for badge width: 120 shows "99+", 7 shows "7".
                tv_unpay_count.setText(userInfo.getOrder_no_pay()>99?"99+":""+userInfo.getOrder_no_pay());
                tv_unsend_count.setText(userInfo.getOrder_send()>99?"99+":""+userInfo.getOrder_send());
                tv_unreceive_count.setText(userInfo.getOrder_recevie()>99?"99+":""+userInfo.getOrder_recevie());
                tv_unevaluation_count.setText(userInfo.getOrder_comment()>99?"99+":""+userInfo.getOrder_comment());

                // A count of zero or below hides its badge; the text set above is kept but not
                // seen.
                if (userInfo.getOrder_no_pay()>0){
                    tv_unpay_count.setVisibility(View.VISIBLE);
                }else {
                    tv_unpay_count.setVisibility(View.GONE);
                }
                if (userInfo.getOrder_send()>0){
                    tv_unsend_count.setVisibility(View.VISIBLE);
                }else {
                    tv_unsend_count.setVisibility(View.GONE);
                }
                if (userInfo.getOrder_recevie()>0){
                    tv_unreceive_count.setVisibility(View.VISIBLE);
                }else {
                    tv_unreceive_count.setVisibility(View.GONE);
                }
                if (userInfo.getOrder_comment()>0){
                    tv_unevaluation_count.setVisibility(View.VISIBLE);
                }else {
                    tv_unevaluation_count.setVisibility(View.GONE);
                }
                // is_auth 0 or 3 shows the prompt to authenticate, 1 the pending label and 2 the
                // verified label; any other value leaves the previous text.
                if (userInfo.getIs_auth()==0||userInfo.getIs_auth()==3){
                    tv_auth.setText("实名认证");
                }else if (userInfo.getIs_auth()==1){
                    tv_auth.setText("审核中");
                }else if (userInfo.getIs_auth()==2){
                    tv_auth.setText("已认证");
                }
            }
        });
        LiveEventBus.get("api/goods/recome_goods",String.class).observe(this, s -> {
            BaseDataResponse<PageBean<GoodsBean>> response= JSON.parseObject(s,new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>(){});
            if (response.getData()!=null){
                PageBean<GoodsBean> pageBean=response.getData();
                // When the server says there is no next page, load-more is turned off, so page
                // stops rising.
                refresh.setNoMoreData(!pageBean.isHasNext());
                // Page 1 replaces the list while later pages append: 10 items from page 1 followed
                // by 10 from page 2 give 20 cells.
                if (pageBean.getThisPage()==1){
                    goodsBeans.clear();
                }
                if (pageBean.getData()!=null){
                    goodsBeans.addAll(pageBean.getData());
                }
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the current page value; the result is handled by the "api/goods/recome_goods"
     * observer, not here.
     */
    private void getGoods() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        HLLHttpUtils.mineRecommendGoods(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * The second argument "mine" matches the key of the observer that fills the header.
     */
    private void getUserInfo(){
        HLLHttpUtils.userInfo(TAG,"mine",new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    @OnClick({R.id.iv_message, R.id.iv_setting, R.id.iv_user_head, R.id.rl_vip_bg, R.id.tv_username, R.id.layout_unpay, R.id.layout_unreceive,
            R.id.layout_unevaluation,R.id.layout_after_sale,R.id.layut_unsend,R.id.tv_order_all,R.id.ll_user_history,R.id.ll_user_collection,
            R.id.tv_my_jingfen,R.id.tv_my_team,R.id.tv_invite_code,R.id.tv_custom_service,R.id.tv_coupon,R.id.tv_consume_details,R.id.rl_user_auth})
    public void onViewClicked(View view) {
        // Each case either opens a screen or, for customer service, connects first; avatar and
        // real-name clicks stop early while userInfo is null.
        switch (view.getId()) {
            case R.id.iv_message://消息中心
                AppUtils.startActivity(activity, new Intent(activity, MessageActivity.class), false);
                break;
            case R.id.iv_setting://设置
                // Started for a result so that onActivityResult can react when settings finish
                // with result code 2.
                startActivityForResult(new Intent(activity, SettingsActivity.class),1);
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            case R.id.iv_user_head:
                // Before the first user-info response arrives the avatar tap does nothing; the
                // username tap has no such check.
                if (userInfo==null){
                    return;
                }
                //头像
                AppUtils.startActivity(activity, new Intent(activity, EditUserInfoActivity.class), false);
                break;
            case R.id.rl_vip_bg:
                //VIP背景
                startActivity(new Intent(activity, MemberCenterActivity.class));
                break;
            case R.id.tv_username:
                //用户名
                AppUtils.startActivity(activity, new Intent(activity, EditUserInfoActivity.class), false);
                break;
            case R.id.layout_unpay://未支付
                // The index extra picks the order tab, following the case comments: 0 all, 1
                // unpaid, 2 awaiting shipment, 3 awaiting receipt, 4 awaiting review.
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("index",1), false);
                break;
            case R.id.layout_unreceive://未收货
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("index",3), false);
                break;
            case R.id.layout_unevaluation://未评价
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("index",4), false);
                break;
            case R.id.layout_after_sale://售后
                AppUtils.startActivity(activity, new Intent(activity, AfterSaleActivity.class), false);
                break;
            case R.id.layut_unsend://待发货
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("index",2), false);
                break;
            case R.id.tv_order_all://全部
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("index",0), false);
                break;
            case R.id.ll_user_history://浏览历史
                AppUtils.startActivity(activity , new Intent(activity, MyViewHistoryActivity.class) , false);
                break;
            case R.id.ll_user_collection://我的收藏
                AppUtils.startActivity(activity , new Intent(activity, CollectActivity.class) , false);
                break;
            case R.id.tv_my_jingfen://我的京粉
                AppUtils.startActivity(activity , new Intent(activity, ScoreActivty.class) , false);
                break;
            case R.id.tv_my_team://我的团队
                AppUtils.startActivity(activity , new Intent(activity, TeamActivity.class) , false);
                break;
            case R.id.tv_invite_code://邀请码
                AppUtils.startActivity(activity , new Intent(activity, InviteActivity.class) , false);
                break;
            case R.id.tv_custom_service://客服
                loginRong();
                break;
            case R.id.tv_coupon://优惠券
                AppUtils.startActivity(activity , new Intent(activity, CouponActivity.class) , false);
                break;
            case R.id.tv_consume_details://消费明细
                AppUtils.startActivity(activity , new Intent(activity, DetailsActivity.class) , false);
                break;
            case R.id.rl_user_auth://实名认证
                if (userInfo==null){
                    return;
                }
                AppUtils.startActivity(activity , new Intent(activity, AuthNameActivity.class) , false);
                break;
        }
    }

    private void loginRong() {
        // The dialog is shown before connecting, and each of the three callbacks dismisses it,
        // whether the connect succeeds or fails.
        progressDialog.show();
        RongIM.getInstance();
        // The token comes from shared preferences under "rongToken", with an empty string when
        // none is stored.
        String rongToken = DBSharedPreferences.getPreferences().getResultString("rongToken", "");

        RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                MyToast.showCenterShort(activity,"链接客服失败");
                progressDialog.dismiss();
            }
            @Override
            public void onSuccess(String s) {
                progressDialog.dismiss();
                CSCustomServiceInfo csInfo=new CSCustomServiceInfo.Builder().nickName("融云").build();
                // Only after a successful connect does the customer-service chat open, on the
                // "service" channel with the built service info.
                RongIM.getInstance().startCustomerServiceChat(activity, "service", "在线客服", csInfo);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e("===errorCode======");
                progressDialog.dismiss();
                MyToast.showCenterShort(activity,"链接客服失败");
            }
        });
    }

    private void initView(){
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // These fields live in the anonymous listener, so the last position and limit persist
            // between scroll events.
            private int lastScrollY = 0;       // 上次滑动的位置
            // The fade completes over 200 dp, converted to pixels for the current screen.
            private int maxScrollY = ScreenUtils.dip2px(activity,200);         // 滑动最大的距离
            // Masking with 0x00ffffff keeps only the RGB part, so an alpha byte can be ORed in
            // later.
            private int blackColor = Color.parseColor("#000000") & 0x00ffffff;
            private int whiteColor = Color.parseColor("#ffffff") & 0x00ffffff;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Colors update only while the previous position was below the limit; a jump from
                // below straight past it clamps to maxScrollY and gives full opacity. Example with
                // maxScrollY 600 px and scrollY 300: alpha is 255*300/600 = 127, shifted into the
                // top byte.
                if (lastScrollY < maxScrollY) {
                    scrollY = Math.min(maxScrollY, scrollY);
                    mScrollY = scrollY > maxScrollY ? maxScrollY : scrollY;

                    layout_top.setBackgroundColor(((255 * mScrollY/maxScrollY) << 24) | blackColor);
                    tv_title.setTextColor(((255 * mScrollY/maxScrollY) << 24) | whiteColor);
                }
                // Stored after the check, so the next event tests against this position.
                lastScrollY = scrollY;
            }
        });
        // Both start at color 0, fully transparent, matching a scroll offset of zero.
        layout_top.setBackgroundColor(0);
        tv_title.setTextColor(0);
        rv_goods.setLayoutManager(new GridLayoutManager(activity,2));
        // With nested scrolling off, the grid scrolls as part of the NestedScrollView instead of
        // on its own.
        rv_goods.setNestedScrollingEnabled(false);
        // Position i indexes goodsBeans directly, which stays valid because the adapter reads the
        // same list.
        goodsAdapter=new HomeForUGoodsAdapter(activity, goodsBeans, (view, i) -> {
            Intent intent=new Intent(activity, GoodsDetailsActivity.class).putExtra("id",goodsBeans.get(i).getId());
            AppUtils.startActivity(activity, intent, false);
        });
        rv_goods.setAdapter(goodsAdapter);
        // Pull-down refresh is disabled; only load-more at the bottom is active.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // After a 500 ms delay the page is raised and requested, and the footer is closed
            // right after sending, without waiting for the response.
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen started for a result here that returns 2
        // posts "to_home" with an empty payload.
        if (resultCode==2){
            LiveEventBus.get("to_home").post("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the TAG page key that markPageAlive set up in onCreateView.
        RestCreator.markPageDestroy(TAG);
    }
}
