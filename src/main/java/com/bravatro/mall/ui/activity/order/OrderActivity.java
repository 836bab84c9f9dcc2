/*
 * Hosts the order list screen: a search box, a tab indicator and a ViewPager with one
 * OrderFragment page per title in TITLES. onCreate binds the views, configures the immersive
 * status bar and pads the top layout by the status bar height, then reads the starting tab from
 * the index extra before initView builds the pages and selects it. A submitted search is broadcast
 * on the order_list_search channel rather than handed to a fragment directly.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.ui.adapter.MyFragmentPagerAdapter;
import com.bravatro.mall.ui.fragment.mine.OrderFragment;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MagicIndicatorUtils;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderActivity extends FragmentActivity {
    private Activity activity;

    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The order and count of these titles set both the number of pages and the position given to
     * each OrderFragment: 0 all, 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4
     * awaiting review.
     */
    private String[] TITLES = {"全部","待付款","待发货","待收货","待评价"};
    private List<String> mDataList = Arrays.asList(TITLES);

    private int index;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.order_viewPager)
    ViewPager mViewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        activity = this;
        MyApplication.addActivities(this);
        // Must come after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)   //指定状态栏字体颜色，白色固定
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // The bar is set with fitsSystemWindows(false), so content would draw under the status
        // bar; padding the top layout by its height moves the header below it.
        layout_top.setPadding(0,ScreenUtils.getStatusBarHeight(activity),0,0);

        // Defaults to the first tab when no index extra is passed; for example, index 2 opens the
        // awaiting-shipment page.
        index = getIntent().getIntExtra("index",0);

        initView();

    }

    @OnClick({R.id.btn_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back://返回
                AppUtils.finishActivity(activity);
                break;
        }
    }

    private void initView() {
        //搜索
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action posts the query; returning false still lets the default
            // editor action handling run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                LiveEventBus.get("order_list_search").post(etSearch.getText().toString());
            }
            return false;
        });

        //设置fragment数据
        for (int i = 0; i < mDataList.size(); i++) {
            // Page i receives position i, matching TITLES[i] and its tab in the indicator.
            mFragments.add(OrderFragment.newInstance(i));
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        //设置头部
        MagicIndicatorUtils.initOrderMagicIndicator(activity, mMagicIndicator, mViewPager, mDataList);
        // Runs after the adapter is set, since the pager has no pages to move to before that.
        mViewPager.setCurrentItem(index);
    }

}
