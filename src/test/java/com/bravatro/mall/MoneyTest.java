/*
 * Tests the coupon, spending, points, top-up, withdrawal, team and invite screens, plus a few
 * otherwise unreached ones, for user 13800000001 logged in before each test. Most tests seed
 * records into the server's data, open a screen and wait for the counts and totals the server's
 * replies produce. In @Before, the app's WeChat API object is wrapped in a proxy, so any request
 * the app sends can be checked afterwards. Every screen opened through open() is recorded and
 * taken down after the test, so its bus observers stop reacting.
 */
package com.bravatro.mall;

import static com.bravatro.mall.ActivityPages2Test.tap;
import static com.bravatro.mall.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.server.MallData;
import com.bravatro.mall.ui.Test2Activity;
import com.bravatro.mall.ui.activity.ServiceActivity;
import com.bravatro.mall.ui.activity.mine.CouponActivity;
import com.bravatro.mall.ui.activity.mine.CustomServiceActivity;
import com.bravatro.mall.ui.activity.mine.DetailsActivity;
import com.bravatro.mall.ui.activity.mine.InviteActivity;
import com.bravatro.mall.ui.activity.mine.TeamActivity;
import com.bravatro.mall.ui.activity.mine.UpdateNickActivity;
import com.bravatro.mall.ui.activity.mine.UpdatePhoneActivity;
import com.bravatro.mall.ui.activity.mine.UpdatePwdActivity;
import com.bravatro.mall.ui.activity.mine.score.CashActivity;
import com.bravatro.mall.ui.activity.mine.score.CashRecordActivity;
import com.bravatro.mall.ui.activity.mine.score.IncomeDetailsActivity;
import com.bravatro.mall.ui.activity.mine.score.RechargeActivity;
import com.bravatro.mall.ui.activity.mine.score.ScoreActivty;
import com.bravatro.mall.weight.wheelview.WheelView;
import com.bravatro.mall.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.MD5;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/** Coupons, monthly spending, points, top up, withdraw, team, invite, unopened screens. */
public class MoneyTest extends MallTestBase {

    /**
     * The server-side record of the logged-in user. Tests read integral and extra on it to see
     * what the server stored.
     */
    private MallData.User user;
    /** what the app hands to the WeChat API (passed on to the real one; WeChat is not installed here) */
    private final List<BaseReq> sentToWechat = new ArrayList<>();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void login() {
        user = loggedIn("13800000001");
        IWXAPI real = MyApplication.iwxapi;
        // A JDK dynamic proxy sends every interface call to the handler. The handler records
        // sendReq's request first, then forwards the call by reflection to the real object and
        // returns its result, so the app sees the real API's answers.
        MyApplication.iwxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (p, m, args) -> {
                    if (m.getName().equals("sendReq")) {
                        sentToWechat.add((BaseReq) args[0]);
                    }
                    return m.invoke(real, args);
                });
    }

    /** a screen started as the app starts it; closed after the test (its bus observers go with it) */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, post-create, resume and becoming
        // visible, as the system would.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // Takes each screen down in the order Android uses for a resumed activity.
            c.pause().stop().destroy();
        }
    }

    /**
     * Reads the adapter's item count directly. It throws a NullPointerException if the id is not
     * in the screen or no adapter is set.
     */
    static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Adds one coupon worth "10" to the server's list. useStatus is stored as given, and end
     * becomes an ISO date such as 2024-05-31.
     */
    private void coupon(int userId, int useStatus, LocalDate end) {
        JSONObject c = new JSONObject();
        c.put("user_id", userId);
        c.put("privilege_money", "10");
        c.put("use_status", useStatus);
        c.put("enjoy_end_time", end.toString());
        server.data.userCoupons.add(c);
    }

    @Test
    public void couponsByStatusWithCounts() {
        // Seeds, for this user, two unused valid coupons, one used coupon and one unused coupon
        // that expired yesterday. It also adds one for user 2, which the expected counts treat as
        // another user's coupon. The expected tabs are unused 2, used 1 and expired 1, so the
        // expired unused coupon counts only as expired.
        LocalDate next = LocalDate.now().plusMonths(1);
        coupon(user.id, 0, next);
        coupon(user.id, 0, next);
        coupon(user.id, 1, next);
        coupon(user.id, 0, LocalDate.now().minusDays(1));
        coupon(2, 0, next);
        CouponActivity a = open(CouponActivity.class, null);
        waitUntil(() -> text(a, R.id.tv_tab1).equals("未使用(2)") && rows(a, R.id.rv_coupon) == 2);
        assertEquals("已使用(1)", text(a, R.id.tv_tab2));
        assertEquals("已过期(1)", text(a, R.id.tv_tab3));
        // Switching to the expired tab reloads the list with only the coupon that ended yesterday.
        tap(a.findViewById(R.id.tv_tab3));
        waitUntil(() -> rows(a, R.id.rv_coupon) == 1);
    }

    /**
     * Status is stored as a string, and cre_time puts the order at 10:00 on the given day.
     */
    private void order(String no, int status, String price, LocalDate day) {
        JSONObject o = new JSONObject();
        o.put("user_id", user.id);
        o.put("order_no", no);
        o.put("status", String.valueOf(status));
        o.put("pay_price", price);
        o.put("cre_time", day + " 10:00:00");
        server.data.orders.add(o);
    }

    @Test
    public void monthlySpendingWithMonthPicker() {
        // Expected this month: 99.50 (status 2) + 0.50 (status 4) = 100.00 over 2 rows. The status
        // 1 order for 30.00 and last month's B1 are left out.
        LocalDate now = LocalDate.now();
        LocalDate last = now.minusMonths(1);
        order("A1", 2, "99.50", now);
        order("A2", 4, "0.50", now);
        order("A3", 1, "30.00", now);
        order("B1", 3, "12.00", last);
        DetailsActivity a = open(DetailsActivity.class, null);
        waitUntil(() -> text(a, R.id.tv_money).equals("100.00") && rows(a, R.id.rv) == 2);

        tap(a.findViewById(R.id.tv_time));
        // The picker is the latest alert dialog. The test sets the year wheel to index year − 1900
        // and the month wheel to month − 1, so index 0 is taken as 1900 and January.
        Dialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((WheelView) picker.findViewById(R.id.id_province)).setCurrentItem(last.getYear() - 1900);
        ((WheelView) picker.findViewById(R.id.id_city)).setCurrentItem(last.getMonthValue() - 1);
        tap(picker.findViewById(R.id.btn_confirm));
        // With last month picked, only B1 (status 3, 12.00) remains, giving 12.00 over 1 row.
        waitUntil(() -> text(a, R.id.tv_money).equals("12.00") && rows(a, R.id.rv) == 1);
    }

    @Test
    public void pointsBalanceAndIncomeDetails() {
        // The seeded balance of 620 points is expected to show as ￥6.2, that is, 100 points per
        // yuan.
        ScoreActivty a = open(ScoreActivty.class, null);
        waitUntil(() -> text(a, R.id.tv_score).equals("620鲸分（￥6.2元）"));
        assertEquals("620鲸分", text(a, R.id.tv_score_total));
        tap(a.findViewById(R.id.tv_details));
        // The details tap only records its intent, so the test opens the income details screen
        // with that intent itself.
        Intent next = shadowOf(a).getNextStartedActivity();
        IncomeDetailsActivity d = open(IncomeDetailsActivity.class, next);
        waitUntil(() -> rows(d, R.id.rv_details) == 3);
    }

    /** WeChat's reply to the pay request, sent from WeChat's package to WXPayEntryActivity as the WeChat app does */
    private void wechatReplies(Activity from, int errCode) {
        // The reply carries only errCode. It is written into the bundle that MMessageActV2 sends
        // to WXPayEntryActivity in this app's package.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + MyApplication.WX_APP_ID;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The wrapper reports WeChat's package name, so the message is sent as if from the WeChat
        // app.
        MMessageActV2.send(new ContextWrapper(from) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent next;
        // Skips other started intents until one targets WXPayEntryActivity. If none does, next
        // becomes null and the loop throws.
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(WXPayEntryActivity.class.getName()));
        open(WXPayEntryActivity.class, next.putExtra("wx_token_key", "com.tencent.mm.openapi.token"));
        // Lets the requests and UI work started by the reply's handling finish.
        settle();
    }

    @Test
    public void topUpChecksAmountAndEndsUnpaid() {
        RechargeActivity a = open(RechargeActivity.class, null);
        tap(a.findViewById(R.id.tv_pay));
        assertEquals("请输入有效的充值金额", toast());
        // Clears the latest toast, so the next assertion cannot pass on the earlier one.
        ShadowToast.reset();
        ((TextView) a.findViewById(R.id.et_money)).setText(".");
        tap(a.findViewById(R.id.tv_pay));
        assertEquals("请输入有效的充值金额", toast());
        ShadowToast.reset();
        ((TextView) a.findViewById(R.id.et_money)).setText("10.123");
        tap(a.findViewById(R.id.tv_pay));
        // The third refusal is waited for instead of asserted at once, and the server must hold no
        // recharge record afterwards.
        waitUntil(() -> "请输入有效的充值金额".equals(toast()));
        assertFalse(user.extra.containsKey("recharges"));

        ((TextView) a.findViewById(R.id.et_money)).setText("10.50");
        // With the default payment method, a valid 10.50 ends in the failure toast.
        tap(a.findViewById(R.id.tv_pay));
        waitUntil(() -> "支付失败".equals(toast()));

        // Choosing WeChat and paying sends one PayReq. Its prepayId is expected to be "wx" plus
        // the order_no of the first entry in the server's recharge list.
        tap(a.findViewById(R.id.layout_wx));
        tap(a.findViewById(R.id.tv_pay));
        waitUntil(() -> sentToWechat.size() == 1);
        List<JSONObject> recharges = (List<JSONObject>) user.extra.get("recharges");
        assertEquals("wx" + recharges.get(0).getString("order_no"), ((PayReq) sentToWechat.get(0)).prepayId);
        // A communication error reply shows the error toast and keeps the screen open. Both
        // recharges, the failed one and the WeChat one, stay at status 0.
        wechatReplies(a, PayResp.ErrCode.ERR_COMM);
        assertEquals("支付错误", toast());
        assertFalse(a.isFinishing());
        assertEquals("[0, 0]", recharges.stream().map(r -> r.getIntValue("status")).collect(Collectors.toList()).toString());
    }

    /**
     * Opens the withdrawal screen, waits for the 620-point balance, types the points and taps
     * withdraw. It then fills and confirms the account dialog and returns without waiting for the
     * reply.
     */
    private CashActivity withdraw(String inte) {
        CashActivity a = open(CashActivity.class, null);
        waitUntil(() -> text(a, R.id.tv_score).startsWith("620鲸分"));
        ((TextView) a.findViewById(R.id.et_money)).setText(inte);
        tap(a.findViewById(R.id.tv_cash));
        Dialog account = ShadowDialog.getLatestDialog();
        ((TextView) account.findViewById(R.id.et_name)).setText("张小明");
        ((TextView) account.findViewById(R.id.et_account)).setText("zxm@example.com");
        tap(account.findViewById(R.id.tv_cash));
        return a;
    }

    @Test
    public void withdrawPointsToAlipayThenRecords() {
        CashActivity a = withdraw("300");
        // Withdrawing 300 of 620 points leaves 320, and the server stores the account under the
        // key alipay_acount.
        waitUntil(a::isFinishing);
        assertEquals(320, user.integral);
        assertEquals("zxm@example.com", user.extra.get("alipay_acount"));
        CashRecordActivity r = open(CashRecordActivity.class, null);
        waitUntil(() -> rows(r, R.id.rv_details) == 1);
    }

    @Test
    public void withdrawMoreThanBalanceIsRefused() {
        // 621 is one point over the 620 balance, so the refusal toast appears and the balance is
        // unchanged.
        CashActivity a = withdraw("621");
        waitUntil(() -> "鲸分不足".equals(toast()));
        assertFalse(a.isFinishing());
        assertEquals(620, user.integral);
    }

    @Test
    public void withdrawSignedWithAnotherKeyIsRefused() {
        user.extra.put("alipay_acount", "z@x.cn");
        HashMap<String, Object> p = new HashMap<>();
        p.put("rand_str", "r1");
        p.put("pay_acount", "z@x.cn");
        p.put("payType", "alipay");
        p.put("inte", "100");
        // Joins the parameters in this order as key=value pairs, then appends key=OTHER and hashes
        // the result with MD5. The refusal below shows the server checks against a different key.
        p.put("sign", MD5.encrypt("token=" + user.token + "rand_str=r1pay_acount=z@x.cnpayType=alipayinte=100key=OTHER"));
        // Calls the withdrawal request directly, without the screen, so the badly signed
        // parameters reach the server unchanged.
        HLLHttpUtils.cash("sign", p, new IRequest() {
            public void onRequestStart() {
            }

            public void onRequestEnd() {
            }
        });
        waitUntil(() -> "签名错误".equals(toast()));
        assertEquals(620, user.integral);
    }

    @Test
    public void teamDirectAndIndirect() {
        TeamActivity a = open(TeamActivity.class, null);
        // 3 people in total: 2 direct members and 1 indirect member.
        waitUntil(() -> text(a, R.id.tv_total_num).equals("3人"));
        assertEquals("2人", text(a, R.id.tv_team1));
        assertEquals("1人", text(a, R.id.tv_team2));
        // Tapping the first team row shows its member list. Both lists are already filled by the
        // time the total appears.
        tap(a.findViewById(R.id.layout_team1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_team1_user).getVisibility());
        assertEquals(2, rows(a, R.id.rv_team1));
        assertEquals(1, rows(a, R.id.rv_team2));
    }

    @Test
    public void inviteCodeQrAndShareToWechat() {
        InviteActivity a = open(InviteActivity.class, null);
        waitUntil(() -> text(a, R.id.tv_invite_code).equals("邀请码：ZXM001"));
        tap(a.findViewById(R.id.ibtn_base_right));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_friends));
        // The share request is recorded synchronously by the proxy, so it is readable right after
        // the tap. Choosing friends maps to the timeline scene.
        SendMessageToWX.Req req = (SendMessageToWX.Req) sentToWechat.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("promoto_no=ZXM001"));
    }

    @Test
    public void unopenedScreensOpenWithTheirLayouts() {
        CustomServiceActivity cs = open(CustomServiceActivity.class, null);
        assertEquals("云帆客服", text(cs, R.id.tv_header_title));
        // These counts are asserted right after setup without waiting, so they come from the
        // screen itself rather than from a server reply.
        assertEquals(1, rows(cs, R.id.chat_recyclerView));
        assertEquals(10, rows(cs, R.id.dosomething_recyclerView));
        assertEquals("修改昵称", text(open(UpdateNickActivity.class, null), R.id.tv_header_title));
        // Each of these screens only has to stay open after setup.
        for (Class<? extends Activity> c : Arrays.asList(UpdatePhoneActivity.class, UpdatePwdActivity.class, ServiceActivity.class, Test2Activity.class)) {
            assertFalse(open(c, null).isFinishing());
        }
    }
}
