/*
 * Starts MainActivity from a launcher intent and checks the shell around the home feed: bottom
 * tabs and their login gate, the update prompt, a copied goods link, the category drawer, the
 * two-press Back exit, the mine tab with logout, and a walk into each area. Other screens are run
 * by building them with Robolectric from intents MainActivity started, and their results are fed
 * back with receiveResult. Rows are bound through HomeFeedTest.row, and the shared field main must
 * be set by start() before any helper reads it.
 */
package com.bravatro.mall;

import static com.bravatro.mall.HomeFeedTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.ui.activity.MainActivity;
import com.bravatro.mall.ui.activity.SearchResultActivity;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.login.LoginActivity;
import com.bravatro.mall.ui.activity.mine.CouponActivity;
import com.bravatro.mall.ui.activity.mine.SettingsActivity;
import com.bravatro.mall.ui.activity.order.OrderActivity;
import com.bravatro.mall.ui.fragment.CarFragment;
import com.bravatro.mall.ui.fragment.CateFragment;
import com.bravatro.mall.ui.fragment.HomeFragment;
import com.bravatro.mall.ui.fragment.HuJingFragment;
import com.bravatro.mall.ui.fragment.MineFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The app as it starts, its tabs, drawer, update prompt, clipboard link, Back, and the mine tab. */
public class MainShellTest extends MallTestBase {

    private MainActivity main;

    private MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Any for-you row is taken as the sign that the home fragment has loaded.
        waitUntil(() -> count(R.id.rv_for_u) > 0);
        return main;
    }

    private int count(int id) {
        RecyclerView rv = main.findViewById(id);
        // Yields 0 while the list or its adapter is not there yet, so waitUntil can poll before
        // the fragment has built its views.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        settle();
    }

    /** Lets the drawer's slide run: frames of 16 ms, each drawn (a drawer settles as it is drawn). */
    private void frames() {
        // Bitmap.createBitmap throws for a zero size, so each side is at least 1 px when the
        // window has not been laid out. The 60 frames advance the clock by 960 ms.
        View root = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(
                Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                        Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /**
     * The first added fragment of the type decides; false when none has been added.
     */
    private boolean shown(Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.isVisible();
            }
        }
        return false;
    }

    private static String nextScreen(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Null when nothing was started or the intent names no component.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startShowsHomeAndTabsAskForLogin() {
        start();
        assertTrue(shown(HomeFragment.class));
        tap(R.id.layout_tab2);
        assertTrue(shown(CateFragment.class));
        tap(R.id.layout_tab3);
        assertTrue(shown(HuJingFragment.class));
        // Clears earlier starts so the tab taps' LoginActivity starts are not confused with starts
        // made during startup.
        shadowOf(main).clearNextStartedActivities();
        tap(R.id.layout_tab4);
        assertEquals(LoginActivity.class.getName(), nextScreen(main));
        tap(R.id.layout_tab5);
        assertEquals(LoginActivity.class.getName(), nextScreen(main));
        assertFalse(shown(MineFragment.class));
        tap(R.id.iv_tab1);
        assertTrue(shown(HomeFragment.class));
    }

    @Test
    public void newerVersionPromptsAndConfirmOpensDownload() {
        start();
        // The latest dialog after start is taken as the update prompt; its confirm starts an
        // ACTION_VIEW intent with an http(s) address and dismisses the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().startsWith("http"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void copiedGoodsLinkOpensThatGoods() {
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is placed before start() because the check happens as the app starts; the app
        // opens goods 12 and leaves empty text on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("share_url", "https://m.shop.example/goods.html?id=12"));
        start();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("id"));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void drawerChildCategoryOpensResultsAndBackClosesDrawerThenExitsTwice() {
        start();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        tap(R.id.layout_cate);
        frames();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // With the drawer open, Back returns false and closes the drawer without finishing the
        // activity.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        frames();
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertFalse(main.isFinishing());

        tap(R.id.layout_cate);
        frames();
        waitUntil(() -> count(R.id.rv_cate) > 0);
        // Group row 0 holds its own rv_cate list of children; its first child starts
        // SearchResultActivity with type 1 and a cateId.
        View group = row(main.findViewById(R.id.rv_cate), 0);
        RecyclerView children = group.findViewById(R.id.rv_cate);
        row(children, 0).performClick();
        frames();
        Intent results = shadowOf(main).getNextStartedActivity();
        // Skips other starts queued meanwhile until the results screen; if none is found, results
        // is null.
        while (results != null && !SearchResultActivity.class.getName().equals(results.getComponent().getClassName())) {
            results = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(1, results.getIntExtra("type", 0));
        assertTrue(results.getStringExtra("cateId").length() > 0);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back is pressed twice: the first returns false with the press-again toast; the second
        // returns true and finishes.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineTabShowsProfileAndEntriesAndLogoutReturnsHome() {
        loggedIn("13800000001");
        start();
        tap(R.id.layout_tab5);
        assertTrue(shown(MineFragment.class));
        // The user name is filled from a reply, so the test waits for it and then compares it with
        // the server's nickname.
        waitUntil(() -> ((TextView) main.findViewById(R.id.tv_username)).getText().length() > 0);
        assertEquals(server.data.userByPhone("13800000001").nickname,
                ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        shadowOf(main).clearNextStartedActivities();
        tap(R.id.tv_coupon);
        assertEquals(CouponActivity.class.getName(), nextScreen(main));
        tap(R.id.layout_unpay);
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The unpaid entry opens the order list at tab index 1.
        assertEquals(1, orders.getIntExtra("index", -1));
        View mine = main.getSupportFragmentManager().getFragments().stream().filter(MineFragment.class::isInstance)
                .findFirst().get().getView();
        RecyclerView goods = mine.findViewById(R.id.rv_goods);
        waitUntil(() -> goods.getAdapter().getItemCount() == 10);
        ((RefreshLayout) mine.findViewById(R.id.refresh)).autoLoadMore();
        // Advances the paused looper 600 ms for what autoLoadMore posted; the mine goods list then
        // grows from 10 to 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> goods.getAdapter().getItemCount() == 20);

        tap(R.id.iv_setting);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        s.findViewById(R.id.btn_logout).performClick();
        settle();
        // The default of true makes a missing key fail the check, so logout must store false.
        assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("is_login", true));
        // Delivers the settings screen's result code to MainActivity, which must then show the
        // home tab again.
        shadowOf(main).receiveResult(settings, shadowOf(s).getResultCode(), null);
        settle();
        assertTrue(shown(HomeFragment.class));
    }

    /** The areas reached from the start by a user's taps: login and cart, goods, an activity page, orders. */
    @Test
    public void walksFromTheStartIntoEachArea() {
        start();
        shadowOf(main).clearNextStartedActivities();
        tap(R.id.layout_tab4);
        // Logs in through the password form built from the intent the cart tab started; a finished
        // LoginActivity marks success, and the cart tab then shows CarFragment.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        login.findViewById(R.id.layout_pwd).performClick();
        settle();
        ((TextView) login.findViewById(R.id.et_mobile)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("abc12345");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
        tap(R.id.layout_tab4);
        assertTrue(shown(CarFragment.class));

        tap(R.id.iv_tab1);
        row(main.findViewById(R.id.rv_for_u), 0).findViewById(R.id.layout_content).performClick();
        settle();
        Intent goods = shadowOf(main).getNextStartedActivity();
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, goods).setup().get();
        waitUntil(() -> ((TextView) details.findViewById(R.id.tv_name)).getText().length() > 0);

        row(main.findViewById(R.id.rv_23456789), 0).findViewById(R.id.layout_content).performClick();
        settle();
        Intent page = shadowOf(main).getNextStartedActivity();
        // Any home activity page is accepted; its class is loaded from the intent's name and it is
        // run until its title is filled.
        assertTrue(page.getComponent().getClassName().contains(".ui.activity.home.Home"));
        Activity act = Robolectric.buildActivity(activityClass(page), page).setup().get();
        waitUntil(() -> ((TextView) act.findViewById(R.id.tv_title)).getText().length() > 0);

        tap(R.id.layout_tab5);
        tap(R.id.tv_order_all);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        settle();
        assertFalse(orders.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
