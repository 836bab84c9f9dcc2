/*
 * Checks which RestClient callback each kind of server reply reaches, using routes added to the
 * local server for each test. It also checks that the saved token is sent with requests and that
 * an expired session sends the user back to login. Each request records its callbacks, in order,
 * into one list and waits until onRequestEnd has run.
 */
package com.bravatro.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestClient;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.server.Reply;
import com.bravatro.mall.ui.activity.login.LoginActivity;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** RequestCallbacks' branches on the reply code, and the token RestClient sends. */
public class NetTest extends MallTestBase {

    /**
     * Callback results in arrival order. It must be cleared between calls, or an earlier "end"
     * would satisfy the next wait at once.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * The relative URL resolves against the API host the base class set, which is the local
     * server.
     */
    private void call(String url) {
        RestClient.builder().url(url)
                .success(body -> seen.add("success " + body))
                .error((code, msg) -> seen.add("error " + code + " " + msg))
                .failure(() -> seen.add("failure"))
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onRequestEnd() {
                        seen.add("end");
                    }
                })
                .build().post();
        waitUntil(() -> seen.contains("end"));
    }

    @Test
    public void replyCodesReachTheirCallbacks() {
        server.route("test/zero", req -> {
            // A failure reply reaches error with code 200 and its message, and its message is
            // shown as a toast.
            throw Reply.fail("库存不足");
        });
        server.route("test/two", req -> {
            // Code "2" reaches error with code 2, but with the whole JSON body instead of the
            // message.
            throw new Reply("2", "已支付", null);
        });
        call("test/zero");
        assertEquals("error 200 库存不足", seen.get(0));
        assertEquals("库存不足", toast());
        seen.clear();
        call("test/two");
        assertTrue(seen.get(0).startsWith("error 2 {") && seen.get(0).contains("\"code\":\"2\""));
        seen.clear();
        call("test/missing");
        // An unrouted path gives HTTP 404, which error receives with its reason phrase, and the
        // generic failure toast is shown.
        assertEquals("error 404 Not Found", seen.get(0));
        assertEquals("请求失败", toast());
        // a 200 reply that is not the JSON reply shape reaches error, and the request still ends
        server.route("test/page", req -> "<html>busy</html>".getBytes(StandardCharsets.UTF_8));
        seen.clear();
        call("test/page");
        // The exact list proves neither success nor failure ran, and that onRequestEnd still
        // follows error.
        assertEquals("[error 200 <html>busy</html>, end]", seen.toString());
    }

    @Test
    public void savedTokenIsSentWithEachRequest() {
        // The route echoes the token parameter as data, so the reply shows which token RestClient
        // attached.
        server.route("test/echo", req -> req.param("token"));
        DBSharedPreferences.getPreferences().saveResultString("token", "tk-42");
        call("test/echo");
        assertTrue(seen.get(0), seen.get(0).contains("\"data\":\"tk-42\""));
    }

    @Test
    public void expiredSessionOpensLogin() {
        // The session is marked as logged in, then a token the server does not know is sent.
        DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", "no-such-token");
        params.put("phone", "13800000009");
        params.put("code", "1234");
        List<String> ends = new ArrayList<>();
        HLLHttpUtils.bindMobile("test", params, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
                ends.add("end");
            }
        });
        waitUntil(() -> !ends.isEmpty());
        // The login screen is started from the application context, so its intent is recorded on
        // the application's shadow.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The read default is true, so false means the app stored false.
        assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("is_login", true));
    }
}
