/*
 * Shows one brand category's paged list of brands, each carrying goods, and opens a brand or goods
 * screen on tap. The category and its tab index arrive through arguments set by newInstance and
 * read in onCreate. getBrandList sends the request; the JSON reply comes back on a LiveEventBus
 * channel named by the endpoint plus index, where httpBack parses it into brandListBeans, the list
 * the adapter shows. Pull-to-refresh resets page to 1 and load-more increments it; a page-1 reply
 * replaces the list and later pages append.
 */
package com.bravatro.mall.ui.fragment.hujing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.brand.BrandCateBean;
import com.bravatro.mall.bean.brand.BrandListBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.jingpin.BrandListActivity;
import com.bravatro.mall.ui.adapter.jingpin.BrandAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandFragment extends Fragment {

    private static final String ARG_PARAM1 = "ARG_PARAM1";
    private static final String ARG_PARAM2 = "ARG_PARAM2";

    private BrandCateBean cateBean;
    private int index;

    private View mRootView;
    private Unbinder mUnbinder;
    private Activity activity;

    @BindView(R.id.brands_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    private BrandAdapter adapter;

    /**
     * Used both to tag requests and to mark the page alive or destroyed in RestCreator, so those
     * calls stay paired by this one value.
     */
    private static final String TAG = "com.bravatro.mall.ui.fragment.hujing.BrandFragment";


    /**
     * The values go into a Bundle so they survive when the framework recreates the fragment.
     */
    public static BrandFragment newInstance(BrandCateBean param1, int index) {
        BrandFragment fragment = new BrandFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, cateBean stays null and index stays 0, so getBrandList never sends a
        // request.
        if (getArguments() != null) {
            cateBean = (BrandCateBean) getArguments().getSerializable(ARG_PARAM1);
            index = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        mRootView = inflater.inflate(R.layout.fragment_brand, container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        RestCreator.markPageAlive(TAG);
        // initView must come first because it creates the adapter and the refresh layout listeners
        // that the httpBack observer uses.
        initView();
        // The fragment can outlive its view, so page is reset to load from the first page whenever
        // the view is rebuilt.
        page = 1;
        getBrandList();
        httpBack();
        return mRootView;
    }

    private void httpBack() {
        // Responses arrive here, keyed by the same string passed to brandList. Appending index
        // keeps sibling category pages apart. With the fragment's view as lifecycle owner, delivery
        // stops once that view is destroyed.
        LiveEventBus.get("api/brand/brand_list" + index, String.class).observe(getViewLifecycleOwner(), (s) -> {
            BaseDataResponse<PageBean<BrandListBean>> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<BrandListBean>>>() {
            });
            // A reply without data is ignored, leaving the list and the no-more-data state
            // unchanged.
            if (baseDataResponse.getData() != null) {
                PageBean<BrandListBean> pageBean = baseDataResponse.getData();
                refresh.setNoMoreData(!pageBean.isHasNext());
                // The page number in the reply decides what happens. For example, thisPage 1
                // clears the list before appending, while thisPage 2 appends to it.
                if (pageBean.getThisPage() == 1) {
                    brandListBeans.clear();
                }
                if (pageBean.getData() != null) {
                    brandListBeans.addAll(pageBean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 品牌列表
     */
    private int page = 1;
    private List<BrandListBean> brandListBeans = new ArrayList<>();

    /**
     * 品牌列表
     */
    private void getBrandList() {
        // A category id is required. With no bean or an empty id, nothing is sent.
        if (this.cateBean == null) {
            return;
        }
        if (TextUtils.isEmpty(cateBean.getId())) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("cate_id", cateBean.getId());

        // The result is not returned here but published under this key for httpBack to receive.
        // The start and end callbacks do nothing.
        HLLHttpUtils.brandList(TAG, "api/brand/brand_list" + index, param, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    // 初始化界面
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The adapter holds this same list instance, so httpBack changes it in place rather than
        // replacing it.
        adapter = new BrandAdapter(activity, brandListBeans, (view, position) -> {
            Intent intent = new Intent(activity, BrandListActivity.class).putExtra("id", brandListBeans.get(position).getId()).putExtra("name", brandListBeans.get(position).getName());
            AppUtils.startActivity(activity, intent, false);
        }, (view, position, goodsPosition) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", brandListBeans.get(position).getGoods().get(goodsPosition).getId()), false);
        });

        mRecyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener((layout) -> {
            // The page change and request run 500 ms after the gesture. finishRefresh is called as
            // soon as the request is issued, not when httpBack gets the reply.
            layout.getLayout().postDelayed(() -> {
                page = 1;
                getBrandList();
                layout.finishRefresh();
            }, 500);
        });

        refresh.setOnLoadMoreListener((layout) -> {
            layout.getLayout().postDelayed(() -> {
                // The page is incremented before sending, so the reply carries thisPage above 1
                // and is appended.
                page++;
                getBrandList();
                layout.finishLoadMore();
            }, 500);
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are released only when the fragment itself is destroyed. markPageDestroy pairs
        // with the markPageAlive call in onCreateView.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        RestCreator.markPageDestroy(TAG);
    }
}
