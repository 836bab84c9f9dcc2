/*
 * Robolectric tests of what follows an order: parcels and their tracking, reviewing each item,
 * applying for a refund, the after-sale list with refund details, and two demo screens. Each test
 * builds an order on the test server, opens a page for it and follows the launched intents from
 * screen to screen with next(). picked() fakes the picture picker's result and pick() chooses a
 * wheel entry in the latest dialog. Results are checked on the order JSON itself, which the server
 * changes as the screens submit.
 */
package com.bravatro.mall;

import static com.bravatro.mall.ActivityPages2Test.tap;
import static com.bravatro.mall.OrderTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.mall.ui.activity.order.*;
import com.bravatro.mall.weight.wheelview.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Parcels and tracking, reviews, refunds, after-sale, the two demo screens. */
public class AfterSaleTest extends MallTestBase {

    @Before
    public void login() {
        // Every test in the class runs as this logged-in user, since the order pages below load
        // the user's own orders.
        loggedIn("13800000001");
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the next started intent, checks its target class, then builds that activity
        // from the same intent so its extras reach it.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static void picked(Activity a) throws Exception {
        // A three-byte temp file gives the fake picture a real path on disk.
        File f = File.createTempFile("pic", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        ShadowActivity s = shadowOf(a);
        // receiveResult matches the pending for-result launch, so it runs the activity's
        // onActivityResult with the picker's list of one picture; with no such launch the call
        // fails on null.
        s.receiveResult(s.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        settle();
    }

    static void pick(int index) {
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.id_define)).setCurrentItem(index);
        dialog(R.id.btn_confirm);
    }

    private static OrderDetailsActivity details(JSONObject o, String status) {
        OrderDetailsActivity a = open(OrderDetailsActivity.class, o);
        // Waiting for the status text makes sure the order reply has been shown before the caller
        // taps anything.
        waitUntil(() -> text(a, R.id.tv_status).equals(status));
        return a;
    }

    @Test
    public void parcelsAndTracking() {
        JSONObject o = order(server, "3", "F1");
        // One parcel covers only detail "<order id>-1" and holds two traces, while the list shows
        // two rows.
        o.put("parcels", JSON.parseArray("[{'express_name':'顺丰速运','express_code':'SF','express_no':'SF100','details':['"
                + o.getString("id") + "-1'],'traces':[{'AcceptStation':'已揽收','AcceptTime':'2024-05-01 10:00:00'},"
                + "{'AcceptStation':'已签收','AcceptTime':'2024-05-02 09:00:00'}]}]"));
        OrderPackageActivity a = open(OrderPackageActivity.class, o);
        RecyclerView rv = a.findViewById(R.id.rv_order_package);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("1个包裹已发出", text(a, R.id.tv_package_count));
        tap(row(rv, 1));
        // The second row has no express number, so tapping it only toasts.
        assertEquals("未找到物流单号", toast());
        tap(row(rv, 0));
        RecyclerView traces = next(a, LogisticsActivity.class).findViewById(R.id.rv_logistics);
        waitUntil(() -> traces.getAdapter().getItemCount() == 2);
        // Row 0 shows "已签收", the later of the two traces.
        assertEquals("已签收", text(row(traces, 0), R.id.tv_title));
    }

    private static String comment(JSONObject o, int i) {
        JSONObject c = o.getJSONArray("comments").getJSONObject(i);
        // Joins content, star, is_hide and picture count with spaces, e.g. "很好用 3 0 1".
        return c.get("content") + " " + c.get("star") + " " + c.get("is_hide") + " " + c.getJSONArray("imgs").size();
    }

    @Test
    public void reviewEveryItem() throws Exception {
        JSONObject o = order(server, "4", "G1");
        OrderDetailsActivity d = details(o, "待评价");
        tap(d.findViewById(R.id.btn_comment));
        AddCommentActivity a = next(d, AddCommentActivity.class);
        tap(a.findViewById(R.id.btn_submit));
        // Submitting with no content yet is rejected before anything is sent.
        assertEquals("请完整填写每个商品的评论内容", toast());
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        ((EditText) row(rv, 0).findViewById(R.id.et_content)).setText("很好用");
        // Three stars for item 0; item 1 is left untouched and keeps 5 stars.
        tap(row(rv, 0).findViewById(R.id.btn_star3));
        tap(row(row(rv, 0).findViewById(R.id.rv), 0).findViewById(R.id.layout_add));
        picked(a);
        // The picture list grows from 1 to 2 entries once the picked image is added.
        waitUntil(() -> ((RecyclerView) row(rv, 0).findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        ((EditText) row(rv, 1).findViewById(R.id.et_content)).setText("颜色正");
        // Anonymous on item 1 becomes is_hide 1 in the stored comment.
        tap(row(rv, 1).findViewById(R.id.layout_anonymous));
        tap(a.findViewById(R.id.btn_submit));
        waitUntil(a::isFinishing);
        assertEquals("7", o.getString("status"));
        assertEquals("很好用 3 0 1", comment(o, 0));
        assertEquals("颜色正 5 1 0", comment(o, 1));
        // Goods 2's details page now counts one review.
        assertEquals("商品评价（1）", text(GoodsTest.details("2"), R.id.tv_comment_count));
    }

    @Test
    public void applyForRefund() throws Exception {
        JSONObject o = order(server, "2", "H1");
        OrderDetailsActivity d = details(o, "待发货");
        tap(row(d.findViewById(R.id.rv_goods), 0).findViewById(R.id.btn_status_refund));
        ApplyRefundActivity a = next(d, ApplyRefundActivity.class);
        // The refund amount shows 100.00 once the order item has loaded.
        waitUntil(() -> text(a, R.id.tv_price).equals("退款金额：¥100.00"));
        tap(a.findViewById(R.id.btn_submit));
        assertEquals("请选择退款原因", toast());
        tap(a.findViewById(R.id.layout_goods_status));
        // Wheel index 0 for the goods status is stored as is_receive 0.
        pick(0);
        tap(a.findViewById(R.id.layout_cause));
        pick(2);
        ((EditText) a.findViewById(R.id.et_desc)).setText("瓶子漏了");
        tap(row(a.findViewById(R.id.rv_imgs), 0).findViewById(R.id.layout_add));
        picked(a);
        tap(a.findViewById(R.id.btn_submit));
        waitUntil(a::isFinishing);
        JSONObject r = o.getJSONArray("refunds").getJSONObject(0);
        assertEquals("质量问题 0 瓶子漏了 1", r.get("reason") + " " + r.get("is_receive") + " " + r.get("explain")
                + " " + r.getJSONArray("imgs").size());
        // Applying for a refund moves the order from status 2 to 5.
        assertEquals("5", o.getString("status"));
    }

    @Test
    public void afterSaleListAndRefundDetails() {
        JSONObject o = order(server, "5", "K1");
        // Two refunds: 71 with status 1, and 72 with status 2 and a reason.
        o.put("refunds", JSON.parseArray("[{'refund_id':'71','order_detail_id':'" + o.get("id") + "-1','refund_status':1},"
                + "{'refund_id':'72','order_detail_id':'" + o.get("id") + "-2','refund_status':2,'reason':'质量问题'}]"));
        AfterSaleActivity a = Robolectric.setupActivity(AfterSaleActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_after_sale);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("等待商家处理", text(row(rv, 1), R.id.tv_refund_status));
        // Row 0 is refund 72, so the list shows refunds in reverse order, as its details below
        // confirm.
        assertEquals("待邮寄", text(row(rv, 0), R.id.tv_refund_status));
        tap(row(rv, 0));
        OrderDetailsRefundActivity r = next(a, OrderDetailsRefundActivity.class);
        waitUntil(() -> text(r, R.id.tv_status).equals("同意退款"));
        assertEquals("退货联系人：鲸选售后部", text(r, R.id.tv_refund_name));
        assertEquals("退款原因：质量问题", text(r, R.id.tv_refund_cause));
    }

    @Test
    public void demoScreensOpen() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // start() with status 3 opens the demo order page as "待收货"; the refund demo with 2 shows
        // "同意退款".
        OrderDetails1Activity.start(host, 3);
        assertEquals("待收货", text(next(host, OrderDetails1Activity.class), R.id.tv_order_status));
        RefundDetailsActivity.start(host, 2);
        assertEquals("同意退款", text(next(host, RefundDetailsActivity.class), R.id.tv_refund_status));
    }
}
