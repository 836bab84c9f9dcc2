/*
 * Shows one tab of the user's order list, picked by the "index" argument, and a paged two-column
 * grid of recommended goods when that list is empty. Each HLLHttpUtils call is given an event key
 * ("order_" + index, "order" + index + "like", the action paths and "order_pay_" + index), and
 * httpBack observes LiveEventBus channels with those same names, parses their JSON with fastjson
 * and updates the lists or reacts to the action. Cancel and confirm-receipt successes, like a
 * successful payment, reset page to 1 and reload the list. Payment results come back on mHandler
 * for Alipay and through the "wx_pay_callback" broadcast for WeChat.
 */
package com.bravatro.mall.ui.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseFragment;
import com.bravatro.mall.bean.alipay.PayResult;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.bean.order.CommentGoodsBean;
import com.bravatro.mall.bean.order.OrderBean;
import com.bravatro.mall.bean.order.OrderGoodsBean;
import com.bravatro.mall.bean.wx.WXSignBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.order.AddCommentActivity;
import com.bravatro.mall.ui.activity.order.OrderDetailsActivity;
import com.bravatro.mall.ui.activity.order.OrderPackageActivity;
import com.bravatro.mall.ui.adapter.order.CarLikeAdapter;
import com.bravatro.mall.ui.adapter.order.OrderAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.MyDialog;
import com.bravatro.mall.weight.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment {

    /**
     * Every tab instance uses this same string as the request tag and as the key for
     * RestCreator.markPageAlive and markPageDestroy.
     */
    private static final String TAG = "com.bravatro.mall.ui.fragment.mine.OrderFragment";

    private Activity activity;

    private View viewParent;

    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;

    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    @BindView(R.id.refresh)
    RefreshLayout refresh;

    /**
     * Both pages are 1-based: a reload sets the value to 1, and load more increments it before the
     * next request.
     */
    private int page = 1;
    private int pageGoods = 1;

    /**
     * Tab from the arguments. It sets the "type" filter sent to the server and is appended to
     * every event key, so each tab only picks up its own results.
     */
    private int index;

    /**
     * Set by the "order_list_search" event. A null or empty keyword is sent as "".
     */
    private String keyword;

    /**
     * OrderAdapter and CarLikeAdapter are given these same list objects, so each list is changed
     * in place and then notified, never replaced.
     */
    private List<OrderBean> orderBeans = new ArrayList<>();
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private OrderAdapter adapter;
    private CarLikeAdapter likeAdapter;

    /**
     * Shown on request start and dismissed on request end for the action requests, but not for
     * list or goods loading.
     */
    ProgressDialog progressDialog;

    // 支付方式
    private String pay = "alipay";

    // 支付宝
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. The
     * Alipay result posted from payThread is therefore handled there, where the toasts and the
     * reload can run.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    LogUtils.e("=====" + payResult.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000" gets the same failure toast, and the list is
                    // not reloaded.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        MyToast.showCenterShort(activity, "支付成功");
                        // Tells other "mine_refresh" observers to update, then reloads this tab
                        // from its first page.
                        LiveEventBus.get("mine_refresh").post("");
                        page = 1;
                        getOrder();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        MyToast.showCenterShort(activity, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    // 微信
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only "wx_pay_callback" is added to the filter in initView, but the action is still
            // checked before the extras are read.
            if (action.equals("wx_pay_callback")) {
                // If the extra is missing, -1 is used. That matches neither ERR_OK nor
                // ERR_USER_CANCEL, so it ends in the error toast.
                int errcode = intent.getIntExtra("errcode", -1);
                if (errcode == BaseResp.ErrCode.ERR_OK) {
                    MyToast.showCenterShort(activity, "支付成功");
                    LiveEventBus.get("mine_refresh").post("");
                    page = 1;
                    getOrder();
                } else if (errcode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    MyToast.showCenterShort(activity, "支付取消");
                } else {
                    MyToast.showCenterShort(activity, "支付错误");
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 搜索: the keyword is kept while the pager has destroyed this page's view, whose next
        // onCreateView loads with it.
        LiveEventBus.get("order_list_search", String.class).observe(this, s -> {
            // Observed with the fragment as owner, so the search stays active across view
            // recreation until the fragment itself is destroyed.
            keyword = s;
            page = 1;
            getOrder();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewParent = inflater.inflate(R.layout.fragment_order, container, false);
        activity = getActivity();
        ButterKnife.bind(this, viewParent);
        // Paired with RestCreator.markPageDestroy(TAG) in onDestroy.
        RestCreator.markPageAlive(TAG);

        Bundle bundle = getArguments();
        // Expects the arguments bundle built by newInstance. Without "index", the default 0 gives
        // the all-orders tab.
        index = bundle.getInt("index", 0);

        // The dialog takes the activity, so it is created after activity has been read.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // initView must run before getOrder and httpBack, because their callbacks use adapter,
        // likeAdapter and refresh.
        initView();

        page = 1;
        getOrder();
        // Observers here are bound to getViewLifecycleOwner(), so they are dropped when the view
        // is destroyed and registered again on the next onCreateView.
        httpBack();

        return viewParent;
    }

    private void httpBack() {
        // Any poster of "order_list_refresh" makes every live order tab reload from page 1.
        LiveEventBus.get("order_list_refresh", String.class).observe(getViewLifecycleOwner(), s -> {
            // 刷新
            page = 1;
            getOrder();
        });

        // 订单列表
        LiveEventBus.get("order_" + index, String.class).observe(getViewLifecycleOwner(), json -> {
            // The list channel carries a response envelope whose data is a page of OrderBean. If
            // data is null, the list stays as it was, but the empty check below still runs.
            BaseDataResponse<PageBean<OrderBean>> bean = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<OrderBean>>>() {
            });
            if (bean.getData() != null) {
                PageBean<OrderBean> pageBean = bean.getData();
                // The shared refresh layout's no-more-data flag follows whichever list answered
                // last, orders here or goods below.
                refresh.setNoMoreData(!pageBean.isHasNext());
                // Only a response for page 1 clears the list. For example, thisPage 2 appends to
                // the rows already held, so a reload and a load more can share this one handler.
                if (pageBean.getThisPage() == 1) {
                    orderBeans.clear();
                }
                if (pageBean.getData() != null) {
                    orderBeans.addAll(pageBean.getData());
                }
                adapter.notifyDataSetChanged();
            }

            // An empty order list swaps in the empty layout and starts the recommended goods from
            // page 1. Load more then pages goods rather than orders.
            if (orderBeans.size() == 0) {
                layout_data.setVisibility(View.GONE);
                layout_empty.setVisibility(View.VISIBLE);
                // 猜你喜欢
                pageGoods = 1;
                getGoods();
            } else {
                layout_data.setVisibility(View.VISIBLE);
                layout_empty.setVisibility(View.GONE);
            }
        });

        // 猜你喜欢
        LiveEventBus.get("order" + index + "like", String.class).observe(getViewLifecycleOwner(), json -> {
            BaseDataResponse<PageBean<GoodsBean>> bean = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<GoodsBean>>>() {
            });
            if (bean.getData() != null) {
                PageBean<GoodsBean> pageBean = bean.getData();
                refresh.setNoMoreData(!pageBean.isHasNext());
                // Same rule as the order list: page 1 replaces the goods, later pages append.
                if (pageBean.getThisPage() == 1) {
                    goodsBeans.clear();
                }
                if (pageBean.getData() != null) {
                    goodsBeans.addAll(pageBean.getData());
                }
                likeAdapter.notifyDataSetChanged();
            }
        });

        // 取消订单
        LiveEventBus.get("/api/order/cancel_order" + index, String.class).observe(getViewLifecycleOwner(), s -> {
            // Reached only when the cancel endpoint posts to this tab's key. Failure messages are
            // not handled here.
            MyToast.showCenterShort(activity, "取消成功");
            LiveEventBus.get("mine_refresh").post("");
            page = 1;
            getOrder();
        });

        // 提醒发货
        LiveEventBus.get("/api/order/remind_send" + index, String.class).observe(getViewLifecycleOwner(), s -> MyToast.showCenterShort(activity, "提醒成功"));

        // 确认收货
        LiveEventBus.get("/api/order/confirm_recept" + index, String.class).observe(getViewLifecycleOwner(), s -> {
            MyToast.showCenterShort(activity, "收货成功");
            LiveEventBus.get("mine_refresh").post("");
            page = 1;
            getOrder();
        });

        // 订单支付
        LiveEventBus.get("order_pay_" + index, String.class).observe(getViewLifecycleOwner(), json -> {
            // The branch follows the pay field as it is when the response arrives. That is the
            // choice made in showPay's dialog, which also sent payType to the server.
            if (pay.equals("alipay")) {// 支付宝
                BaseDataResponse<String> bean = JSON.parseObject(json, new TypeReference<BaseDataResponse<String>>() {
                });
                if (bean.getData() != null) {
                    // payV2 blocks until the Alipay flow ends, so it runs on its own thread, and
                    // the result map goes back through mHandler as SDK_PAY_FLAG.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(bean.getData(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (pay.equals("wechat")) {// 微信支付
                BaseDataResponse<WXSignBean> bean = JSON.parseObject(json, new TypeReference<BaseDataResponse<WXSignBean>>() {
                });
                if (bean.getData() != null) {
                    // Copies the server's signed fields into a WeChat PayReq unchanged. The result
                    // does not come back here but through the "wx_pay_callback" broadcast handled
                    // by myBroadcastReceiver.
                    PayReq request = new PayReq();
                    WXSignBean wxSignBean = bean.getData();
                    request.appId = wxSignBean.getAppid();
                    request.partnerId = wxSignBean.getPartnerid();// 微信支付分配的商户号
                    request.prepayId = wxSignBean.getPrepayid();
                    request.packageValue = wxSignBean.getPack();
                    request.nonceStr = wxSignBean.getNoncestr();// 随机字符串
                    request.timeStamp = wxSignBean.getTimestamp();
                    request.sign = wxSignBean.getSign();
                    MyApplication.iwxapi.sendReq(request);
                }
            }
        });
    }

    private void getGoods() {
        // Fixed type 4 with the current pageGoods. The result comes back on "order" + index +
        // "like".
        HashMap map = new HashMap<>();
        map.put("page", pageGoods);
        map.put("type", 4);
        HLLHttpUtils.homeForU(TAG, "order" + index + "like", map, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    // 订单
    private void getOrder() {
        HashMap map = new HashMap<>();
        map.put("page", page);// 页码
        // Index 0 sends an empty type (every status). Any other tab sends its index as text, for
        // example tab 2 sends "2".
        map.put("type", index == 0 ? "" : index + "");// 订单状态
        map.put("keyword", !TextUtils.isEmpty(keyword) ? keyword : "");// 关键词
        // The result is handled by the "order_" + index observer in httpBack, not by this
        // IRequest, whose callbacks are empty.
        HLLHttpUtils.orderList(TAG, "order_" + index, map, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    private void initView() {
        rv_order.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_order.setNestedScrollingEnabled(false);
        // The lambdas are passed to OrderAdapter in the order that adapter expects. The first two
        // both open OrderDetailsActivity with request code 1. The rest cancel, pay by order_no,
        // remind shipping, open OrderPackageActivity, confirm receipt and start a review.
        adapter = new OrderAdapter(activity, orderBeans,
                (v, position) -> AppUtils.startActivityForResult(activity, new Intent(activity, OrderDetailsActivity.class).putExtra("id", orderBeans.get(position).getId()), 1, false),
                (v, position, childPosition) -> AppUtils.startActivityForResult(activity, new Intent(activity, OrderDetailsActivity.class).putExtra("id", orderBeans.get(position).getId()), 1, false),
                (v, position) -> showCancel(orderBeans.get(position).getId()),
                (v, position) -> showPay(orderBeans.get(position).getOrder_no()),
                (v, position) -> {
                    // The reminder is sent with no confirmation dialog. Success is handled by the
                    // "/api/order/remind_send" + index observer.
                    HashMap map = new HashMap<>();
                    map.put("id", orderBeans.get(position).getId());
                    HLLHttpUtils.orderWakeup(TAG, "/api/order/remind_send" + index, map, new IRequest() {
                        @Override
                        public void onRequestStart() {
                            progressDialog.show();
                        }

                        @Override
                        public void onRequestEnd() {
                            progressDialog.dismiss();
                        }
                    });
                },
                (v, position) -> AppUtils.startActivity(activity, new Intent(activity, OrderPackageActivity.class).putExtra("id", orderBeans.get(position).getId()), false),
                (v, position) -> showReceive(orderBeans.get(position).getId()),
                (v, position) -> {
                    // 评价
                    if (orderBeans.get(position) != null && orderBeans.get(position).getDetails() != null) {
                        // Each non-null detail line becomes a CommentGoodsBean with its goods id,
                        // name and image and fixed starting values. If no line qualifies, nothing
                        // is launched.
                        List<CommentGoodsBean> goods = new ArrayList<>();
                        for (int i = 0; i < orderBeans.get(position).getDetails().size(); i++) {
                            OrderGoodsBean orderGoodsBean = orderBeans.get(position).getDetails().get(i);
                            if (orderGoodsBean != null) {
                                CommentGoodsBean commentGoodsBean = new CommentGoodsBean(orderGoodsBean.getGoods_id(), orderGoodsBean.getName(), orderGoodsBean.getImg(), "", 5, 0, new ArrayList<>());
                                goods.add(commentGoodsBean);
                            }
                        }
                        if (goods.size() > 0) {
                            // This is the fragment's own startActivityForResult, so the result
                            // goes to the fragment, while the other launches here go through
                            // AppUtils with the activity.
                            startActivityForResult(new Intent(activity, AddCommentActivity.class).putExtra("id", orderBeans.get(position).getId()).putExtra("goods", (Serializable) goods), 1);
                            activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                        }
                    }
                });
        rv_order.setAdapter(adapter);

        // Recommended goods are shown two per row.
        rv_goods.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_goods.setNestedScrollingEnabled(false);
        likeAdapter = new CarLikeAdapter(activity, goodsBeans, (v, position) -> AppUtils.startActivityForResult(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsBeans.get(position).getId()), 1, false));
        rv_goods.setAdapter(likeAdapter);

        // After a 500 ms delay, the list reloads from page 1. finishRefresh runs as soon as the
        // request is sent, not when its response arrives.
        refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getOrder();
            refreshLayout.finishRefresh();
        }, 500));
        // Load more pages whichever list is visible: goods while there are no orders, otherwise
        // the next order page.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            if (orderBeans.size() == 0) {
                pageGoods++;
                getGoods();
            } else {
                page++;
                getOrder();
            }
            refreshLayout.finishLoadMore();
        }, 500));

        // Registered on the activity so that WeChat result broadcasts reach this fragment. It is
        // unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("wx_pay_callback");
        activity.registerReceiver(myBroadcastReceiver, intentFilter);
    }

    /**
     * Asks for confirmation first. The dialog is dismissed before the cancel request, and success
     * reloads the list through the "/api/order/cancel_order" + index observer.
     */
    private void showCancel(String id) {
        // inflate the layout of the popup window
        View popupView = getLayoutInflater().inflate(R.layout.dialog_common, null);
        // create the popup window
        Dialog popupWindow = MyDialog.myCenterDialog(activity, popupView);

        TextView tv_title = popupView.findViewById(R.id.tv_title);
        TextView btn_cancel = popupView.findViewById(R.id.btn_cancel);
        TextView btn_confirm = popupView.findViewById(R.id.btn_confirm);
        tv_title.setText("确认取消订单？");
        btn_cancel.setOnClickListener(v -> popupWindow.dismiss());
        btn_confirm.setOnClickListener(v -> {
            popupWindow.dismiss();

            HashMap map = new HashMap<>();
            map.put("id", id);
            HLLHttpUtils.orderCancel(TAG, "/api/order/cancel_order" + index, map, new IRequest() {
                @Override
                public void onRequestStart() {
                    progressDialog.show();
                }

                @Override
                public void onRequestEnd() {
                    progressDialog.dismiss();
                }
            });
        });
    }

    /**
     * Same confirmation flow as showCancel. Success is handled by the "/api/order/confirm_recept"
     * + index observer, which reloads the list.
     */
    private void showReceive(String id) {
        // inflate the layout of the popup window
        View popupView = getLayoutInflater().inflate(R.layout.dialog_common, null);
        // create the popup window
        Dialog popupWindow = MyDialog.myCenterDialog(activity, popupView);

        TextView tv_title = popupView.findViewById(R.id.tv_title);
        TextView btn_cancel = popupView.findViewById(R.id.btn_cancel);
        TextView btn_confirm = popupView.findViewById(R.id.btn_confirm);
        tv_title.setText("确认收货？");
        btn_cancel.setOnClickListener(v -> popupWindow.dismiss());
        btn_confirm.setOnClickListener(v -> {
            popupWindow.dismiss();

            HashMap map = new HashMap<>();
            map.put("id", id);
            HLLHttpUtils.orderReceive(TAG, "/api/order/confirm_recept" + index, map, new IRequest() {
                @Override
                public void onRequestStart() {
                    progressDialog.show();
                }

                @Override
                public void onRequestEnd() {
                    progressDialog.dismiss();
                }
            });
        });
    }

    private void showPay(String order_no) {
        // Each time the dialog opens it starts on Alipay, so a WeChat choice from an earlier
        // dialog does not carry over.
        pay = "alipay";
        // inflate the layout of the popup window
        View popupView = getLayoutInflater().inflate(R.layout.dialog_pay_way, null);
        // create the popup window
        Dialog popupWindow = MyDialog.myBottomDialog(activity, popupView);

        LinearLayout layout_pay_alipay = popupView.findViewById(R.id.layout_pay_alipay);
        LinearLayout layout_pay_wx = popupView.findViewById(R.id.layout_pay_wx);
        Button btn_pay = popupView.findViewById(R.id.btn_pay);
        // The two option clicks set pay and swap which option gets the highlighted background.
        layout_pay_alipay.setOnClickListener(v -> {
            pay = "alipay";
            layout_pay_alipay.setBackgroundResource(R.drawable.round_stroke_d0011b_5);
            layout_pay_wx.setBackgroundResource(R.drawable.round_bg_5);
        });
        layout_pay_wx.setOnClickListener(v -> {
            pay = "wechat";
            layout_pay_alipay.setBackgroundResource(R.drawable.round_bg_5);
            layout_pay_wx.setBackgroundResource(R.drawable.round_stroke_d0011b_5);
        });
        btn_pay.setOnClickListener(v -> {
            popupWindow.dismiss();
            pay(pay, order_no);
        });
    }

    /**
     * Requests a payment signature with fixed type "3". The "order_pay_" + index observer decides
     * how to parse and launch the payment.
     */
    private void pay(String payType, String order_no) {
        HashMap map = new HashMap<>();
        map.put("type", "3");
        map.put("payType", payType);
        map.put("order_no", order_no);
        HLLHttpUtils.paySign(TAG, "order_pay_" + index, map, new IRequest() {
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

    /**
     * The only place in this class that sets the "index" argument read in onCreateView.
     */
    public static OrderFragment newInstance(int index) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on activity having been set in onCreateView.
        activity.unregisterReceiver(myBroadcastReceiver);

        RestCreator.markPageDestroy(TAG);
    }
}
