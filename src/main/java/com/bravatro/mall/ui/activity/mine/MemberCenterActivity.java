/*
 * Shows a member page with a fixed four-column grid of five benefit entries, a recharge button,
 * and a paged two-column goods list whose items open a goods detail page. likeGoods requests a
 * page using the shared page counter. Results arrive as JSON strings on the
 * "/api/order/guess_like_member" bus key: page 1 replaces the list, later pages append, and
 * hasNext decides whether load-more stays enabled. A scroll listener fades the header from
 * transparent to opaque black over the first 200 dp of scrolling. TAG is registered with
 * RestCreator in initView and removed in onDestroy.
 */
package com.bravatro.mall.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseFastActivity;
import com.bravatro.mall.bean.Member;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.cons.Constants;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.mine.score.RechargeActivity;
import com.bravatro.mall.ui.adapter.MemberCenterAdapter;
import com.bravatro.mall.ui.adapter.order.MemberGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ThumbnailView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCenterActivity extends BaseFastActivity {

    private static final String TAG = "com.bravatro.mall.ui.activity.mine.MemberCenterActivity";
    @BindView(R.id.member_recyclerView)
    RecyclerView mRecyclerView;
    private MemberCenterAdapter adapter;
    /**
     * Holds the last scroll offset clamped to 0..h; the header alpha is derived from it.
     */
    private int mScrollY = 0;
    @BindView(R.id.member_scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_left_text_title)
    TextView tvLeftTextTitle;
    @BindView(R.id.ll_header_text_left)
    LinearLayout llHeaderTextLeft;
    @BindView(R.id.ll_header_text_right)
    LinearLayout llHeaderTextRight;
    @BindView(R.id.iv_member_bg)
    ImageView ivMemberBg;
    @BindView(R.id.tv_member_des)
    TextView tvMemberDes;
    @BindView(R.id.tv_left_text_right)
    TextView tvLeftTextRight;
    @BindView(R.id.pb_progressBar)
    ProgressBar pbProgressBar;
    @BindView(R.id.headerView)
    LinearLayout headerView;
    @BindView(R.id.iv_header_left)
    ThumbnailView ivHeaderLeft;
    @BindView(R.id.iv_header_text_left)
    ImageView ivHeaderTextLeft;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_right)
    ThumbnailView ivHeaderRight;
    @BindView(R.id.iv_header_text_right)
    ImageView ivHeaderTextRight;
    @BindView(R.id.mrecom_recyclerView)
    RecyclerView mGoodsRecyclerView;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        setTransparentStatusBar(R.id.headerView, false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_center;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        RestCreator.markPageAlive(TAG);
        tvHeaderTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m_mem_text));
        setHeaderImage(Constants.Position.LEFT, R.mipmap.ic_back2, false, mVw -> {
            finish();
        });
        setHeaderTitle("鲸卡会员   享丰富权益");
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // With nested scrolling off, both grids move with the surrounding NestedScrollView instead
        // of scrolling on their own.
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new MemberCenterAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        mGoodsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGoodsRecyclerView.setNestedScrollingEnabled(false);
        // The click listener indexes goodsBeans directly, so the adapter must share this exact
        // list instance. The list is only cleared and refilled, never replaced.
        likeAdapter = new MemberGoodsAdapter(this, goodsBeans, ((view, position) -> {
            AppUtils.startActivity(this, new Intent(this, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        }));
        mGoodsRecyclerView.setAdapter(likeAdapter);
        addListener();
        adapter.addDatas(makeDatas());
        findViewById(R.id.btn_recharge).setOnClickListener(v -> {
            AppUtils.startActivity(this, new Intent(this, RechargeActivity.class), false);
        });
        // Only load-more paging is used; pull-to-refresh stays off.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(layout -> {
            // After 500 ms this bumps page, sends the request and ends the load-more animation at
            // once, without waiting for the response.
            layout.getLayout().postDelayed(() -> {
                //联网加载数据
                page++;
                likeGoods();
                layout.finishLoadMore();
            }, 500);
        });
        // page starts at 1, so the bus handler clears the list when the first result arrives.
        page = 1;
        likeGoods();
        LiveEventBus.get("/api/order/guess_like_member", String.class).observe(this, response -> {
            BaseDataResponse<PageBean<GoodsBean>> response1 = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (response1.getData() != null) {
                PageBean<GoodsBean> pb = response1.getData();
                // Once hasNext is false, further load-more is turned off.
                refresh.setNoMoreData(!pb.isHasNext());
                if (pb.getData() != null) {
                    // page is read when the response arrives, not when the request was sent.
                    if (page == 1) {
                        goodsBeans.clear();
                    }
                    goodsBeans.addAll(pb.getData());
                    likeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void addListener() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int h = ScreenUtils.dip2px(mContext, 200);
            // Masking with 0x00ffffff keeps only the RGB bytes, so an alpha can be ORed into the
            // top byte; for black this leaves 0.
            private int color = Color.parseColor("#000000") & 0x00ffffff;
            private int color1 = Color.parseColor("#ffffff") & 0x00ffffff;
            private int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade the header in over the first h pixels of scrolling
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha is 255*mScrollY/h. With h = 600 px, scrollY 300 gives 127, i.e.
                    // 0x7F000000, half-transparent black. A scrollY of 900 is clamped to 600 and
                    // gives 255, fully opaque.
                    headerView.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }

                // This stores the previous event's position. An event whose previous and new
                // positions are both at or past h leaves the colour unchanged.
                lastScrollY = scrollY;
            }
        });
        // This evaluates to 0, so the header starts fully transparent until the first scroll
        // event.
        headerView.setBackgroundColor(0x000000 | (0 << 24));
    }


    private List<GoodsBean> goodsBeans = new ArrayList<>();

    /**
     * Returns five fixed entries with ids 1 to 5. In the four-column grid the fifth entry wraps
     * onto a second row.
     */
    public List<Member> makeDatas() {
        List<Member> strings = new ArrayList<>();
        strings.add(new Member(1, "9折/97折", "会员专享价", R.mipmap.ic300_zhekou));
        strings.add(new Member(2, "运费券", "随时分发", R.mipmap.ic300_zengs));
        strings.add(new Member(3, "专属礼包", "鲸卡权益", R.mipmap.ic300_libao));
        strings.add(new Member(4, "随时提现", "混合支付", R.mipmap.ic300_tixian));
        strings.add(new Member(5, "三级分销", "分享拉新人赚钱", R.mipmap.ic300_fenxiao));
        return strings;
    }

    private int page;
    private MemberGoodsAdapter likeAdapter;

    private void likeGoods() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", 2);
        // Nothing is handled in these callbacks; the result is consumed only by the bus observer
        // registered in initView.
        HLLHttpUtils.homeForU(TAG, "/api/order/guess_like_member", map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in initView.
        RestCreator.markPageDestroy(TAG);
    }
}
