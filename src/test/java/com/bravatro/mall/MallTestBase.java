package com.bravatro.mall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.configs.AppContext;
import com.bravatro.mall.server.MallData;
import com.bravatro.mall.server.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

/**
 * Each test gets a fresh mall server stand-in on 127.0.0.1; the app's API host setting points at it, and WeChat's
 * API host is routed to it through the app's own interceptor setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTestBase {

    private static volatile MallServer current;
    private static boolean wechatRouted;

    protected MallServer server;

    @Before
    public void startServer() {
        // the host's media: every sound the app plays lasts 100 ms
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        server = new MallServer().start();
        current = server;
        System.setProperty(MyApplication.API_HOST_PROPERTY, server.url());
        AppContext.getConfigurator().withApiHost(server.url());
        if (!wechatRouted) {
            wechatRouted = true;
            AppContext.getConfigurator().withInterceptor(chain -> {
                HttpUrl url = chain.request().url();
                if (!"api.weixin.qq.com".equals(url.host())) {
                    return chain.proceed(chain.request());
                }
                HttpUrl local = HttpUrl.get(current.url());
                return chain.proceed(chain.request().newBuilder()
                        .url(url.newBuilder().scheme("http").host(local.host()).port(local.port()).build()).build());
            });
        }
    }

    @After
    public void stopServer() throws Exception {
        // lets ButterKnife's click debounce (process-wide) re-enable clicks for the next test
        shadowOf(Looper.getMainLooper()).idle();
        closeScreens();
        server.stop();
    }

    /**
     * Destroys the screens a test left open, so that their event-bus observers (a process-wide bus) don't answer
     * the next test's events.
     */
    private static void closeScreens() throws Exception {
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        List<Activity> open = new ArrayList<>();
        for (Stage stage : new Stage[]{Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED,
                Stage.RESTARTED}) {
            open.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
        }
        for (Activity activity : open) {
            ActivityController<?> c = (ActivityController<?>) controller.get(shadowOf(activity));
            if (c != null) {
                c.close();
            }
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads and are posted back). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending replies arrive and be handled. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The state a finished login leaves behind, for tests of screens behind the login. */
    protected MallData.User loggedIn(String phone) {
        MallData.User user = server.data.userByPhone(phone);
        if (user.token == null) {
            user.token = "tk" + user.id + "test";
        }
        DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
        DBSharedPreferences.getPreferences().saveResultString("token", user.token);
        DBSharedPreferences.getPreferences().saveResultString("mobile", phone);
        return user;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next list request ("…_list") waits on its way out until this latch is counted down. */
    private static final AtomicReference<CountDownLatch> heldList = new AtomicReference<>();
    /** List requests that have come back (answered or cancelled) since the last hold was set. */
    private static final AtomicInteger listsBack = new AtomicInteger();
    private static boolean listsWatched;

    /**
     * Taps tab from, then tab to before from's list reply has come (that request waits on its way out): when from's
     * reply lands after to's, the list is left as to made it.
     */
    protected static void assertLateTabReplyDropped(View from, View to, RecyclerView list) {
        if (!listsWatched) {
            listsWatched = true;
            AppContext.getConfigurator().withInterceptor(chain -> {
                if (!chain.request().url().encodedPath().endsWith("_list")) {
                    return chain.proceed(chain.request());
                }
                try {
                    CountDownLatch release = heldList.getAndSet(null);
                    if (release != null) {
                        release.await();
                    }
                    return chain.proceed(chain.request());
                } catch (InterruptedException e) {
                    throw new IOException(e);
                } finally {
                    listsBack.incrementAndGet();
                }
            });
        }
        CountDownLatch release = new CountDownLatch(1);
        listsBack.set(0);
        heldList.set(release);
        from.performClick();
        waitUntil(() -> heldList.get() == null);
        to.performClick();
        waitUntil(() -> listsBack.get() == 1);
        settle();
        boolean[] changed = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        release.countDown();
        waitUntil(() -> listsBack.get() == 2);
        settle();
        assertFalse("the late reply of the tab left replaced the list", changed[0]);
    }
}
