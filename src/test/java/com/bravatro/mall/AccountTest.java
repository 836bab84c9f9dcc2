/*
 * Robolectric tests of the account screens against the test server held by MallTestBase:
 * registration, password login, SMS-code login, refused credentials, and WeChat login for a new
 * user. The tests drive the real activities by typing into fields and clicking views. They wait
 * for server replies with waitUntil, then check the stored preferences and the server's user
 * records. The WeChat test imitates the WeChat app's reply by sending an SDK message and then
 * starting WXEntryActivity with the intent that results.
 */
package com.bravatro.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.server.MallData;
import com.bravatro.mall.ui.activity.WebviewUrlActivity;
import com.bravatro.mall.ui.activity.login.BindMobileActivity;
import com.bravatro.mall.ui.activity.login.LoginActivity;
import com.bravatro.mall.ui.activity.login.RegisterActivity;
import com.bravatro.mall.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Register, log in by password, by SMS code, by WeChat. */
public class AccountTest extends MallTestBase {

    /**
     * Sets the text directly, as if typed.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // settle runs after each click so that work queued by the click has run before the next
        // step.
        settle();
    }

    private String prefs(String key) {
        // A missing key reads as the default "", so assertions on an unset value compare with the
        // empty string.
        return DBSharedPreferences.getPreferences().getResultString(key, "");
    }

    /**
     * Asks the screen to send a code, waits until the server has stored one for this phone, and
     * returns it; the screen given must have et_mobile and tv_get_code.
     */
    private String smsFor(Activity a, String phone) {
        type(a, R.id.et_mobile, phone);
        tap(a, R.id.tv_get_code);
        waitUntil(() -> server.data.smsCode(phone) != null);
        return server.data.smsCode(phone);
    }

    @Test
    public void registerWithInviteCodeAndReadAgreement() {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        String code = smsFor(a, "13900000011");
        type(a, R.id.et_code, code);
        type(a, R.id.et_pwd, "secret1");
        type(a, R.id.et_pwd1, "secret1");
        type(a, R.id.et_invite_code, "ZXM001");
        tap(a, R.id.btn_register);
        waitUntil(a::isFinishing);
        MallData.User user = server.data.userByPhone("13900000011");
        assertEquals("secret1", user.password);
        // The invite code must link the new user to inviter 1 in the server data.
        assertEquals(1, user.extra.get("inviter"));
        assertEquals("13900000011", prefs("mobile"));

        // A fresh RegisterActivity, because the first one has finished.
        RegisterActivity b = Robolectric.setupActivity(RegisterActivity.class);
        tap(b, R.id.tv_agreement);
        Intent next = shadowOf(b).getNextStartedActivity();
        WebviewUrlActivity page = Robolectric.buildActivity(WebviewUrlActivity.class, next).setup().get();
        // Only the end of the URL is checked, so the host in use does not matter.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("privacy"));
    }

    @Test
    public void registerChecksItsFieldsInOrder() {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        // Each submit fixes only the error just reported, so the toasts prove the order of checks:
        // phone, then matching passwords, then agreement, then code.
        type(a, R.id.et_mobile, "1390000");
        tap(a, R.id.btn_register);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.et_mobile, "13900000012");
        type(a, R.id.et_code, "1111");
        type(a, R.id.et_pwd, "a");
        type(a, R.id.et_pwd1, "b");
        tap(a, R.id.btn_register);
        assertEquals("两次密码不一致", toast());
        type(a, R.id.et_pwd1, "a");
        // iv_agreement toggles: the first tap withdraws agreement and the second restores it.
        tap(a, R.id.iv_agreement);
        tap(a, R.id.btn_register);
        assertEquals("请先同意用户协议及隐私声明", toast());
        tap(a, R.id.iv_agreement);
        tap(a, R.id.btn_register);
        // Code 1111 was never sent, so the server refuses it and the screen stays open.
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void loginWithPassword() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        // layout_pwd switches the screen to password login; loginWithSmsCode relies on code login
        // being the default.
        tap(a, R.id.layout_pwd);
        type(a, R.id.et_mobile, "13800000001");
        type(a, R.id.et_pwd, "abc12345");
        tap(a, R.id.btn_login);
        waitUntil(a::isFinishing);
        // The token saved on the device must be the one the server holds for this user.
        assertEquals(server.data.userByPhone("13800000001").token, prefs("token"));
        assertTrue(DBSharedPreferences.getPreferences().getResultBoolean("is_login", false));
    }

    @Test
    public void loginWithSmsCode() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        type(a, R.id.et_code, smsFor(a, "13800000002"));
        // The send-code button is disabled right after a successful request.
        assertFalse(a.findViewById(R.id.tv_get_code).isEnabled());
        tap(a, R.id.btn_login);
        waitUntil(a::isFinishing);
        assertEquals(server.data.userByPhone("13800000002").token, prefs("token"));
    }

    @Test
    public void wrongPasswordOrCodeIsRefused() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        type(a, R.id.et_mobile, "13800000001");
        // Code login is the default, so the wrong code is tried first; then the same screen is
        // switched to password login.
        type(a, R.id.et_code, "000000");
        tap(a, R.id.btn_login);
        waitUntil(() -> "验证码错误".equals(toast()));
        tap(a, R.id.layout_pwd);
        type(a, R.id.et_pwd, "wrong");
        tap(a, R.id.btn_login);
        waitUntil(() -> "密码错误".equals(toast()));
        assertFalse(a.isFinishing());
        // After both refusals the user must still not be marked as logged in.
        assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("is_login", false));
    }

    /** The next activity of that class that a started (passing over others, such as WeChat's own entry). */
    private static Intent started(Activity a, Class<?> screen) {
        Intent next;
        // Takes intents off the started-activity queue until one matches; intents passed over are
        // used up and cannot be read later.
        while ((next = shadowOf(a).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** WeChat's reply to the login request, delivered to WXEntryActivity as the WeChat app does. */
    private void wechatReplies(Activity from, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "demo_wx_login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + MyApplication.WX_APP_ID;
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        // sent from WeChat's own package, as the WeChat app sends it
        MMessageActV2.send(new android.content.ContextWrapper(from) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The intent that MMessageActV2.send started is taken from the queue and launched, because
        // Robolectric only records started activities.
        Intent intent = started(from, WXEntryActivity.class).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        // as on a device, an entry activity that has finished is destroyed
        if (entry.get().isFinishing()) {
            entry.pause().stop().destroy();
        }
    }

    @Test
    public void newWechatUserBindsPhoneThenIsLoggedIn() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = login.get();
        // tv_wechat starts the login request; wechatCode gets a code from the server for a new
        // WeChat identity.
        tap(a, R.id.tv_wechat);
        wechatReplies(a, server.wechatCode("wx_new_user", "微信新用户"));
        // A one-element array lets the lambda keep the intent it found, because started uses up
        // the queue.
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = started(a, BindMobileActivity.class)) != null);
        Intent bindIntent = found[0];
        // The token passed to the bind screen must belong to a user the server has already created
        // for the WeChat identity.
        MallData.User wx = server.data.userByToken(bindIntent.getStringExtra("token"));
        assertNotNull(wx);

        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, bindIntent).setup().get();
        type(bind, R.id.et_code, smsFor(bind, "13900000013"));
        tap(bind, R.id.btn_bind);
        waitUntil(bind::isFinishing);
        // Result code 2 is handed back to the login screen below.
        assertEquals(2, shadowOf(bind).getResultCode());
        assertEquals("wx_new_user", server.data.userByPhone("13900000013").openid);

        // Robolectric does not pass results between activities by itself, so the bind result is
        // delivered to the login screen by hand.
        shadowOf(a).receiveResult(bindIntent, 2, null);
        assertTrue(a.isFinishing());
        assertEquals(wx.token, prefs("token"));
        assertTrue(DBSharedPreferences.getPreferences().getResultBoolean("is_login", false));
    }
}
