/*
 * Shows one product's detail page and runs its spec, cart, order, favourite, coupon, share and
 * customer-service actions. onCreate binds the views, builds the reusable spec dialog and
 * registers LiveEventBus observers in httpBack, so they exist before onStart sends the detail and
 * recommendation requests; each observer fills the screen from the JSON string posted on its key.
 * The spec dialog works on deep copies (specBeans2, specIds2, tempNum) of the confirmed state
 * (specBeans1, specIds1, num), and every change in it runs a SKU lookup so price, image and stock
 * follow the selection. Confirm copies the working state back, then specType decides whether it
 * only records the choice, adds to the cart or opens order creation.
 */
package com.bravatro.mall.ui.activity.goods;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.goods.GoodsBean;
import com.bravatro.mall.bean.goods.GoodsCollectBean;
import com.bravatro.mall.bean.goods.GoodsCouponBean;
import com.bravatro.mall.bean.goods.GoodsDetailsBean;
import com.bravatro.mall.bean.goods.GoodsDetailsDeliveryBean;
import com.bravatro.mall.bean.goods.SpecBean;
import com.bravatro.mall.bean.goods.SpecStockBean;
import com.bravatro.mall.bean.goods.SpecValueBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestClient;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.ui.activity.login.LoginActivity;
import com.bravatro.mall.ui.activity.mine.AddressActivity;
import com.bravatro.mall.ui.activity.mine.MemberCenterActivity;
import com.bravatro.mall.ui.activity.order.CreateOrderActivity;
import com.bravatro.mall.ui.adapter.SpecTypeAdapter;
import com.bravatro.mall.ui.adapter.banner.GoodsDetailsPicBannerHolder;
import com.bravatro.mall.ui.adapter.banner.GoodsDetailsRecommendBannerHolder;
import com.bravatro.mall.ui.adapter.goods.CouponDialogAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.MyDialog;
import com.bravatro.mall.weight.MyJZVideoPlayerStandard;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.banner.Banner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailsActivity extends FragmentActivity {
    /**
     * Passed as the tag of every request made here and to RestCreator's markPageAlive and
     * markPageDestroy, so it ties this page's requests together.
     */
    private static final String TAG = "com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity";

    /**
     * The same object as this, kept so lambdas and anonymous callbacks can pass the Activity
     * without a qualified this.
     */
    private Activity activity;

    @BindView(R.id.videoPlayer)
    MyJZVideoPlayerStandard videoPlayer;
    @BindView(R.id.iv_country_icon)
    ImageView iv_country_icon;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.banner_pic)
    Banner banner_pic;
    @BindView(R.id.btn_video)
    ImageButton btn_video;
    @BindView(R.id.layout_video)
    LinearLayout layout_video;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Last applied scroll offset, clamped to 0..h (one screen width) by the scroll listener; it
     * sets the top bar's alpha.
     */
    private int mScrollY = 0;
    @BindView(R.id.tv_favorable_rate)
    TextView tv_favorable_rate;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_desc)
    TextView tv_address_desc;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    private Dialog dialogSpec;
    private View viewDialogSpec;
    private RelativeLayout layout_content;
    private ImageView iv_close;
    private RecyclerView rv_spec;
    private TextView tv_dialog_spec;
    private TextView tv_confirm;
    private SpecTypeAdapter specTypeAdapter;
    /**
     * specBeans1 holds the spec groups from the server, with the last confirmed choice. specBeans2
     * is the dialog's working copy and is the list the adapter displays.
     */
    private List<SpecBean> specBeans1 = new ArrayList<>();
    private List<SpecBean> specBeans2 = new ArrayList<>();
    /**
     * Numeric ids of the confirmed spec values. Confirm copies them from specIds2, and cancelling
     * the dialog copies them back into specIds2 so the SKU lookup returns to the confirmed choice.
     */
    private List<Long> specIds1 = new ArrayList<>();
    /**
     * Ids of the values chosen in the dialog, one for each chosen value whose id parses as a long.
     * getPrice sorts this list in place before it sends it.
     */
    private List<Long> specIds2 = new ArrayList<>();
    private TextView tv_add;
    private TextView tv_num;
    private TextView tv_less;
    /**
     * Confirmed quantity sent with cart and order requests; it starts at 1 and changes only on
     * confirm.
     */
    private int num = 1;
    /**
     * Quantity shown in the dialog. Each showSpec resets it to num, and the plus and minus buttons
     * keep it between 1 and the SKU stock.
     */
    private int tempNum = 1;
    private ImageView iv_img1;
    private TextView tv_price1;
    private TextView tv_skill;
    private TextView tv_stock;
    /**
     * Set by whichever button opens the dialog, before showSpec runs, and read by the confirm
     * button.
     */
    private int specType = 0; //0规格选择 1加入购物车 2直接购买
    /**
     * Names of the chosen values, joined with ';' in group order and rebuilt from the working
     * copy. It is shown in the dialog and copied to tv_spec on confirm.
     */
    private String specStr = "";
    /**
     * Confirmed value names joined with '-', sent as spec_values with cart and order requests.
     */
    private String specStr1 = "";
    /**
     * Confirmed value ids joined with ',' in group order. It is empty until the first confirm.
     * While empty, the cart and buy buttons open the dialog, and the details observer may reset
     * specBeans1 to the default values.
     */
    private String spec_value_id = "";
    /**
     * Id from the latest SKU response. Each getPrice clears it, so it stays empty until the
     * response for the current selection arrives.
     */
    private String sku_id = "";
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_add_car)
    TextView tv_add_car;
    /**
     * Goods from the latest details response; null until that response arrives. showSpec, share
     * and the SKU observer read it.
     */
    private GoodsBean details;
    ProgressDialog progressDialog;
    /**
     * True while the floating video panel is open. setVideo flips it, and onPause and onResume
     * touch the player only when it is true.
     */
    private boolean isShow = false;
    private String goodsId;
    /**
     * Recommended goods split into pages of at most six, one page for each banner slide.
     */
    private List<List<com.bravatro.mall.bean.home.act.GoodsBean>> recommendGoods = new ArrayList<>();
    @BindView(R.id.banner_recommend)
    Banner banner_recommend;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_buy_now)
    TextView tv_buy_now;
    private CouponDialogAdapter couponadapter;
    /**
     * Page link from the details response, or empty when the response has none; sharing is skipped
     * while it is empty.
     */
    private String shareUrl;
    /**
     * Coupons from the details response. The coupon dialog's adapter shows this same list and
     * marks coupons as received in it.
     */
    private List<GoodsCouponBean> couponBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        activity = this;
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        // Paired with markPageDestroy(TAG) in onDestroy.
        RestCreator.markPageAlive(TAG);

        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // The bar is drawn under the status bar, so the top bar is padded down by the status bar
        // height to keep its content below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        // The goods id comes from the launching Intent's "id" extra and is sent with every goods
        // request; a missing extra leaves it null.
        goodsId = getIntent().getStringExtra("id");
        // One progress dialog shared by all requests on this page; each request shows it on start
        // and dismisses it on end.
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);
        initView();
        initWebView();
        initSpecView();
        // Runs after initSpecView because the SKU observer writes into the dialog's views (image,
        // price, flash-sale tag, stock).
        httpBack();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both requests go out on every start. Returning from the login, address or order screens
        // therefore reloads the address, favourite state and coupons.
        getGoodsDetails();
        getGoodsRecommend();
    }

    //商品详情数据
    private void getGoodsDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        // The matching observer in httpBack handles the result; this callback only shows and hides
        // the shared progress dialog.
        HLLHttpUtils.goodsDetails(TAG, params, new IRequest() {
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

    //返回数据
    private void httpBack() {
        //商品详情数据
        LiveEventBus.get("api/goods/goods_details", String.class).observe(this, s -> {
            // Parsed with the full generic type so fastjson builds a GoodsDetailsBean, then read
            // through casts because response is declared raw.
            BaseDataResponse response = JSON.parseObject(s, new TypeReference<BaseDataResponse<GoodsDetailsBean>>() {
            });
            if (response.getData() != null) {
                shareUrl = TextUtils.isEmpty(((GoodsDetailsBean) response.getData()).getUrl()) ? "" : ((GoodsDetailsBean) response.getData()).getUrl();
                if (((GoodsDetailsBean) response.getData()).getGoods() != null) {
                    details = ((GoodsDetailsBean) response.getData()).getGoods();
                    // The picture banner is set up only when images exist; with none it keeps what
                    // it showed before.
                    if (details.getImgs() != null && details.getImgs().size() > 0) {
                        banner_pic.setAutoPlay(false)
                                .setPages(details.getImgs(), new GoodsDetailsPicBannerHolder())
                                .setBannerStyle(2)
                                .start();
                    }
                    // A missing is_seckill counts as "0"; only the exact string "1" selects the
                    // flash-sale layout and price.
                    if ((TextUtils.isEmpty(details.getIs_seckill()) ?"0":details.getIs_seckill()).equals("1")) {
                        //秒杀价格
                        String price = TextUtils.isEmpty(details.getSeckill_price()) ? "" : "￥" + details.getSeckill_price();
                        String orgPrice = TextUtils.isEmpty(details.getOrg_price()) ? "" : "￥" + details.getOrg_price();
                        tv_price.setText(price);
                        // The old price is hidden when it equals the shown price, and also when
                        // both are empty. For example, seckill 59 and org 99 show ￥59 with ￥99
                        // struck through.
                        if (price.equals(orgPrice)) {
                            tv_old_price.setVisibility(View.GONE);
                        } else {
                            tv_old_price.setText(orgPrice);
                            tv_old_price.setVisibility(View.VISIBLE);
                        }
                        //秒杀商品在界面上只能直接购买
                        tv_add_car.setVisibility(View.GONE);
                        tv_buy.setVisibility(View.GONE);
                        tv_buy_now.setVisibility(View.VISIBLE);

                        String org_price = TextUtils.isEmpty(details.getOrg_price()) ? "" : "￥" + details.getOrg_price();
                        tv_old_price.setText(org_price);
                    } else {
                        //非秒杀价格
                        String price = TextUtils.isEmpty(details.getPrice()) ? "" : "￥" + details.getPrice();
                        String orgPrice = TextUtils.isEmpty(details.getOrg_price()) ? "" : "￥" + details.getOrg_price();
                        tv_price.setText(price);
                        if (price.equals(orgPrice)) {
                            tv_old_price.setVisibility(View.GONE);
                        } else {
                            tv_old_price.setText(orgPrice);
                            tv_old_price.setVisibility(View.VISIBLE);
                        }
                        // Normal goods show the cart and buy buttons and hide the flash-sale
                        // button, which undoes a flash-sale layout from an earlier response.
                        tv_add_car.setVisibility(View.VISIBLE);
                        tv_buy.setVisibility(View.VISIBLE);
                        tv_buy_now.setVisibility(View.GONE);
                    }

                    tv_name.setText(TextUtils.isEmpty(details.getName()) ? "" : details.getName());
                    tv_info.setText(TextUtils.isEmpty(details.getSub_name()) ? "" : details.getSub_name());
                    tv_country.setText(TextUtils.isEmpty(details.getCountry_name()) ? "" : details.getCountry_name());
                    tv_desc.setText(TextUtils.isEmpty(details.getBuy_intro_title()) ? "" : details.getBuy_intro_title());
                    tv_freight.setText(TextUtils.isEmpty(details.getExpress_temp_name()) ? "" : details.getExpress_temp_name());
                    GlideUtils.glideLoad(activity, details.getLittle_img(), iv_country_icon);

                    //商品描述
                    tv_comment_count.setText(TextUtils.isEmpty(details.getComment_num()) ? "商品评价（0）" : "商品评价（" + details.getComment_num() + "）");
                    tv_favorable_rate.setText(TextUtils.isEmpty(details.getHeight_praise_ratio()) ? "好评率（100%）" : "好评率（" + details.getHeight_praise_ratio() + "%）");
                    // The HTML from AppUtils.getHtmlContent is loaded as text/html in UTF-8
                    // against a fixed base URL, so relative references in the content resolve
                    // against that base.
                    webView.loadDataWithBaseURL(
                            "http://www.mall.example/",
                            AppUtils.getHtmlContent(TextUtils.isEmpty(details.getContent()) ? "" : details.getContent()),
                            "text/html",
                            "UTF-8", null);

                    //视频详情
                    videoPlayer.setUp(details.getVd_url(), 1, "");
                    if (details.getImgs() != null && details.getImgs().size() > 0) {
                        GlideUtils.glideLoad(activity, details.getImgs().get(0), videoPlayer.thumbImageView);
                    }

                    // An empty collect_id counts as "0", which means not favourited. Any other
                    // value shows the favourited icon and text.
                    String is_collect = TextUtils.isEmpty(details.getCollect_id()) ? "0" : details.getCollect_id();
                    if (!is_collect.equals("0")) {
                        iv_collect.setImageResource(R.mipmap.ic_collect_sel);
                        tv_collect.setText("已收藏");
                    } else {
                        iv_collect.setImageResource(R.mipmap.ic_collect);
                        tv_collect.setText("收藏");
                    }
                }

                // A null coupon list leaves the previous coupons in place.
                if (((GoodsDetailsBean) response.getData()).getPrivilege() != null) {
                    couponBeans.clear();
                    couponBeans.addAll(((GoodsDetailsBean) response.getData()).getPrivilege());
                }

                // The address row shows the address with its estimated time. When the response has
                // no address, or an empty one, it shows a prompt to add one instead.
                if (((GoodsDetailsBean) response.getData()).getAddress() != null) {
                    GoodsDetailsDeliveryBean deliveryBean = ((GoodsDetailsBean) response.getData()).getAddress();
                    if (!TextUtils.isEmpty(deliveryBean.getAddress())) {
                        //有收货地址
                        tv_address.setText(deliveryBean.getAddress());
                        tv_address_desc.setText(TextUtils.isEmpty(deliveryBean.getPre_time()) ? "" : deliveryBean.getPre_time());
                        tv_address_desc.setVisibility(View.VISIBLE);
                    } else {
                        //没有收货地址
                        tv_address.setText("请添加收货地址");
                        tv_address_desc.setVisibility(View.GONE);
                    }
                } else {
                    tv_address.setText("请添加收货地址");
                    tv_address_desc.setVisibility(View.GONE);
                }

                //规格分类
                if (((GoodsDetailsBean) response.getData()).getSpec() != null && TextUtils.isEmpty(spec_value_id)) {
                    specBeans1.clear();
                    specBeans1.addAll(((GoodsDetailsBean) response.getData()).getSpec());
                    for (int i = 0; i < specBeans1.size(); i++) {
                        SpecBean bean = specBeans1.get(i);
                        if (bean.getSpec_val() != null) {
                            List<SpecValueBean> list = bean.getSpec_val();
                            for (int k = 0; k < list.size(); k++) {
                                SpecValueBean bean1 = list.get(k);
                                // The first value of each group is chosen by default; for example,
                                // groups [red, blue] and [S, M] start as red and S.
                                if (k == 0) {
                                    bean1.setChoose(true);
                                } else {
                                    bean1.setChoose(false);
                                }
                                list.set(k, bean1);
                            }
                            bean.setSpec_val(list);
                            specBeans1.set(i, bean);
                        }
                    }
                }
            }
        });
        //商品SKU
        LiveEventBus.get("api/goods/spec_find_sku", String.class).observe(this, s -> {
            BaseDataResponse response = JSON.parseObject(s, new TypeReference<BaseDataResponse<SpecStockBean>>() {
            });
            if (response.getData() != null) {
                // Kept so the dialog's plus button can check the quantity against this SKU's
                // stock.
                stockBean = (SpecStockBean) response.getData();
                sku_id = stockBean.getId();
                GlideUtils.glideLoad(activity, stockBean.getSku_img(), iv_img1);
                // details is read without a check here. getPrice is only reached through the
                // dialog, and showSpec opens the dialog only after details has arrived.
                if ((TextUtils.isEmpty(details.getIs_seckill()) ?"0":details.getIs_seckill()).equals("1")) {
                    //秒杀价格
                    tv_price1.setText(TextUtils.isEmpty(stockBean.getSeckill_price()) ? "" : "¥" + stockBean.getSeckill_price());
                    tv_skill.setVisibility(View.VISIBLE);
                } else {
                    //非秒杀价格
                    tv_price1.setText(TextUtils.isEmpty(stockBean.getPrice()) ? "" : "¥" + stockBean.getPrice());
                    tv_skill.setVisibility(View.GONE);
                }

                // Stock of five or fewer shows the remaining count, for example 3 gives "仅剩3件" and
                // 0 gives "仅剩0件"; above five the label is blank.
                if (stockBean.getStock() <= 5) {
                    tv_stock.setText("仅剩" + stockBean.getStock() + "件");
                } else {
                    tv_stock.setText("");
                }
            }
        });
        //推荐商品
        LiveEventBus.get("api/goods/goods_deail_recome", String.class).observe(this, s -> {
            BaseListResponse<com.bravatro.mall.bean.home.act.GoodsBean> response = JSON.parseObject(s, new TypeReference<BaseListResponse<com.bravatro.mall.bean.home.act.GoodsBean>>() {
            });
            if (response.getData() != null && response.getData().size() > 0) {
                // Split into pages of six. For example, 14 items give sum 2 and last 2, so pages
                // of 6, 6 and 2. 12 items give two full pages and no remainder page.
                int sum = response.getData().size() / 6;
                int last = response.getData().size() % 6;
                //每次刷新重新分页，避免重复添加
                recommendGoods.clear();
                for (int i = 0; i < sum; i++) {
                    List<com.bravatro.mall.bean.home.act.GoodsBean> dataList = new ArrayList<>();
                    for (int k = i * 6; k < (i + 1) * 6; k++) {
                        dataList.add(response.getData().get(k));
                    }
                    recommendGoods.add(dataList);
                }
                if (last > 0) {
                    List<com.bravatro.mall.bean.home.act.GoodsBean> dataList = new ArrayList<>();
                    for (int k = sum * 6; k < sum * 6 + last; k++) {
                        dataList.add(response.getData().get(k));
                    }
                    recommendGoods.add(dataList);
                }
                // An empty or missing list skips this, so the previous banner stays as it was.
                initRecommend();
            }
        });
        //收藏接口
        LiveEventBus.get("api/goods/goods_collect", String.class).observe(this, s -> {
            BaseDataResponse response = JSON.parseObject(s, new TypeReference<BaseDataResponse<GoodsCollectBean>>() {
            });
            if (response.getData() != null) {
                String is_collect = TextUtils.isEmpty(((GoodsCollectBean) response.getData()).getCollect_id()) ? "0" : ((GoodsCollectBean) response.getData()).getCollect_id();
                if (!is_collect.equals("0")) {
                    // The extra dialog appears only when the response reports the goods as
                    // favourited, not when it is unfavourited.
                    showCollect();
                    iv_collect.setImageResource(R.mipmap.ic_collect_sel);
                    tv_collect.setText("已收藏");
                } else {
                    iv_collect.setImageResource(R.mipmap.ic_collect);
                    tv_collect.setText("收藏");
                }
                details.setCollect_id(is_collect);
            }
        });
        //加入购物车
        LiveEventBus.get("/api/order/add_shop_car", String.class).observe(this, s -> {
            MyToast.showCenterShort(activity, "加入购物车成功");
            LiveEventBus.get("car_refresh").post("");
        });
    }

    //获取推荐商品
    private void getGoodsRecommend() {
        // Sent without the progress dialog; its result is handled by the
        // "api/goods/goods_deail_recome" observer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        HLLHttpUtils.goodsDetailsRecommend(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void initRecommend() {
        // Rebuilt with the whole page list each time a recommendation response arrives.
        banner_recommend.setAutoPlay(false)
                .setPages(recommendGoods, new GoodsDetailsRecommendBannerHolder())
                .setBannerStyle(2)
                .start();
    }

    //获取价格，库存等
    private void getPrice() {
        // Cleared first so a sku_id from an earlier selection is never sent while the new lookup
        // is pending. With no ids, nothing is requested and it stays empty.
        sku_id = "";
        if (specIds2.size() == 0) {
            return;
        }
        //从小到大排序
        Collections.sort(specIds2);
        // Sorting in place also reorders specIds2, which confirm later copies into specIds1. For
        // example, [12, 3, 7] is sent as "3:7:12".
        String str = "";
        for (int i = 0; i < specIds2.size(); i++) {
            if (TextUtils.isEmpty(str)) {
                str = "" + specIds2.get(i);
            } else {
                str = str + ":" + specIds2.get(i);
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("spec_ids", str);
        // The "api/goods/spec_find_sku" observer handles the response and sets sku_id, the
        // dialog's image, price and stock.
        HLLHttpUtils.goodsSKU(TAG, params, new IRequest() {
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
     * Latest SKU response, null until the first lookup returns; while it is null the plus button
     * does nothing.
     */
    private SpecStockBean stockBean;

    /**
     * Settings for the inline description WebView; showDesc applies the same set to its own
     * WebView.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);// 设置可用JavaScript
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);// 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        // 使页面获取焦点
        webView.requestFocusFromTouch();
        webSettings.setLoadsImagesAutomatically(true);
    }

    //初始化view
    private void initView() {
        // h is the screen width in pixels, the scroll distance over which the top bar fades in.
        int h = ScreenUtils.getScreenWidthPx(activity);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Only the RGB parts are kept, with alpha cleared, so a computed alpha can be ORed in:
            // black for the bar, white for the title.
            private int color = Color.parseColor("#000000") & 0x00ffffff;
            private int color1 = Color.parseColor("#ffffff") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Colours update while the previous or the new scroll position is below one
                // screen width. Once past h, further scrolling leaves the bar fully opaque until a
                // scroll event starts or lands below h again.
                if (lastScrollY < h || scrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha grows linearly from 0 to 255 over h pixels. For example, h 1080 and
                    // scrollY 540 give 255*540/1080 = 127, so the bar becomes 0x7F000000 and the
                    // title 0x7FFFFFFF.
                    layout_top.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    tv_title.setTextColor(((255 * mScrollY / h) << 24) | color1);
                }

                // Stores this event's position, clamped when the branch above ran, so the next
                // event can tell whether the previous one was still inside the fade range.
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent, which matches scroll position 0 before any scroll event.
        layout_top.setBackgroundColor(0);
        tv_title.setTextColor(0);
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }

    //初始化规格选择
    private void initSpecView() {
        // The dialog and its views are created once here and reused by every showSpec call, so the
        // listeners below are attached only once.
        viewDialogSpec = getLayoutInflater().inflate(R.layout.dialog_spec, null);
        dialogSpec = MyDialog.myBottomDialog1(activity, viewDialogSpec);

        layout_content = viewDialogSpec.findViewById(R.id.layout_content);
        iv_close = viewDialogSpec.findViewById(R.id.iv_close);
        rv_spec = viewDialogSpec.findViewById(R.id.rv_spec);
        tv_confirm = viewDialogSpec.findViewById(R.id.tv_confirm);

        tv_add = viewDialogSpec.findViewById(R.id.tv_add);
        tv_less = viewDialogSpec.findViewById(R.id.tv_less);
        tv_num = viewDialogSpec.findViewById(R.id.tv_num);
        tv_dialog_spec = viewDialogSpec.findViewById(R.id.tv_dialog_spec);
        iv_img1 = viewDialogSpec.findViewById(R.id.iv_img1);
        tv_price1 = viewDialogSpec.findViewById(R.id.tv_price1);
        tv_skill = viewDialogSpec.findViewById(R.id.tv_skill);
        tv_stock = viewDialogSpec.findViewById(R.id.tv_stock);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_content.getLayoutParams();
        // Set to two thirds of the screen height, dividing first: 1920 gives 640*2 = 1280 pixels.
        params.height = ScreenUtils.getScreenHeightPx(activity) / 3 * 2;
        layout_content.setLayoutParams(params);

        rv_spec.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The callback gets the group index pos and the tapped value's index pos1 within that
        // group.
        specTypeAdapter = new SpecTypeAdapter(activity, specBeans2, (v, pos, pos1) -> {
            SpecBean bean = specBeans2.get(pos);
            List<SpecValueBean> list = bean.getSpec_val();
            for (int k = 0; k < list.size(); k++) {
                SpecValueBean bean1 = list.get(k);
                // One choice per group: only the tapped value stays chosen. For example, tapping M
                // in [S, M, L] leaves only M chosen.
                if (k == pos1) {
                    bean1.setChoose(true);
                } else {
                    bean1.setChoose(false);
                }
                list.set(k, bean1);
            }
            bean.setSpec_val(list);
            specBeans2.set(pos, bean);
            specTypeAdapter.notifyDataSetChanged();
            specStr = "";
            specIds2.clear();
            // The summary and ids are rebuilt from every group, not just the tapped one, so they
            // always match the whole working selection.
            for (int k = 0; k < specBeans2.size(); k++) {
                SpecBean bean1 = specBeans2.get(k);
                if (bean1.getSpec_val() != null) {
                    List<SpecValueBean> list1 = bean1.getSpec_val();
                    for (int j = 0; j < list1.size(); j++) {
                        SpecValueBean bean2 = list1.get(j);
                        if (bean2.isChoose()) {
                            if (TextUtils.isEmpty(specStr)) {
                                specStr = TextUtils.isEmpty(bean2.getSpec_value()) ? "" : bean2.getSpec_value();
                            } else {
                                specStr = specStr + ";" + (TextUtils.isEmpty(bean2.getSpec_value()) ? "" : bean2.getSpec_value());
                            }
                            // An id that fails to parse as a long is left out of the SKU lookup
                            // but still appears in the summary text.
                            try {
                                long id = Long.parseLong(bean2.getId());
                                specIds2.add(id);
                            } catch (Exception e) {

                            }

                        }
                    }
                }
            }
            tv_dialog_spec.setText("已选：" + specStr);
            // Each tap runs a SKU lookup for the new combination.
            getPrice();
        });
        rv_spec.setAdapter(specTypeAdapter);
        // Uses cancel rather than dismiss so the cancel listener below restores the confirmed SKU.
        iv_close.setOnClickListener(v -> dialogSpec.cancel());
        // Closing without confirming (close button, back or a tap outside) goes back to the
        // confirmed values' SKU.
        dialogSpec.setOnCancelListener(dialog -> {
            specIds2.clear();
            specIds2.addAll(specIds1);
            getPrice();
        });
        // Increments only while below the current SKU stock. With stock 3 the count goes 1, 2, 3,
        // and the next tap shows the low-stock toast.
        tv_add.setOnClickListener(v -> {
            if (stockBean == null) return;
            if (tempNum < stockBean.getStock()) {
                tempNum++;
                tv_num.setText("" + tempNum);
            } else {
                MyToast.showCenterShort(activity, "库存不足");
            }
        });
        // The count never drops below 1.
        tv_less.setOnClickListener(v -> {
            if (tempNum > 1) {
                tempNum--;
                tv_num.setText("" + tempNum);
            }
        });
        tv_confirm.setOnClickListener(v -> {
            // dismiss, unlike cancel, does not run the cancel listener, so the working selection
            // and its SKU are kept.
            dialogSpec.dismiss();
            num = tempNum;
            spec_value_id = "";
            specStr1 = "";
            // Builds the ids joined by ',' and the names joined by '-' in group order. For
            // example, values 5 "red" and 9 "M" give "5,9" and "red-M".
            for (int i = 0; i < specBeans2.size(); i++) {
                SpecBean bean = specBeans2.get(i);
                if (bean != null && bean.getSpec_val() != null) {
                    for (int j = 0; j < bean.getSpec_val().size(); j++) {
                        SpecValueBean valueBean = bean.getSpec_val().get(j);
                        if (valueBean != null && valueBean.isChoose()) {
                            if (TextUtils.isEmpty(spec_value_id)) {
                                spec_value_id = valueBean.getId();
                                specStr1 = valueBean.getSpec_value();
                            } else {
                                spec_value_id = spec_value_id + "," + valueBean.getId();
                                specStr1 = specStr1 + "-" + valueBean.getSpec_value();
                            }
                        }
                    }
                }
            }
            // Deep copies, so later edits to the dialog's working lists cannot change the
            // confirmed state.
            specIds1.clear();
            specIds1.addAll(AppUtils.deepCopy(specIds2));
            specBeans1.clear();
            specBeans1.addAll(AppUtils.deepCopy(specBeans2));
            tv_spec.setText(specStr);

            // With specType 0 nothing more happens after the choice is recorded.
            if (specType == 1) {
                addCar();
            } else if (specType == 2) {
                // Login state is read from the "is_login" preference. A logged-out user goes to
                // the login screen instead of order creation, and the confirmed selection is kept.
                if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                    Intent intent = new Intent(activity, CreateOrderActivity.class);
                    intent.putExtra("type", "details");
                    intent.putExtra("id", goodsId);
                    intent.putExtra("num", num);
                    intent.putExtra("spec_value_id", spec_value_id);
                    intent.putExtra("spec_values", specStr1);
                    intent.putExtra("sku_id", sku_id);
                    AppUtils.startActivity(activity, intent, false);
                } else {
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
                }
            }


        });
    }

    //加入购物车
    private void addCar() {
        // Sends the confirmed quantity, value ids, value names and SKU. Success is reported
        // through the "/api/order/add_shop_car" observer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("num", num);
        params.put("spec_value_id", spec_value_id);
        params.put("spec_values", specStr1);
        params.put("sku_id", sku_id);
        HLLHttpUtils.addCar(TAG, params, new IRequest() {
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

    @OnClick({2131297279, 2131297264, 2131296730, 2131296694, 2131296577, 2131296642, 2131296623, 2131296732,
            2131296697, 2131296672, 2131296704, 2131296701, 2131296695, 2131296423, 2131296747, 2131297280})
    void onClick(View v) {
        // Clicks from the views bound by @OnClick are dispatched here by R.id; an id with no
        // matching case does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_share:
                // Sharing needs the loaded goods, whose name and sub-name fill the message, as
                // well as a non-empty link.
                if (details == null) return;
                if (TextUtils.isEmpty(shareUrl)) return;
                showShare();
                break;
            case R.id.layout_service: //客服中心
                if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                    loginRong();
                } else {
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
                }
                break;
            case R.id.layout_address: //收货地址
                AppUtils.startActivity(activity, new Intent(activity, AddressActivity.class), false);
                break;
            case R.id.layout_collect: //收藏
                if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                    collect();
                } else {
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
                }
                break;
            case R.id.layout_coupon: //优惠券
                if (couponBeans.size() == 0) {
                    MyToast.showCenterShort(activity, "没有优惠券");
                    return;
                }
                showCoupon();
                break;
            case R.id.layout_desc: //购买须知
                showDesc();
                break;
            case R.id.layout_spec: //规格/参数选择
                // The spec row only records a selection, because confirm with specType 0 neither
                // adds to the cart nor orders.
                specType = 0;
                showSpec();
                break;
            case R.id.layout_comment: //查看全部评论：评论
                Intent intentComment = new Intent(activity, GoodsCommentActivity.class);
                intentComment.putExtra("id", goodsId);
                AppUtils.startActivity(activity, intentComment, false);
                break;
            case R.id.layout_v: //会员中心
                AppUtils.startActivity(activity, new Intent(activity, MemberCenterActivity.class), false);
                break;
            case R.id.btn_video:
                setVideo();
                break;
            case R.id.tv_add_car: //加入购物车
                // Without a confirmed selection the dialog opens and its confirm completes the
                // add; otherwise the stored selection is added straight away.
                specType = 1;
                if (TextUtils.isEmpty(spec_value_id)) {
                    showSpec();
                } else {
                    addCar();
                }
                break;
            case R.id.tv_buy: //直接购买
                specType = 2;
                // The spec check comes before the login check, so a logged-out user still picks
                // specs here and is sent to login from confirm.
                if (TextUtils.isEmpty(spec_value_id)) {
                    showSpec();
                } else if (!DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
                } else {
                    Intent intent = new Intent(activity, CreateOrderActivity.class);
                    intent.putExtra("type", "details");
                    intent.putExtra("id", goodsId);
                    intent.putExtra("num", num);
                    intent.putExtra("spec_value_id", spec_value_id);
                    intent.putExtra("sku_id", sku_id);
                    intent.putExtra("spec_values", specStr1);
                    AppUtils.startActivity(activity, intent, false);
                }
                break;
            case R.id.tv_buy_now: //秒杀立即抢购
                // Unlike tv_buy, login is checked first, so a logged-out user never reaches the
                // dialog from this button.
                if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                    specType = 2;
                    if (TextUtils.isEmpty(spec_value_id)) {
                        showSpec();
                    } else {
                        Intent intent = new Intent(activity, CreateOrderActivity.class);
                        intent.putExtra("type", "details");
                        intent.putExtra("id", goodsId);
                        intent.putExtra("num", num);
                        intent.putExtra("spec_value_id", spec_value_id);
                        intent.putExtra("sku_id", sku_id);
                        intent.putExtra("spec_values", specStr1);
                        AppUtils.startActivity(activity, intent, false);
                    }
                } else {
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
                }
                break;
        }
    }

    //连接融云服务
    private void loginRong() {
        //连接融云IM
        progressDialog.show();
        RongIM.getInstance();
        // The token comes from the "rongToken" preference, empty when it is absent. Every callback
        // dismisses the progress dialog; only success opens the customer-service chat, and an
        // incorrect token closes the dialog with no message.
        RongIM.connect(DBSharedPreferences.getPreferences().getResultString("rongToken", ""), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String s) {
                progressDialog.dismiss();
                CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                        .nickName("融云")//名字
                        .build();
                RongIM.getInstance().startCustomerServiceChat(activity, "service", "在线客服", csInfo);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                progressDialog.dismiss();
                MyToast.showCenterShort(activity, "链接客服失败");
            }
        });
    }

    private void showCoupon() {
        // A new dialog and adapter are built on each open, both bound to the shared couponBeans
        // list.
        View view = getLayoutInflater().inflate(R.layout.dialog_coupon, null);
        MyDialog.myBottomDialog(activity, view);
        RecyclerView rv_coupon = view.findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        couponadapter = new CouponDialogAdapter(activity, couponBeans, (v, pos) -> {
            if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                GoodsCouponBean bean = couponBeans.get(pos);
                // Only coupons with is_receive 0 are claimed; tapping one already received does
                // nothing.
                if (bean.getIs_receive() == 0) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("id", bean.getId());
                    RestClient.builder().url("api/goods/receive_privilege").tag(TAG).params(params).success((String response) -> {
                        MyToast.showCenterShort(activity, "领取成功");
                        // On success the coupon is marked received in the shared list and the
                        // adapter refreshes. Error and failure leave the coupon unchanged and show
                        // no message.
                        bean.setIs_receive(1);
                        couponBeans.set(pos, bean);
                        couponadapter.notifyDataSetChanged();
                    }).error((int code, String msg) -> {

                    }).failure(() -> {

                    }).onRequest(new IRequest() {
                        @Override
                        public void onRequestStart() {
                            progressDialog.show();
                        }

                        @Override
                        public void onRequestEnd() {
                            progressDialog.dismiss();
                        }
                    }).build().post();
                }
            } else {
                AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
            }
        });
        rv_coupon.setAdapter(couponadapter);
    }

    //收藏商品
    private void collect() {
        // The same request is sent whatever the current state; the "api/goods/goods_collect"
        // observer sets the icon and text from the collect_id it returns.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        HLLHttpUtils.goodsCollect(TAG, params, new IRequest() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    //视频动画
    private void setVideo() {
        // Disabled for the 500 ms of the animation, so a second tap cannot start the opposite
        // animation while one is running.
        btn_video.setEnabled(false);
        if (!isShow) { //展开
            isShow = true;
            layout_video.setVisibility(View.VISIBLE);
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(layout_video, "scaleX", 0f, 1f);
            ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(layout_video, "scaleY", 0f, 1f);
            // Opening grows the panel from zero scale while it slides in from half of dp_150 below
            // and half the screen width to the right, all over 500 ms with deceleration.
            ObjectAnimator moveYIn = ObjectAnimator.ofFloat(layout_video, "translationY", activity.getResources().getDimension(R.dimen.dp_150) / 2, 0f);
            ObjectAnimator moveXIn = ObjectAnimator.ofFloat(layout_video, "translationX", ScreenUtils.getScreenWidthPx(activity) / 2, 0f);
            set.setDuration(500);
            set.setInterpolator(new DecelerateInterpolator());
            set.play(moveYIn).with(moveXIn).with(scaleXIn).with(scaleYIn);
            set.start();

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                btn_video.setEnabled(true);
            }, 500);

            // When currentState is 0 or 5, the player's start button is clicked as the panel
            // opens.
            if (videoPlayer.currentState == 5 || videoPlayer.currentState == 0) {
                videoPlayer.startButton.performClick();
            }
        } else { //关闭
            isShow = false;
            AnimatorSet closeSet = new AnimatorSet();
            ObjectAnimator scaleXOut = ObjectAnimator.ofFloat(layout_video, "scaleX", 1f, 0f);
            ObjectAnimator scaleYOut = ObjectAnimator.ofFloat(layout_video, "scaleY", 1f, 0f);
            ObjectAnimator moveYOut = ObjectAnimator.ofFloat(layout_video, "translationY", 0f, activity.getResources().getDimension(R.dimen.dp_150) / 2);
            ObjectAnimator moveXOut = ObjectAnimator.ofFloat(layout_video, "translationX", 0f, ScreenUtils.getScreenWidthPx(activity) / 2);
            closeSet.setDuration(500);
            closeSet.setInterpolator(new DecelerateInterpolator());
            closeSet.play(moveYOut).with(moveXOut).with(scaleXOut).with(scaleYOut);
            closeSet.start();
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                // Hidden only after the 500 ms closing animation ends, so the shrink stays
                // visible.
                layout_video.setVisibility(View.GONE);
                btn_video.setEnabled(true);
            }, 500);

            // When currentState is 3, the start button is clicked as the panel closes.
            if (videoPlayer.currentState == 3) {
                videoPlayer.startButton.performClick();
            }
        }
    }

    //规格选择弹框
    private void showSpec() {
        // The dialog is not opened until the details response has arrived. Goods without spec
        // groups leave specBeans1 empty and still open it, as its confirm button adds or buys.
        if (details == null) {
            return;
        }
        dialogSpec.show();
        specBeans2.clear();
        // Each open starts from a deep copy of the confirmed groups, so edits dropped by
        // cancelling never reach specBeans1.
        specBeans2.addAll(AppUtils.deepCopy(specBeans1));
        // The quantity also restarts at the confirmed value on each open.
        tempNum = num;
        tv_num.setText("" + tempNum);
        specTypeAdapter.notifyDataSetChanged();
        specStr = "";
        specIds2.clear();
        // The same rebuild as in the value-click handler, which gives the summary and the ids for
        // the first SKU lookup.
        for (int i = 0; i < specBeans2.size(); i++) {
            SpecBean bean = specBeans2.get(i);
            if (bean.getSpec_val() != null) {
                List<SpecValueBean> list = bean.getSpec_val();
                for (int j = 0; j < list.size(); j++) {
                    SpecValueBean bean1 = list.get(j);
                    if (bean1.isChoose()) {
                        if (TextUtils.isEmpty(specStr)) {
                            specStr = TextUtils.isEmpty(bean1.getSpec_value()) ? "" : bean1.getSpec_value();
                        } else {
                            specStr = specStr + ";" + (TextUtils.isEmpty(bean1.getSpec_value()) ? "" : bean1.getSpec_value());
                        }
                        try {
                            long id = Long.parseLong(bean1.getId());
                            specIds2.add(id);
                        } catch (Exception e) {

                        }

                    }
                }
            }

        }
        tv_dialog_spec.setText("已选：" + specStr);
        getPrice();

    }

    //商品描述弹框
    private void showDesc() {
        // A new dialog and WebView for each open. It shows buy_intro_text, or an empty page when
        // details is missing or the text is empty.
        View view = getLayoutInflater().inflate(R.layout.dialog_desc, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        ImageView iv_close = view.findViewById(R.id.iv_close); //关闭
        WebView webView = view.findViewById(R.id.webView);
        iv_close.setOnClickListener(v -> dialog.dismiss());
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);// 设置可用JavaScript
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);// 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        // 使页面获取焦点
        webView.requestFocusFromTouch();
        webSettings.setLoadsImagesAutomatically(true);
        webView.loadDataWithBaseURL(
                "http://www.mall.example/",
                AppUtils.getHtmlContent(details != null && !TextUtils.isEmpty(details.getBuy_intro_text()) ? details.getBuy_intro_text() : ""),
                "text/html",
                "UTF-8",
                null);
    }

    //收藏
    private void showCollect() {
        // Shown after a favourite response; only its close button is wired.
        View view = getLayoutInflater().inflate(R.layout.dialog_collect, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tv_close = view.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(v -> dialog.dismiss());
    }

    //分享弹框
    private void showShare() {
        View view = getLayoutInflater().inflate(R.layout.dialog_share, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_wx = view.findViewById(R.id.tv_wx);
        TextView tv_friends = view.findViewById(R.id.tv_friends);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        TextView tv_copy = view.findViewById(R.id.tv_copy);

        iv_close.setOnClickListener(v -> dialog.dismiss());

        // Sends the share link to a WeChat chat; tv_friends below sends the same message with the
        // timeline scene instead.
        tv_wx.setOnClickListener(v -> {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = TextUtils.isEmpty(details.getName()) ? "" : details.getName();
            msg.description = TextUtils.isEmpty(details.getSub_name()) ? "" : details.getSub_name();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is "webpage" plus the current time in milliseconds, so consecutive
            // requests get different values.
            req.transaction = TextUtils.isEmpty("webpage") ? String.valueOf(System.currentTimeMillis()) : "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            MyApplication.iwxapi.sendReq(req);
            dialog.dismiss();
        });

        tv_friends.setOnClickListener(v -> {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = TextUtils.isEmpty(details.getName()) ? "" : details.getName();
            msg.description = TextUtils.isEmpty(details.getSub_name()) ? "" : details.getSub_name();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = TextUtils.isEmpty("webpage") ? String.valueOf(System.currentTimeMillis()) : "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            MyApplication.iwxapi.sendReq(req);
            dialog.dismiss();
        });

        tv_qq.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tv_copy.setOnClickListener(v -> {
            // Puts the share link on the clipboard as plain text labelled "share_url".
            ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("share_url", shareUrl);
            clip.setPrimaryClip(data);
            MyToast.showCenterShort(activity, "已复制到剪贴板");
            dialog.dismiss();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all JZ players so playback stops once the page closes; markPageDestroy pairs
        // with markPageAlive in onCreate.
        JZVideoPlayer.releaseAllVideos();
        RestCreator.markPageDestroy(TAG);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press, backPress returns true and the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the floating panel is open and the video is playing, by clicking the
        // player's start button.
        if (isShow && this.videoPlayer.currentState == this.videoPlayer.CURRENT_STATE_PLAYING) {
            this.videoPlayer.startButton.performClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return, the video resumes if the panel is still open and the player is paused.
        if (isShow && this.videoPlayer.currentState == this.videoPlayer.CURRENT_STATE_PAUSE) {
            this.videoPlayer.startButton.performClick();
        }
    }

}
