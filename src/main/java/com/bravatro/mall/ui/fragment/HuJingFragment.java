/*
 * Shows a brand-category screen: a tab row over a swipeable pager, with one BrandFragment page for
 * each category the server returns. onCreateView binds the views, styles the status bar and
 * registers the page with RestCreator under TAG. It then subscribes to the "api/brand/cate" event
 * and only after that sends the category request, so the reply arrives through that subscription
 * rather than through the request callback. Each reply with a non-empty list rebuilds the pages
 * and tab titles in initView.
 */
package com.bravatro.mall.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseFragment;
import com.bravatro.mall.bean.brand.BrandCateBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.ui.adapter.MyFragmentPagerAdapter;
import com.bravatro.mall.ui.fragment.hujing.BrandFragment;
import com.bravatro.mall.utils.MagicIndicatorUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HuJingFragment extends BaseFragment {

    private static final String TAG = HuJingFragment.class.getName();
    private View viewParent;
    private Activity activity;

    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.ll_cate_top_bar)
    LinearLayout llCateTopBar;

    private List<BrandCateBean> cateBeans = new ArrayList<>();
    private ProgressDialog progressDialog;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned view.
        viewParent = inflater.inflate(R.layout.fragment_hujing, null);

        activity = getActivity();
        ButterKnife.bind(this, viewParent);

        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // Top padding equal to the status bar height keeps the tab bar below the status bar, since
        // the bar styling above does not fit system windows.
        llCateTopBar.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        // Paired with markPageDestroy in onDestroy under the same TAG.
        RestCreator.markPageAlive(TAG);

        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // The subscription is set up before the request is sent, so a handler is already in place
        // when the reply is posted.
        httpBack();
        getCate();

        return viewParent;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reapplies the same status bar style as onCreateView each time the fragment is shown
        // again.
        if(!hidden) {
            ImmersionBar.with(this)
                    .fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .flymeOSStatusBarFontColor(android.R.color.white)
                    .keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false)
                    .init();
        }
    }

    private void getCate() {

        // These callbacks only show and dismiss the progress dialog around the request; the
        // response is handled in httpBack, which listens for the matching key.
        HLLHttpUtils.brandCate(TAG, new IRequest() {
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
        LiveEventBus.get("api/brand/cate", String.class)
                .observe(getViewLifecycleOwner(), s -> {
                    // A reply with null data leaves the current list and pages untouched. An empty
                    // list clears cateBeans but skips initView, so the old pages stay on screen.
                    BaseListResponse baseResponse = JSON.parseObject(s,
                            new TypeReference<BaseListResponse<BrandCateBean>>() {
                            });

                    if (baseResponse.getData() != null) {
                        cateBeans.clear();
                        cateBeans.addAll(baseResponse.getData());

                        if (cateBeans.size() > 0) {
                            initView();
                        }
                    }
                });
    }

    /**
     * Rebuilds mFragments and mDataList, keeping them index-aligned so title i belongs to page
     * i.
     */
    private void initView() {
        mFragments.clear();
        mDataList.clear();
        for (int i = 0; i < cateBeans.size(); i++) {
            // Each page receives its category and its position i.
            mFragments.add(BrandFragment.newInstance(cateBeans.get(i), i));
            // Null or empty names become "", so the title count still matches the page count.
            mDataList.add(TextUtils.isEmpty(cateBeans.get(i).getName()) ? "" : cateBeans.get(i).getName());
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);

        //导航栏
        MagicIndicatorUtils.initRoundMagicIndicator(activity, mMagicIndicator, mViewPager, mFragments, mDataList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the TAG registration made in onCreateView.
        RestCreator.markPageDestroy(TAG);
    }
}
