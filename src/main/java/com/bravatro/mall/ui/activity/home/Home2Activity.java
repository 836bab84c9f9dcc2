/*
 * Builds a promotion page with a title, a server-chosen background colour, a banner, a
 * three-column hot-goods row and a paged vertical goods list. onCreate sets up the views, then
 * fires the top-section request and the first list page. Responses arrive on LiveEventBus channels
 * named after the API paths and are applied in httpBack, while IRequest callbacks only show and
 * hide the progress dialog. Scrolling fades the top bar from transparent to opaque black over the
 * first 245dp.
 */
package com.bravatro.mall.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.bravatro.mall.bean.home.act.Act2Bean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.adapter.banner.Home2BannerViewHolder;
import com.bravatro.mall.ui.adapter.home.Home2PageGoodsAdapter;
import com.bravatro.mall.ui.adapter.home.Home2PageHotGoodsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.banner.Banner;
import com.bravatro.mall.weight.banner.Transformer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home2Activity extends FragmentActivity {
	private static final String TAG = "com.bravatro.mall.ui.activity.home.Home2Activity";
	private Activity activity;
	@BindView(R.id.layout_top)
	LinearLayout layout_top;
	@BindView(R.id.layout_parent)
	RelativeLayout layout_parent;
	@BindView(R.id.scrollView)
	NestedScrollView scrollView;
	@BindView(R.id.tv_title)
	TextView tv_title;
	
	@BindView(R.id.banner)
	Banner banner;       //轮播
	@BindView(R.id.rv_hot_goods)
	RecyclerView rv_hot_goods;
	@BindView(R.id.rv_goods)
	RecyclerView rv_goods;
	@BindView(R.id.refresh)
	RefreshLayout refresh;
	@BindView(R.id.layout_banner)
	LinearLayout layout_banner;
	
	private ProgressDialog progressDialog;
	/**
	 * Scroll offset clamped to 0..h, from which the top bar's alpha is computed.
	 */
	private int mScrollY = 0;
	
	private Home2PageHotGoodsAdapter hotGoodsAdapter;
	/**
	 * Banner items, taken from at most the first three banner entries of the response.
	 */
	private List<GoodsBean> goodsBeans1 = new ArrayList<>();
	/**
	 * Hot-goods row items, likewise capped at the first three recome entries.
	 */
	private List<GoodsBean> goodsBeans = new ArrayList<>();
	
	private Home2PageGoodsAdapter goodsAdapter;
	private int page = 1;
	private List<GoodsBean> goodsListBeans = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_2);
		activity = this;
		RestCreator.markPageAlive(TAG);
		MyApplication.addActivities(this);
		ButterKnife.bind(this);
		
		ImmersionBar.with(this)
			.fullScreen(false)
			.fitsSystemWindows(false)
			.statusBarDarkFont(true)
			.flymeOSStatusBarFontColor(android.R.color.black)
			.keyboardEnable(true)
			.navigationBarWithKitkatEnable(false)
			.init();
		
		layout_top.setPadding(0,ScreenUtils.getStatusBarHeight(activity),0,0);
		// The banner block is pushed below the status bar plus a further 45dp, because
		// ImmersionBar lets the layout draw under the status bar.
		layout_banner.setPadding(0,ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dip2px(activity,45),0,0);
		
		progressDialog = new ProgressDialog(activity,"",R.style.dialog_progress);
		
		initView();
		
		getAct2();
		
		page = 1;
		getGoods();
		
		httpBack();
	}
	
	
	private void getAct2() {
		HLLHttpUtils.act2(TAG, new IRequest() {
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
		HashMap<String,Object> params = new HashMap<>();
		params.put("page",page);
		HLLHttpUtils.act2Goods(TAG, params, new IRequest() {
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
		LiveEventBus.get("api/activity/act2_top", String.class).observe(this, json -> {
			BaseDataResponse<Act2Bean> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<Act2Bean>>() {
			});
			if(response.getData() != null){
				Act2Bean dataBean = response.getData();
				
				// An empty name becomes "", and an empty colour falls back to #f5f5f5 before
				// Color.parseColor, which expects a form such as "#RRGGBB".
				tv_title.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
				layout_parent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(dataBean.getBackgroud_color()) ? "#f5f5f5" : dataBean.getBackgroud_color()));
				
				if(dataBean.getBanner() != null){
					// Only indices 0 to 2 are copied, so a response with five banner items shows
					// three. The banner is started only if at least one item was copied.
					for(int i = 0; i < dataBean.getBanner().size(); i++) {
						if (i < 3) {
							goodsBeans1.add(dataBean.getBanner().get(i));
						}
					}
					if(goodsBeans1.size() > 0){
						initBanner();
					}
				}
				
				if(dataBean.getRecome() != null){
					for(int i = 0; i < dataBean.getRecome().size(); i++){
						if(i < 3) {
							goodsBeans.add(dataBean.getRecome().get(i));
						}
					}
					hotGoodsAdapter.notifyDataSetChanged();
				}
			}
		});
		
		LiveEventBus.get("api/activity/act2_list", String.class).observe(this, json -> {
			BaseDataResponse<PageBean<GoodsBean>> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
			});
			if(response.getData() != null){
				PageBean<GoodsBean> pageBean = response.getData();
				// hasNext decides whether pulling up can fetch another page.
				refresh.setNoMoreData(!pageBean.isHasNext());
				
				// Page 1 clears the list even when its data is null, so an empty first page leaves
				// an empty list. Later pages append.
				if(pageBean.getThisPage() == 1){
					goodsListBeans.clear();
				}
				if(pageBean.getData() != null){
					goodsListBeans.addAll(pageBean.getData());
				}
				goodsAdapter.notifyDataSetChanged();
			}
		});
	}
	
	private void initBanner(){
		banner.setAutoPlay(false)
			.setPages(goodsBeans1, new Home2BannerViewHolder())
			.setBannerStyle(0)
			.setBannerAnimation(Transformer.Scale)
			.start();
	}
	
	private void initView(){
		// Taps in either list open GoodsDetailsActivity with the tapped item's id, read from that
		// list's own backing data.
		rv_hot_goods.setLayoutManager(new GridLayoutManager(activity,3));
		rv_hot_goods.setNestedScrollingEnabled(false);
		hotGoodsAdapter = new Home2PageHotGoodsAdapter(activity, goodsBeans, (view, i) -> AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(i).getId()), false));
		rv_hot_goods.setAdapter(hotGoodsAdapter);
		
		rv_goods.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
		rv_goods.setNestedScrollingEnabled(false);
		goodsAdapter = new Home2PageGoodsAdapter(activity, goodsListBeans, (view, i) -> AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsListBeans.get(i).getId()), false));
		rv_goods.setAdapter(goodsAdapter);
	
		refresh.setEnableRefresh(false);
		// Only load-more is used. After 500 ms, page is advanced and requested and the loading
		// indicator ends straight away. The reply's thisPage decides whether it replaces or
		// extends the list.
		refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
			page++;
			getGoods();
			refreshLayout.finishLoadMore();
		}, 500));
		
		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			private int lastScrollY = 0;// 滑动距离
			// h is 245dp in pixels, the scroll distance over which the bar becomes opaque. color
			// keeps only the RGB bits of black, so an alpha byte can be ORed on top.
			private int h = ScreenUtils.dip2px(activity, 245);
			private int color = Color.parseColor("#000000") & 0xffffff;
			
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Updates run while the previous or current offset is below h. Once both are past
				// h they stop, but the first event that crosses h still clamps to full opacity.
				if (lastScrollY < h || scrollY < h) {
					scrollY = Math.min(h, scrollY);
					mScrollY = scrollY > h ? h : scrollY;
					// Alpha is 255*mScrollY/h shifted into the top byte. Example: if h is 700 px
					// and scrollY is 350, alpha is 127, giving 0x7F000000, half-transparent black.
					// At scrollY of h or more it is 0xFF000000.
					layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | (color));
				}
				lastScrollY = scrollY;
			}
		});
		
		// The bar starts fully transparent, matching an offset of 0 until the first scroll event.
		layout_top.setBackgroundColor(0);
	}
	
	@OnClick({R.id.layout_back})
	void onClick(View view){
		switch (view.getId()){
			case R.id.layout_back:
				AppUtils.finishActivity(activity);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the TAG registration made with markPageAlive in onCreate.
		RestCreator.markPageDestroy(TAG);
	}

}
