/*
 * Robolectric tests of checkout: a buy-now order for two of goods 8, paid by Alipay, by WeChat or
 * wholly by points, with a coupon, a picked address, a buyer message and a real-name check for
 * cross-border goods. buyer() sets the user's points and real-name state and gives them goods 8's
 * coupon; buyNow() opens the checkout as the goods page would and waits for that coupon to apply.
 * The prices follow from 10 points per yuan: total 736.00, less 30 coupon is 706.00, and 1000
 * points cover 100.00, leaving 606.00.
 */
package com.bravatro.mall;

import static com.bravatro.mall.GoodsTest.dialog;
import static com.bravatro.mall.GoodsTest.next;
import static com.bravatro.mall.GoodsTest.open;
import static com.bravatro.mall.GoodsTest.row;
import static com.bravatro.mall.GoodsTest.tap;
import static com.bravatro.mall.GoodsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.mall.bean.mine.AddressBean;
import com.bravatro.mall.server.MallData;
import com.bravatro.mall.ui.activity.mine.AuthNameActivity;
import com.bravatro.mall.ui.activity.order.CreateOrderActivity;
import com.bravatro.mall.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Buy now (the cart route: ShopTest), pay by Alipay, WeChat or wholly by points, WeChat's pay result. */
public class CheckoutTest extends MallTestBase {

    /**
     * Set by buyer(); the tests read its points after paying to see what was spent.
     */
    private MallData.User user;

    /** A buyer with points and a real-name state, holding goods 8's coupon (满300减30). */
    private void buyer(int points, int authStatus) {
        user = loggedIn("13800000001");
        user.integral = points;
        user.authStatus = authStatus;
        // The coupon applies to goods 8 only, taking 30 off from 300 spent, and starts unused and
        // unexpired.
        server.data.userCoupons.add(JSONObject.parseObject("{id:'51',privilege_id:'8',user_id:'1',type:2,goods_ids:['8'],"
                + "privilege_condition:'300',privilege_money:'30',use_status:0,exp_status:0}"));
    }

    private JSONObject address() {
        JSONObject a = JSONObject.parseObject("{id:'7',user_id:'1',name:'张小明',phone:'13800000001',whole_area:'上海市徐汇区',detail:'漕溪北路1号'}");
        // Once stored on the server, checkout finds a default address, so submitting skips the
        // address prompt.
        server.data.addresses.add(a);
        return a;
    }

    /** Two of goods 8 bought now, as GoodsDetailsActivity starts the checkout. */
    private CreateOrderActivity buyNow() {
        CreateOrderActivity a = open(CreateOrderActivity.class, new Intent().putExtra("type", "details").putExtra("id", "8")
                .putExtra("num", 2).putExtra("spec_value_id", "801").putExtra("spec_values", "60ml").putExtra("sku_id", "8_801"));
        // Waiting for "30" ensures the coupon has been applied and the prices are final before
        // they are read.
        waitUntil(() -> "30".equals(text(a, R.id.tv_coupon)));
        return a;
    }

    @Test
    public void buyNowWithPickedAddressCouponOffAndOnPointsOffAndMessage() {
        buyer(1000, 2);
        CreateOrderActivity a = buyNow();
        assertEquals("￥736.00", text(a, R.id.tv_money_total));
        assertEquals("1000鲸分+606.00元", text(a, R.id.tv_money_pay));
        tap(a, R.id.btn_submit);
        assertEquals("请选择收货地址", toast());
        tap(a, R.id.layout_address);
        AddressBean picked = address().toJavaObject(AddressBean.class);
        // Feeds the address back as the picker would, with result code 1 and the address extra.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 1, new Intent().putExtra("address", picked));
        settle();
        assertEquals("上海市徐汇区漕溪北路1号", text(a, R.id.tv_address));
        tap(a, R.id.layout_coupon);
        tap(dialog(R.id.btn_cancel), R.id.btn_cancel);
        // With the coupon cancelled the cash part is 736 − 100 = 636.00.
        assertEquals("1000鲸分+636.00元", text(a, R.id.tv_money_pay));
        tap(a, R.id.layout_coupon);
        row(dialog(R.id.rv_coupon), R.id.rv_coupon, 0).performClick();
        tap(dialog(R.id.btn_confirm), R.id.btn_confirm);
        tap(a, R.id.layout_score);
        // Turning points off leaves the coupon price 706.00 all in cash.
        assertEquals("706.00元", text(a, R.id.tv_money_pay));
        ((EditText) a.findViewById(R.id.et_message)).setText("周末送");
        tap(a, R.id.layout_pay_wx);
        tap(a, R.id.btn_submit);
        JSONObject o = server.data.orders.get(0);
        assertEquals("1 wechat 706.00 周末送", o.getString("status") + " " + o.getString("pay_type") + " "
                + o.getString("order_price") + " " + o.getString("order_message"));
        // The coupon is marked used, and with points off all 1000 stay untouched.
        assertEquals(1, server.data.userCoupons.get(0).getIntValue("use_status"));
        assertEquals(1000, user.integral);
        // A WeChat order stays open awaiting WeChat's result.
        assertFalse(a.isFinishing());
    }

    @Test
    public void alipayLeavesTheOrderUnpaidWithPartOfThePointsSpent() {
        buyer(1000, 2);
        address();
        CreateOrderActivity a = buyNow();
        tap(a, R.id.btn_submit);
        // Alipay is the default payment; here its failure closes the checkout.
        waitUntil(a::isFinishing);
        assertEquals("支付失败", toast());
        JSONObject o = server.data.orders.get(0);
        assertEquals("1 alipay 606.00", o.getString("status") + " " + o.getString("pay_type") + " " + o.getString("order_price"));
        // The 1000 points were spent on the unpaid order, leaving 606.00 to pay.
        assertEquals(0, user.integral);
    }

    @Test
    public void pointsPayingTheWholeOrderMarkItPaid() {
        buyer(10000, 2);
        address();
        CreateOrderActivity a = buyNow();
        // 706.00 needs 7060 points, so 10000 points pay it all and 2940 remain.
        assertEquals("7060.00鲸分", text(a, R.id.tv_money_pay));
        tap(a, R.id.btn_submit);
        assertEquals("支付成功", toast());
        assertTrue(a.isFinishing());
        // Status "2" marks the order paid with no payment app involved.
        assertEquals("2", server.data.orders.get(0).getString("status"));
        assertEquals(2940, user.integral);
    }

    @Test
    public void crossBorderGoodsAskForTheRealNameCheck() {
        buyer(0, 0);
        address();
        CreateOrderActivity a = buyNow();
        tap(a, R.id.btn_submit);
        // authStatus 0 makes submit show the real-name dialog, whose button opens
        // AuthNameActivity.
        tap(dialog(R.id.btn_go), R.id.btn_go);
        assertEquals(AuthNameActivity.class.getName(), next(a));
        user.authStatus = 1;
        // Counts shown real-name dialogs so that the next submit is seen to add none.
        long checks = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_go) != null).count();
        tap(a, R.id.btn_submit);
        // With the check pending, submit only toasts and no order is created.
        assertEquals("实名认证审核中", toast());
        assertEquals(checks, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_go) != null).count());
        assertTrue(server.data.orders.isEmpty());
    }

    @Test
    public void wechatPayResultReachesTheCheckout() {
        buyer(0, 2);
        CreateOrderActivity a = buyNow();
        // PayResp keeps errCode 0, which WeChat's SDK reads as success.
        PayResp resp = new PayResp();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = a.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + MyApplication.WX_APP_ID;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // sent from WeChat's own package, as the WeChat app sends it
        MMessageActV2.send(new ContextWrapper(a) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The token extra is added to the intent before WXPayEntryActivity is built from it.
        Intent entry = shadowOf(a).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXPayEntryActivity.class, entry).setup();
        settle();
        // The result passes from WXPayEntryActivity to the open checkout, which toasts and closes.
        assertEquals("支付成功", toast());
        assertTrue(a.isFinishing());
    }
}
