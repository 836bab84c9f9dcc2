/*
 * Shows a two-level category list and a banner image, filling both from one JSON response that
 * arrives as a string on the LiveEventBus key "api/goods/cates". onCreateView marks the page alive
 * with RestCreator and binds the views. It then styles the status bar, sets up the list and
 * subscribes to that key through httpBack. Only after that does getCate send the request, so the
 * observer is in place first. Tapping a child category opens SearchResultActivity with that child
 * and its parent group, and onDestroy marks the page destroyed under the same TAG.
 */
package com.bravatro.mall.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.cate.CateBean;
import com.bravatro.mall.bean.cate.CateResultBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.SearchResultActivity;
import com.bravatro.mall.ui.adapter.CateAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CateFragment extends BaseFragment {
    /**
     * The same string goes to RestCreator.markPageAlive, HLLHttpUtils.cate and
     * RestCreator.markPageDestroy.
     */
    private static final String TAG = "com.bravatro.mall.ui.fragment.CateFragment";
    private Activity activity;
    private View viewParent;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.rv_cate)
    RecyclerView rv_cate;
    private CateAdapter cateAdapter;
    /**
     * The list object is handed to CateAdapter once and is only cleared and refilled in place,
     * never reassigned; the click lambda also reads groups and children from it by position.
     */
    private List<CateBean> cates = new ArrayList<>();
    @BindView(R.id.iv_img)
    ImageView iv_img;
    /**
     * Stays null until a response carries a banner, and onClick returns early while it is null.
     */
    private BannerBean banner;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewParent = inflater.inflate(R.layout.fragment_cate, null);
        activity = getActivity();


        RestCreator.markPageAlive(TAG);
        // Must run before initView and the padding call below, which use the bound layout_top and
        // rv_cate.
        ButterKnife.bind(this, viewParent);

        ImmersionBar.with(this).fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // With fitsSystemWindows(false) the layout is not inset by the window, so the top bar is
        // pushed down by the status bar height instead.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        initView();
        httpBack();
        // Issued after httpBack so the observer is already subscribed when the request starts.
        getCate();
        return viewParent;
    }


    private void initView(){
        rv_cate.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rv_cate.setNestedScrollingEnabled(false);
        // groupPosition indexes cates and childPosition indexes that group's getChild_cate();
        // tapping the second child of the first group sends cates.get(0).getChild_cate().get(1)'s
        // name as key and its id as cateId, cates.get(0).getId() as country_id, and type 1.
        cateAdapter = new CateAdapter(activity, cates, (v, groupPosition, childPosition) ->
                AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                        .putExtra("key", cates.get(groupPosition).getChild_cate().get(childPosition).getName())
                        .putExtra("cateId", cates.get(groupPosition).getChild_cate().get(childPosition).getId())
                        .putExtra("country_id", cates.get(groupPosition).getId())
                        .putExtra("type", 1)
                        , false));
        rv_cate.setAdapter(cateAdapter);
    }

    private void getCate(){
        HLLHttpUtils.cate(TAG, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }


    private void httpBack() {
        // The observer is bound to this fragment as lifecycle owner, so delivery follows the
        // fragment's lifecycle rather than needing manual removal.
        LiveEventBus.get("api/goods/cates", String.class).observe(this, s -> {
            // The TypeReference keeps the generic argument, so getData() is parsed as a
            // CateResultBean rather than a generic JSON object.
            BaseDataResponse<CateResultBean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<CateResultBean>>() {
            });
            // A response without data leaves the current list and banner as they are.
            if (response.getData() == null) {
                return;
            }
            // The list and banner are checked separately: a response with only a banner keeps the
            // old list, while a non-null empty cate list clears it.
            if (response.getData().getCate() != null) {
                cates.clear();
                cates.addAll(response.getData().getCate());
                cateAdapter.notifyDataSetChanged();
            }
            if (response.getData().getBanner() != null) {
                // Kept in a field so the iv_img click handler can see whether a banner has loaded.
                banner = response.getData().getBanner();
                GlideUtils.glideLoad(activity, banner.getImg(), iv_img);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the same status bar configuration as onCreateView each time the fragment
        // becomes visible again.
        if (!hidden) {
            ImmersionBar.with(this).fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(android.R.color.black)
                    .keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false)
                    .init();
        }
    }

    @OnClick({R.id.iv_img})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                if (banner == null) {
                    return;
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreateView, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
