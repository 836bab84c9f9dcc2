/*
 * Shows one activity category's goods in a two-column grid under a horizontal row of sub-category
 * tabs, paged by pull-up load-more. onCreate reads the category id, optional sub-category id and
 * title from the Intent, seeds the tab list with an entry whose id is "0", then requests the
 * sub-categories and, if no sub-category was passed, the first goods page. IRequest callbacks only
 * show and hide the progress dialog. Parsed results are applied in httpBack from LiveEventBus
 * channels named after each API path. cateId, childCateId and page are shared state that every
 * goods request reads.
 */
package com.bravatro.mall.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.bean.home.act26.Cate26ChildBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.home.Home26PageCateAdapter;
import com.bravatro.mall.ui.adapter.home.Home6PageGoods2Adapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home26CateActivity extends FragmentActivity {
	/**
	 * Passed with every request and to markPageAlive and markPageDestroy, so the same value must
	 * be used in all of those calls.
	 */
	private static final String TAG = "com.bravatro.mall.ui.activity.home.Home26CateActivity";
	private Activity activity;
	@BindView(R.id.layout_top)
	LinearLayout layout_top;
	@BindView(R.id.rv_cate)
	RecyclerView rv_cate;
	@BindView(R.id.rv_goods)
	RecyclerView rv_goods;
	@BindView(R.id.refresh)
	RefreshLayout refresh;
	@BindView(R.id.tv_title)
	TextView tv_title;
	
	private ProgressDialog progressDialog;
	private String cateId,childCateId;
	private String title;
	
	private Home26PageCateAdapter cateAdapter;
	/**
	 * Index 0 holds the seeded "0" entry added in onCreate, and server sub-categories are appended
	 * after it, so adapter positions equal list indices.
	 */
	private List<CateBean> cateBeans = new ArrayList<>();
	private Home6PageGoods2Adapter goodsAdapter;
	private int page = 1;
	private List<GoodsBean> goodsBeans = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_26_cate);
		activity = this;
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
		
		// ImmersionBar is set not to fit system windows, so the top bar is padded down by the
		// status bar height to keep its content out from under the status bar.
		layout_top.setPadding(0,ScreenUtils.getStatusBarHeight(activity),0,0);
		
		RestCreator.markPageAlive(TAG);
		progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
		
		cateId = getIntent().getStringExtra("id1");
		childCateId = getIntent().getStringExtra("id2");
		title = getIntent().getStringExtra("title");
		
		tv_title.setText(!TextUtils.isEmpty(title) ? title : "");
		
		initView();
		
		// The seeded entry's id "0" is the same value getGoods sends as child_cate_id when no
		// sub-category is set, so choosing this tab repeats the default request.
		CateBean cateBean = new CateBean();
		cateBean.setId("0");
		cateBean.setName("全部");
		cateBeans.add(cateBean);
		cateAdapter.notifyDataSetChanged();
		
		// When a sub-category comes with the Intent, goods are not loaded here. The act26_list_top
		// observer loads them once it finds that id among the tabs, and if the id never appears,
		// no goods request is made.
		if(TextUtils.isEmpty(childCateId)){
			page = 1;
			getGoods();
		}
		
		getCate();
		
		httpBack();
	}
	
	private void getCate(){
		// Without a category id, neither tabs nor goods are requested, and only the seeded tab is
		// shown.
		if(TextUtils.isEmpty(cateId))return;
		
		HashMap<String,Object> params = new HashMap<>();
		params.put("cate_id",cateId);
		HLLHttpUtils.act26ListTop(TAG, params, new IRequest() {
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
	
	private void getGoods(){
		if(TextUtils.isEmpty(cateId))return;
		
		HashMap<String,Object> params = new HashMap<>();
		params.put("cate_id",cateId);
		// Example: cateId "5", no sub-category and page 2 send cate_id=5, child_cate_id=0, page=2.
		params.put("child_cate_id",TextUtils.isEmpty(childCateId) ? "0" : childCateId);
		params.put("page",page);
		HLLHttpUtils.act26Goods(TAG, params, new IRequest() {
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
	
	private void httpBack(){
		// Both observers are tied to this activity's lifecycle. This one appends the
		// sub-categories after the seeded entry, then selects the tab whose id equals childCateId
		// and loads its first goods page.
		LiveEventBus.get("api/activity/act26_list_top", String.class).observe(this, json -> {
			BaseDataResponse<Cate26ChildBean> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<Cate26ChildBean>>() {
			});
			if(response.getData() != null){
				if(response.getData().getChild_cate() != null){
					cateBeans.addAll(response.getData().getChild_cate());
					cateAdapter.notifyDataSetChanged();
					if(!TextUtils.isEmpty(childCateId)){
						// The loop does not stop at the first match, so each tab whose id equals
						// childCateId triggers its own selection and page-1 request.
						for(int i = 0; i < cateBeans.size(); i++) {
							if (childCateId.equals(cateBeans.get(i).getId())){
								cateAdapter.setChoose(i);
								page = 1;
								getGoods();
							}
						}
					}
				}
			}
		});
	
		LiveEventBus.get("api/activity/act26_list", String.class).observe(this, json -> {
			BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
			});
			if(response.getData() != null){
				PageBean<GoodsBean> pageBean = response.getData();
				// A page beyond the current one was requested for a category that has since been
				// switched away from, so it is dropped.
				if(pageBean.getThisPage() > page)
					return;
				refresh.setNoMoreData(!pageBean.isHasNext());
				if(pageBean.getData() != null){
					// Page 1 replaces the list and later pages append. A tab switch resets page to
					// 1, so the first response after it clears the previous tab's goods.
					if(pageBean.getThisPage() == 1){
						goodsBeans.clear();
					}
					goodsBeans.addAll(pageBean.getData());
					goodsAdapter.notifyDataSetChanged();
				}
			}
		});
	}
	
	private void initView(){
		rv_cate.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false));
		// A tap makes the tapped tab's id the new childCateId and restarts paging, and the page-1
		// response then replaces the grid.
		cateAdapter = new Home26PageCateAdapter(activity, cateBeans, (view, i) -> {
			cateAdapter.setChoose(i);
			childCateId = cateBeans.get(i).getId();
			page = 1;
			getGoods();
		});
		rv_cate.setAdapter(cateAdapter);
		
		rv_goods.setLayoutManager(new GridLayoutManager(activity,2));
		rv_goods.setNestedScrollingEnabled(false);
		goodsAdapter = new Home6PageGoods2Adapter(activity, goodsBeans, (view, i) -> AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(i).getId()), false));
		rv_goods.setAdapter(goodsAdapter);
		
		// Only load-more is enabled. After 500 ms it advances page and requests it, then ends the
		// loading indicator at once instead of waiting for the response.
		refresh.setEnableRefresh(false);
		refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
			page++;
			getGoods();
			refreshLayout.finishLoadMore();
		}, 500));
		// Load-more stays off until a goods response reports hasNext.
		refresh.setNoMoreData(true);
	}
	
	@OnClick({R.id.iv_back})
	void onClick(View view){
		switch (view.getId()){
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
