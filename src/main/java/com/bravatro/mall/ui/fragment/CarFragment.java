/*
 * Shows the shopping cart with per-item selection, quantity stepping and deletion, plus a paged
 * grid of recommended goods below it. onCreateView binds the views, builds both adapters in
 * initView, registers LiveEventBus observers in httpBack, and then starts the cart and
 * recommendation requests. Those HLLHttpUtils calls do not hand results back directly: each
 * response reaches this fragment through the observer keyed by its endpoint path, or by the "car"
 * key passed to homeForU. carBeans and goodsBeans are shared by the observers and the adapters.
 * Selection lives in each CarBean's choose flag, and getPrice and setAllChooseUi re-derive the
 * totals and the select-all state from those flags after every change.
 */
package com.bravatro.mall.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseFragment;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.bean.order.CarBean;
import com.bravatro.mall.bean.order.CarPriceBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestClient;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.order.CreateOrderActivity;
import com.bravatro.mall.ui.adapter.order.CarAdapter;
import com.bravatro.mall.ui.adapter.order.CarLikeAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 购物车
 */
public class CarFragment extends BaseFragment {

    /**
     * Passed to markPageAlive, markPageDestroy and every request made here, so all of this page's
     * requests are grouped under the class name.
     */
    private static final String TAG = CarFragment.class.getCanonicalName();
    private View viewParent;
    private Activity activity;
    @BindView(R.id.topBarLayout)
    LinearLayout topBarLayout;
    @BindView(R.id.btn_edit)
    TextView btn_edit;
    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;
    @BindView(R.id.btn_del)
    TextView btn_del;
    @BindView(R.id.btn_pay)
    TextView btn_pay;
    @BindView(R.id.iv_choose_all)
    ImageView iv_choose_all;
    @BindView(R.id.layout_price)
    LinearLayout layout_price;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    @BindView(R.id.btn_home)
    TextView btn_home;
    @BindView(R.id.layout_data)
    RelativeLayout layout_data;
    @BindView(R.id.rv_car)
    RecyclerView rv_car;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    /**
     * The same list instance is handed to CarAdapter, so it is only mutated in place (clear,
     * addAll, set) and must never be reassigned.
     */
    private List<CarBean> carBeans = new ArrayList<>();
    private CarAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Recommendation page number. It is reset to 1 before a fresh load, which makes the "car"
     * observer replace goodsBeans instead of appending to them, and load-more increments it.
     */
    private int page = 1;
    private List<GoodsBean>goodsBeans = new ArrayList<>();
    private CarLikeAdapter likeAdapter;
    /**
     * True while the bottom bar shows delete instead of price. It is reset to false whenever a
     * non-empty cart list arrives.
     */
    private boolean isEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewParent = inflater.inflate(R.layout.fragment_car, null);
        activity = getActivity();
        // Must run before topBarLayout is padded below and before initView touches the bound
        // RecyclerViews.
        ButterKnife.bind(this, viewParent);
        //沉浸式
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // fitsSystemWindows(false) lets the content draw under the status bar, so the top bar is
        // pushed down by the status bar's height.
        topBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        //加入管理
        RestCreator.markPageAlive(TAG);
        // 对话框
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // Runs before httpBack so that adapter and likeAdapter already exist when any observer
        // calls notifyDataSetChanged on them.
        initView();

        //注册网络接口observer
        httpBack();

        //获取购物车列表
        getCar();

        //获取推荐列表
        page = 1;
        getLike();

        return viewParent;
    }

    /** 注册网络接口observer  */
    private void httpBack() {
        //获取购物车列表observer
        LiveEventBus.get("/api/order/car_list", String.class).observe(this, response -> {
            // A non-empty list shows the data layout, leaves edit mode, and recalculates the price
            // and the select-all icon. An empty list and a null data field both fall through to
            // the same empty-state layout with load-more disabled.
            BaseListResponse<CarBean> response1 = JSON.parseObject(response, new TypeReference<BaseListResponse<CarBean>>() {
            });
            if (response1.getData() != null) {
                carBeans.clear();
                carBeans.addAll(response1.getData());
                adapter.notifyDataSetChanged();

                if (carBeans.size() > 0) {
                    layout_empty.setVisibility(View.GONE);
                    layout_data.setVisibility(View.VISIBLE);
                    refresh.setEnableLoadMore(true);
                    layout_bottom.setVisibility(View.VISIBLE);
                    btn_edit.setVisibility(View.VISIBLE);
                    layout_price.setVisibility(View.VISIBLE);
                    btn_del.setVisibility(View.GONE);
                    btn_pay.setVisibility(View.VISIBLE);
                    // The list has just been replaced, so the bar is forced back to its non-edit
                    // state to match isEdit.
                    btn_edit.setText("编辑");
                    isEdit=false;

                    // The price is recomputed from the choose flags on the freshly parsed beans.
                    getPrice();
                    setAllChooseUi();
                } else {
                    carBeans.clear();
                    adapter.notifyDataSetChanged();
                    layout_empty.setVisibility(View.VISIBLE);
                    layout_data.setVisibility(View.GONE);
                    refresh.setEnableLoadMore(false);
                    layout_bottom.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.GONE);
                }
            } else {
                carBeans.clear();
                adapter.notifyDataSetChanged();
                layout_empty.setVisibility(View.VISIBLE);
                layout_data.setVisibility(View.GONE);
                refresh.setEnableLoadMore(false);
                layout_bottom.setVisibility(View.GONE);
                btn_edit.setVisibility(View.GONE);
            }
        });

        //获取推荐列表observer
        LiveEventBus.get("car", String.class).observe(this, response -> {
            BaseDataResponse<PageBean<GoodsBean>> response1 = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (response1.getData() != null) {
                PageBean<GoodsBean> data = response1.getData();
                // Once the server reports no next page, the refresh layout stops offering
                // load-more.
                refresh.setNoMoreData(!data.isHasNext());
                if (data.getData() != null) {
                    // Page 1 means a fresh load, so the old items are replaced. For example, with
                    // page 3 the new items are appended after pages 1 and 2.
                    if (page == 1) {
                        goodsBeans.clear();
                    }
                    goodsBeans.addAll(data.getData());
                    likeAdapter.notifyDataSetChanged();
                }
            }
        });

        //计算购物车价格observer
        LiveEventBus.get("/api/order/count_price", String.class).observe(this, response -> {
            BaseDataResponse<CarPriceBean> response1 = JSON.parseObject(response, new TypeReference<BaseDataResponse<CarPriceBean>>() {
            });
            if (response1.getData() != null) {
                CarPriceBean carPriceBean = response1.getData();
                // An empty sum_price shows "¥0". For example, a sum_price of "12.50" shows
                // "¥12.50".
                tv_total_money.setText(TextUtils.isEmpty(carPriceBean.getSum_price())? "¥0" : "¥" + carPriceBean.getSum_price());
                tv_freight.setText(TextUtils.isEmpty(carPriceBean.getExp_price())? "运费：0元" : "运费：" + carPriceBean.getExp_price() + "元");
            }
        });

        //删除购物车observer
        LiveEventBus.get("/api/order/car_del", String.class).observe(this, response -> {
            // After a delete the whole cart is reloaded rather than pruned locally, so the list,
            // price and counts all come from the server list.
            getCar();
        });

        //购物车列表刷新observer
        LiveEventBus.get("car_refresh", String.class).observe(this, response -> {
            // Any post to "car_refresh" reloads the cart list.
            getCar();
        });
        LiveEventBus.get("car_refresh", String.class).observe(this, response -> {
            getCar();
        });
    }

    @OnClick({R.id.btn_edit, R.id.btn_del, R.id.btn_pay, R.id.btn_home, R.id.layout_choose_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit: //编辑购物车
                // Edit mode swaps the price block for the delete button. The pay button's
                // visibility is left unchanged.
                isEdit = !isEdit;
                if (isEdit) {
                    btn_edit.setText("完成");
                    layout_price.setVisibility(View.GONE);
                    btn_del.setVisibility(View.VISIBLE);
                } else {
                    btn_edit.setText("编辑");
                    layout_price.setVisibility(View.VISIBLE);
                    btn_del.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_del: //删除
                del();
                break;
            case R.id.btn_pay: //去结算

                // Joins the ids of selected items with commas. For example, selected ids 5 and 9
                // give "5,9". With nothing selected the method returns without opening the order
                // screen.
                String ids = "";
                for (int i = 0; i < carBeans.size(); i++) {
                    CarBean bean = carBeans.get(i);
                    if (bean.isChoose()) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = bean.getId();
                        } else {
                            ids = ids + "," + bean.getId();
                        }
                    }
                }
                if (TextUtils.isEmpty(ids)) {
                    return;
                }
                // Uses request code 1, and "type" tells the order screen the ids come from the
                // cart.
                AppUtils.startActivityForResult(activity, new Intent(activity, CreateOrderActivity.class)
                                .putExtra("ids", ids)
                                .putExtra("type", "car")
                        , 1, false);
                break;
            case R.id.btn_home: //去首页逛逛
                LogUtils.e("====btn_home====");
                // Navigation is handed to whatever observes the "to_jingpin" key.
                LiveEventBus.get("to_jingpin").post("");
                break;
            case R.id.layout_choose_all:  //全选
                // If every item is already chosen, all are cleared; otherwise all are chosen. For
                // example, 2 of 3 chosen selects all 3, and 3 of 3 clears them. On an empty cart
                // num and the size are both 0, so the loop does nothing.
                int num = 0;
                for (int i = 0; i < carBeans.size(); i++) {
                    CarBean bean = carBeans.get(i);
                    if (bean.isChoose()) {
                        num++;
                    }
                }
                for (int i = 0; i < carBeans.size(); i++) {
                    CarBean bean = carBeans.get(i);
                    if (num == carBeans.size()) {
                        bean.setChoose(false);
                    } else {
                        bean.setChoose(true);
                    }
                    carBeans.set(i, bean);
                    // Passing a payload asks the adapter for a partial rebind of the row instead
                    // of a full one.
                    adapter.notifyItemChanged(i, "1");
                }

                getPrice();
                setAllChooseUi();
                break;
        }
    }

    /** 获取购物车列表  */
    private void getCar() {
        // The result arrives through the "/api/order/car_list" observer. The callbacks are empty,
        // so no progress dialog is shown.
        HLLHttpUtils.carList(TAG, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**  删除 */
    private void del() {
        // Builds the same comma-joined id list as checkout. With nothing selected, no delete
        // request is sent.
        String ids = "";
        for (int i = 0; i < carBeans.size(); i++) {
            CarBean bean = carBeans.get(i);
            if (bean.isChoose()) {
                if (TextUtils.isEmpty(ids)) {
                    ids = bean.getId();
                } else {
                    ids = ids + "," + bean.getId();
                }
            }
        }
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        // On completion the "/api/order/car_del" observer reloads the cart.
        HLLHttpUtils.carDel(TAG, map, new IRequest() {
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

    /**  获取推荐  */
    private void getLike() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", 2);
        // The "car" key routes the response to this fragment's recommendation observer rather than
        // to other screens using homeForU.
        HLLHttpUtils.homeForU(TAG,"car",map, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**  计算购物车价格  */
    private void getPrice() {
        // With nothing selected the totals are zeroed locally and no request is sent.
        String ids = "";
        for (int i = 0; i < carBeans.size(); i++) {
            CarBean bean = carBeans.get(i);
            if (bean.isChoose()) {
                if (TextUtils.isEmpty(ids)) {
                    ids = bean.getId();
                } else {
                    ids = ids + "," + bean.getId();
                }
            }
        }
        if (TextUtils.isEmpty(ids)) {
            tv_total_money.setText("¥0");
            tv_freight.setText("运费：0元");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ids", ids);
            // The totals are written by the "/api/order/count_price" observer, not here.
            HLLHttpUtils.carPrice(TAG, map, new IRequest() {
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
    }

    private void initView() {
        //购物车列表
        rv_car.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_car.setNestedScrollingEnabled(false);
        // The four callbacks are, in order: toggle a row's choose flag, increase quantity,
        // decrease quantity, and open the goods detail page.
        adapter = new CarAdapter(activity, carBeans, (v, position) -> {
            CarBean bean = carBeans.get(position);
            bean.setChoose(!bean.isChoose());
            carBeans.set(position, bean);
            adapter.notifyItemChanged(position, "1");
            //刷新价格
            getPrice();
            //修改全选UI
            setAllChooseUi();
        }, (view, position) -> {
            // Only the server request is made here. The row's displayed count changes only after
            // setNum succeeds.
            int num = carBeans.get(position).getNum() + 1;
            setNum(position, num);
        }, (view, position) -> {
            CarBean bean = carBeans.get(position);
            // Decrease is ignored at 1, so this screen never requests a quantity below 1.
            if (bean.getNum() > 1) {
                setNum(position, bean.getNum() - 1);
            }
        }, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", carBeans.get(position).getGoods_id()), false);
        });
        rv_car.setAdapter(adapter);

        //推荐列表
        rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods.setNestedScrollingEnabled(false);
        likeAdapter = new CarLikeAdapter(activity, goodsBeans, (v, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), false);
        });
        rv_goods.setAdapter(likeAdapter);

        refresh.setOnRefreshListener(refreshLayout -> {
            // After a 500 ms delay the cart and page 1 of recommendations are reloaded.
            // finishRefresh is called right away without waiting for either response.
            refreshLayout.getLayout().postDelayed(() -> {
                getCar();
                page = 1;
                getLike();

                refreshLayout.finishRefresh();
            }, 500);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Fetches the next recommendation page. The observer appends it because page is
                // then greater than 1.
                page++;
                getLike();

                refreshLayout.finishLoadMore();
            }, 500);
        });
    }

    /**  设置购物车数量  */
    private void setNum(int pos, int num) {
        // Sends the row's id and the new quantity. On success the bean at pos is updated and the
        // price recomputed. Error and failure leave the shown count as it was.
        HashMap map = new HashMap();
        map.put("id", carBeans.get(pos).getId());
        map.put("num", num);
        RestClient.builder()
                .url("/api/order/set_car_num")
                .tag(TAG)
                .params(map)
                .success(s -> {
                    CarBean bean = carBeans.get(pos);
                    bean.setNum(num);
                    carBeans.set(pos, bean);
                    adapter.notifyItemChanged(pos, "1");
                    //刷新价格
                    getPrice();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        progressDialog.dismiss();
                    }
                })
                .build().post();
    }

    /**  修改全选UI  */
    private void setAllChooseUi() {
        // Counts chosen rows to drive the icon and both button labels. For example, 2 of 3 chosen
        // gives the unselected icon and "结算(2)". An empty cart gives 0 == 0 and shows the selected
        // icon.
        int num = 0;
        for (int i = 0; i < carBeans.size(); i++) {
            CarBean bean = carBeans.get(i);
            if (bean.isChoose()) {
                num++;
            }
        }
        if (num == carBeans.size()) {
            iv_choose_all.setImageResource(R.mipmap.ic_choose_sel);
        } else {
            iv_choose_all.setImageResource(R.mipmap.ic_choose);
        }
        btn_pay.setText("结算(" + num + ")");
        btn_del.setText("删除(" + num + ")");
    }

    @Override
    public void onDestroy() {
        // Uses the same TAG given to markPageAlive in onCreateView.
        super.onDestroy();
        //移出管理
        RestCreator.markPageDestroy(TAG);
    }
}
