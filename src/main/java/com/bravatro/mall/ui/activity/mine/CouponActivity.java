/*
 * Shows the user's coupons in a three-tab list with pull-to-refresh and paged loading, and shows a
 * count in each tab label. onCreate connects the list to counponBeans through CouponAdapter, sends
 * the count request and the first-page list request, and registers LiveEventBus observers in
 * httpBack. The JSON for both requests is read from those bus channels; the IRequest objects only
 * supply start and end hooks. page and type are shared state: the tabs, refresh and load-more all
 * set them and call getCoupon, and the list observer uses the returned page number to decide
 * whether to replace or append.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.CouponBean;
import com.bravatro.mall.bean.mine.CouponCountBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.adapter.CouponAdapter;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponActivity extends BaseTitleActivity {

    /**
     * TAG is passed to every request and to markPageAlive/markPageDestroy, so the same string
     * identifies this page in all of them.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.mine.CouponActivity";
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;

    @BindView(R.id.tv_tab2)
    TextView tv_tab2;

    @BindView(R.id.tv_tab3)
    TextView tv_tab3;

    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;

    @BindView(R.id.iv_tab2)
    ImageView iv_tab2;

    @BindView(R.id.iv_tab3)
    ImageView iv_tab3;

    @BindView(R.id.refresh)
    RefreshLayout refresh;

    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;

    private Activity activity;

    private ProgressDialog progressDialog;
    /**
     * Page number sent with the next list request; the tabs and refresh reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * Coupon category sent as "type": 1, 2 or 3, set by whichever tab was tapped; it starts at 1,
     * the value the first tab sends.
     */
    private int type = 1;

    private CouponAdapter adapter;
    /**
     * The list observer mutates this list and then notifies the adapter that was built around it.
     */
    private List<CouponBean> counponBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        activity = this;
        setOnTitle("");
        setBg("#383838");
        setIBtnLeft(R.mipmap.ic_back2);
        setThemeBlack(false);
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        initView();

        getNum();
        httpBack();
        page=1;
        getCoupon();


    }

    private void httpBack() {

        //优惠券数量回调
        LiveEventBus.get("api/user/privilege_count", String.class)
                .observe(this,(result)->{
                    // Parsing with CouponCountTypeReference keeps the nested generic type; if data
                    // is null, the three labels keep their previous text.
                    BaseDataResponse<CouponCountBean> response = JSON.parseObject(result,new CouponCountTypeReference(this));
                    if(null != response.getData()){
                        CouponCountBean bean = response.getData();
                        tv_tab1.setText("未使用("+bean.getUnuse_count()+")");
                        tv_tab2.setText("已使用("+bean.getUsed_count()+")");
                        tv_tab3.setText("已过期("+bean.getExpire_count()+")");

                    }
                });

        //优惠券列表回调
        LiveEventBus.get("api/user/my_privilege", String.class)
                .observe(this,(result)->{
                    BaseDataResponse<PageBean<CouponBean>> response = JSON.parseObject(result,new CouponListTypeReference(this));
                    if(null != response.getData()){
                        PageBean<CouponBean> bean = response.getData();

                        // Turns off load-more once the server reports no next page; it runs before
                        // the null-data check, so it applies even when the page carries no items.
                        refresh.setNoMoreData(!bean.isHasNext());
                        if(null != bean.getData()){

                            // A page-1 response replaces the list (after a tab switch or a
                            // refresh) and any later page is appended; for example, load-more
                            // after page 1 sends page 2, whose items follow the first page's
                            // items.
                            if(bean.getThisPage() == 1){
                                counponBeans.clear();
                            }

                            counponBeans.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getNum() {
        HLLHttpUtils.couponCount(TAG,new IRequest() {
            @Override
            public void onRequestEnd() {
                // Only the count request drives the progress dialog; the list request's hooks are
                // empty.
                progressDialog.dismiss();
            }

            @Override
            public void onRequestStart() {
                progressDialog.show();
            }
        });
    }

    private void getCoupon() {

        // Request parameters are the current page and type; for example, after tapping the second
        // tab and loading more once, page=2 and type=2.
        HashMap<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("type",type);

        HLLHttpUtils.couponList(TAG, param, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each tab shows only its own indicator image (the others become INVISIBLE and keep their
        // space), sets type, and restarts at page 1 so the response clears the previous tab's
        // items.
        if(v == tv_tab1){
            iv_tab1.setVisibility(View.VISIBLE);
            iv_tab2.setVisibility(View.INVISIBLE);
            iv_tab3.setVisibility(View.INVISIBLE);
            type =1;
            page=1;
            getCoupon();
        }else if(v == tv_tab2){
            iv_tab1.setVisibility(View.INVISIBLE);
            iv_tab2.setVisibility(View.VISIBLE);
            iv_tab3.setVisibility(View.INVISIBLE);
            type =2;
            page=1;
            getCoupon();
        }else if(v == tv_tab3){
            iv_tab1.setVisibility(View.INVISIBLE);
            iv_tab2.setVisibility(View.INVISIBLE);
            iv_tab3.setVisibility(View.VISIBLE);
            type =3;
            page=1;
            getCoupon();
        }
    }

    private void initView() {
        rv_coupon.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        adapter = new CouponAdapter(activity,counponBeans);
        rv_coupon.setAdapter(adapter);

        // After a 500 ms delay, resets to page 1 and sends the request; finishRefresh is called
        // right after sending, so the spinner stops before the response arrives and the list
        // changes later through the observer.
        refresh.setOnRefreshListener((layout) -> {
            layout.getLayout().postDelayed(() -> {
                page = 1;
                getCoupon();
                layout.finishRefresh();
            }, 500);
        });
        // Same delay as refresh; page is incremented before the request, so if page is 1 the next
        // load asks for page 2.
        refresh.setOnLoadMoreListener((layout) -> {
            layout.getLayout().postDelayed(() -> {
                page += 1;
                getCoupon();
                layout.finishLoadMore();
            }, 500);
        });


        // Clicks go to the overridden onClick, which compares the clicked view against the three
        // tab labels.
        tv_tab1.setOnClickListener(this);
        tv_tab2.setOnClickListener(this);
        tv_tab3.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
