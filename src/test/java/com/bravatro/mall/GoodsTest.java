/*
 * Robolectric tests that drive the goods detail screen and its spec, coupon and share dialogs,
 * then the review list, favourites, browsing history and member centre, all against the server
 * data the base class holds. Each test checks shown texts, the intents the screen started and the
 * rows the server recorded. The static helpers find a view in an activity, dialog or view, tap it,
 * lay out a list so that a row's holder exists, and open activities through Robolectric. A dialog
 * must already be shown before dialog() or spec() can find it, because they search only the
 * dialogs shown so far.
 */
package com.bravatro.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.server.MallData;
import com.bravatro.mall.ui.activity.ImagePagerActivity;
import com.bravatro.mall.ui.activity.goods.GoodsCommentActivity;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.login.LoginActivity;
import com.bravatro.mall.ui.activity.mine.CollectActivity;
import com.bravatro.mall.ui.activity.mine.MemberCenterActivity;
import com.bravatro.mall.ui.activity.mine.MyViewHistoryActivity;
import com.bravatro.mall.ui.activity.mine.score.RechargeActivity;
import com.bravatro.mall.ui.activity.order.CreateOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Goods details, its dialogs and reviews; favourites, history, member centre. */
public class GoodsTest extends MallTestBase {

    /**
     * Dispatches on the container's runtime type: Activity, then Dialog, and anything else is cast
     * to View, so an object of another type fails with ClassCastException. The result is null when
     * the id is absent.
     */
    static View view(Object in, int id) {
        return in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
    }

    /**
     * A missing id surfaces here as a NullPointerException, and a view that is not a TextView as a
     * ClassCastException.
     */
    static String text(Object in, int id) {
        return ((TextView) view(in, id)).getText().toString();
    }

    /**
     * performClick runs the listener at once; settle() follows every tap, so callers never add
     * their own.
     */
    static void tap(Object in, int id) {
        view(in, id).performClick();
        settle();
    }

    /** The latest dialog that holds view id. */
    static Dialog dialog(int id) {
        // Walks from the newest shown dialog back to the oldest. The loop has no lower bound, so
        // when no dialog holds the id the index drops below zero and get() throws instead of
        // returning null.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; ; i--) {
            if (view(shown.get(i), id) != null) {
                return shown.get(i);
            }
        }
    }

    /** Row pos of the list id, laid out so that its holder exists. */
    static View row(Object in, int id, int pos) {
        // A RecyclerView creates holders only when it is laid out. It is therefore measured at an
        // exact 1080 px width with a zero, UNSPECIFIED height spec so the height follows the
        // content, then laid out to that height. findViewHolderForAdapterPosition then gives the
        // bound holder; a pos with no holder makes itemView throw NullPointerException.
        RecyclerView rv = (RecyclerView) view(in, id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Counts the adapter's items, not the laid-out rows, so it reflects loaded data before any
     * layout.
     */
    static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * setup() carries the activity through create, start, resume and visible before settle().
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /**
     * Each call pops one intent from the shadow's queue of started activities, so consecutive
     * calls see consecutive starts; an empty queue gives a NullPointerException.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static GoodsDetailsActivity details(String id) {
        // The detail screen takes the goods id as the "id" extra; a non-empty name is the sign
        // that the detail reply has been bound.
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class, new Intent().putExtra("id", id));
        waitUntil(() -> !text(a, R.id.tv_name).isEmpty());
        return a;
    }

    /** Taps value k of spec group g in the spec dialog. */
    static void spec(int g, int k) {
        ((ViewGroup) view(row(dialog(R.id.rv_spec), R.id.rv_spec, g), R.id.flowLayout)).getChildAt(k).performClick();
        // Group g and value k are zero-based; spec(1, 1), for example, picks the second value of
        // the second group.
        settle();
    }

    static void loadMore(Activity a) {
        ((SmartRefreshLayout) a.findViewById(R.id.refresh)).autoLoadMore();
        // Robolectric's paused main looper runs delayed messages only when its clock moves, so it
        // is advanced 500 ms for what autoLoadMore posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Address text is whole_area followed by detail with no separator; child 2 of each banner is
     * its "current/total" counter, so "1/3" means the first of three pictures.
     */
    @Test
    public void detailsShowPicturesPriceDeliveryRecommendationsAndEnterHistory() {
        loggedIn("13800000001");
        // Saved as the default address (is_default '1') so that the detail screen shows it.
        server.data.addresses.add(JSONObject.parseObject("{id:'7',user_id:'1',whole_area:'上海市徐汇区',detail:'漕溪北路1号',is_default:'1'}"));
        GoodsDetailsActivity a = details("8");
        assertEquals("￥368.00", text(a, R.id.tv_price));
        assertEquals("￥450.00", text(a, R.id.tv_old_price));
        assertEquals("商品评价（3）", text(a, R.id.tv_comment_count));
        assertEquals("上海市徐汇区漕溪北路1号", text(a, R.id.tv_address));
        assertEquals("1/3", ((TextView) ((ViewGroup) view(a, R.id.banner_pic)).getChildAt(2)).getText());
        assertEquals("1/2", ((TextView) ((ViewGroup) view(a, R.id.banner_recommend)).getChildAt(2)).getText());
        tap(a, R.id.btn_video);
        assertEquals(View.VISIBLE, view(a, R.id.layout_video).getVisibility());
        // Viewing goods 6 after goods 8 puts two entries in the history, newest first: row 1 is
        // goods 8.
        details("6");
        MyViewHistoryActivity h = open(MyViewHistoryActivity.class, new Intent());
        waitUntil(() -> count(h, R.id.rv) == 2);
        row(h, R.id.rv, 1).performClick();
        assertEquals("8", shadowOf(h).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * Traced: the choice leaves a stock of 2; minus at 1 stays at 1; the first plus gives 2; the
     * second plus would give 3, above stock, so the count stays 2 and the shortage toast shows.
     * Confirm writes the chosen values joined by ";".
     */
    @Test
    public void specSetsStockAndQuantityStaysWithinOneAndStock() {
        GoodsDetailsActivity a = details("7");
        tap(a, R.id.layout_spec);
        spec(0, 1);
        spec(1, 1);
        Dialog d = dialog(R.id.tv_stock);
        assertEquals("仅剩2件", text(d, R.id.tv_stock));
        tap(d, R.id.tv_less);
        assertEquals("1", text(d, R.id.tv_num));
        tap(d, R.id.tv_add);
        tap(d, R.id.tv_add);
        assertEquals("2", text(d, R.id.tv_num));
        assertEquals("库存不足", toast());
        tap(d, R.id.tv_confirm);
        assertEquals("控油;200ml", text(a, R.id.tv_spec));
        // reopened, the dialog keeps the confirmed spec
        tap(a, R.id.layout_spec);
        // Reuses the Dialog object d from before, so this holds only while the screen shows the
        // same dialog again rather than building a new one.
        tap(d, R.id.tv_confirm);
        assertEquals("控油;200ml", text(a, R.id.tv_spec));
    }

    /**
     * The first confirm fixes a sku; the second choice is made and closed without confirm, and the
     * next buy must still send the first sku.
     */
    @Test
    public void closingTheSpecDialogUnconfirmedKeepsTheConfirmedSku() {
        loggedIn("13800000001");
        GoodsDetailsActivity a = details("2");
        tap(a, R.id.tv_buy);
        spec(0, 1);
        tap(dialog(R.id.tv_confirm), R.id.tv_confirm);
        String sku = shadowOf(a).getNextStartedActivity().getStringExtra("sku_id");
        tap(a, R.id.layout_spec);
        spec(0, 0);
        tap(dialog(R.id.iv_close), R.id.iv_close);
        tap(a, R.id.tv_buy);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sku, next.getStringExtra("sku_id"));
    }

    /**
     * The first add goes through the dialog; the second tap adds again with the confirmed spec,
     * and the server merges both into a single row with num 2.
     */
    @Test
    public void addToCartTwiceAddsUpTheRow() {
        loggedIn("13800000001");
        GoodsDetailsActivity a = details("2");
        tap(a, R.id.tv_add_car);
        spec(0, 1);
        assertEquals("¥75.90", text(dialog(R.id.tv_price1), R.id.tv_price1));
        tap(dialog(R.id.tv_confirm), R.id.tv_confirm);
        tap(a, R.id.tv_add_car);
        assertEquals("加入购物车成功", toast());
        JSONObject row = server.data.carts.get(0);
        assertEquals(1, server.data.carts.size());
        assertEquals(2, row.getIntValue("num"));
        assertEquals("120g*2支", row.getString("spec_values"));
    }

    @Test
    public void goodsWithoutSpecGroupsAreAddedToTheCart() {
        loggedIn("13800000001");
        // Index 8 of the seeded goods array is the item opened as id "9"; with "spec" removed, the
        // dialog is confirmed with no group chosen.
        server.data.seed("goods").getJSONArray("goods").getJSONObject(8).remove("spec");
        GoodsDetailsActivity a = details("9");
        tap(a, R.id.tv_add_car);
        tap(dialog(R.id.tv_confirm), R.id.tv_confirm);
        assertEquals("加入购物车成功", toast());
        assertEquals("9", server.data.carts.get(0).getString("goods_id"));
    }

    /**
     * Three taps: collect, uncollect (label back to its plain text), collect again, leaving one
     * favourite for the list.
     */
    @Test
    public void collectUncollectThenFavouritesListOpenAndCancel() {
        MallData.User u = loggedIn("13800000001");
        GoodsDetailsActivity a = details("5");
        tap(a, R.id.layout_collect);
        tap(a, R.id.layout_collect);
        assertEquals("收藏", text(a, R.id.tv_collect));
        tap(a, R.id.layout_collect);
        assertEquals("已收藏", text(a, R.id.tv_collect));
        CollectActivity c = open(CollectActivity.class, new Intent());
        waitUntil(() -> count(c, R.id.rv) == 1);
        row(c, R.id.rv, 0).performClick();
        assertEquals("5", shadowOf(c).getNextStartedActivity().getStringExtra("id"));
        view(row(c, R.id.rv, 0), R.id.tv_cancel).performClick();
        waitUntil(() -> count(c, R.id.rv) == 0);
        // Cancelling the row empties the user's "collects" list on the server, not only the
        // screen's list.
        assertEquals(Arrays.asList(), u.extra.get("collects"));
    }

    /**
     * The claimed coupon is stored on the server with privilege_money 30, and the button's text
     * changes to the claimed label. Goods 2 has no coupons, so its coupon tap shows a toast
     * instead of a dialog.
     */
    @Test
    public void claimAGoodsCouponOnceAndNoCouponsElsewhere() {
        loggedIn("13800000001");
        tap(details("8"), R.id.layout_coupon);
        View get = view(row(dialog(R.id.rv_coupon), R.id.rv_coupon, 0), R.id.btn_get);
        get.performClick();
        settle();
        assertEquals("领取成功", toast());
        assertEquals("已领取", ((TextView) get).getText());
        assertEquals("30", server.data.userCoupons.get(0).getString("privilege_money"));
        tap(details("2"), R.id.layout_coupon);
        assertEquals("没有优惠券", toast());
    }

    /**
     * The first page holds 10 reviews and the next page 2 more. Picture 1 of review row 2 opens
     * the pager at index 1 with that review's 2 URLs.
     */
    @Test
    public void reviewsArePagedAndTheirPicturesOpen() {
        GoodsCommentActivity a = open(GoodsCommentActivity.class, new Intent().putExtra("id", "1"));
        waitUntil(() -> count(a, R.id.rv) == 10);
        loadMore(a);
        waitUntil(() -> count(a, R.id.rv) == 12);
        row(row(a, R.id.rv, 2), R.id.rv_imgs, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("image_index", -1));
        assertEquals(2, ((List<?>) next.getSerializableExtra("image_urls")).size());
    }

    @Test
    public void shareToWeChatChatAndMomentsAndCopyTheLink() {
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // Replaces the app's WeChat API object with a proxy: each sendReq request is recorded in
        // call order and answered true; every other method gets false.
        MyApplication.iwxapi = (IWXAPI) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWXAPI.class},
                (p, m, args) -> m.getName().equals("sendReq") && sent.add((SendMessageToWX.Req) args[0]));
        GoodsDetailsActivity a = details("3");
        // The share dialog is opened afresh before each option, and the option is looked up in the
        // newest dialog holding its id. The chat and moments options send requests 0 and 1; copy
        // writes the link to the clipboard.
        for (int id : new int[]{R.id.tv_wx, R.id.tv_friends, R.id.tv_copy}) {
            tap(a, R.id.iv_share);
            tap(dialog(id), id);
        }
        String url = "https://m.shop.example/goods.html?id=3";
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        assertEquals(url, ((WXWebpageObject) sent.get(1).message.mediaObject).webpageUrl);
        assertEquals(url, a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    /**
     * Without login, the service entry opens LoginActivity. After login and a saved "rongToken",
     * the tap leaves the latest dialog not showing and starts no activity.
     */
    @Test
    public void customServiceNeedsLoginThenSignsIn() {
        GoodsDetailsActivity a = details("3");
        tap(a, R.id.layout_service);
        assertEquals(LoginActivity.class.getName(), next(a));
        loggedIn("13800000001");
        DBSharedPreferences.getPreferences().saveResultString("rongToken", "rong-1");
        tap(a, R.id.layout_service);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Goods 21 hides add-to-cart, so buy-now is its only path; confirming passes spec_value_id to
     * the order screen.
     */
    @Test
    public void flashSaleIsBoughtOnlyByBuyNow() {
        loggedIn("13800000001");
        GoodsDetailsActivity a = details("21");
        assertEquals("￥2599.00", text(a, R.id.tv_price));
        assertEquals(View.GONE, view(a, R.id.tv_add_car).getVisibility());
        tap(a, R.id.tv_buy_now);
        tap(dialog(R.id.tv_confirm), R.id.tv_confirm);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2101", next.getStringExtra("spec_value_id"));
    }

    @Test
    public void memberCentreShowsBenefitsPagedGoodsAndTopUp() {
        MemberCenterActivity a = open(MemberCenterActivity.class, new Intent());
        // Five benefit rows are counted right after open() without waiting; the recommended goods
        // page 10 at a time, giving 10 and then 20.
        assertEquals(5, count(a, R.id.member_recyclerView));
        waitUntil(() -> count(a, R.id.mrecom_recyclerView) == 10);
        loadMore(a);
        waitUntil(() -> count(a, R.id.mrecom_recyclerView) == 20);
        tap(a, R.id.btn_recharge);
        assertEquals(RechargeActivity.class.getName(), next(a));
    }
}
