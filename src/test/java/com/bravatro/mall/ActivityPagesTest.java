/*
 * Robolectric tests that open the mall's promotion activities, count the rows their lists show,
 * page them with load-more, switch their tabs and check which goods, banner target or coupon a tap
 * leads to. Small static helpers build and settle an activity and lay out its decor view at a
 * fixed 360x640. They find the innermost clickable view of a row or banner page and read the next
 * started intent. Every action is followed by settle() before asserting, so replies queued on the
 * main looper have landed when counts are read.
 */
package com.bravatro.mall;

import static com.bravatro.mall.ActivityPages2Test.count;
import static com.bravatro.mall.ActivityPages2Test.rv;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.mall.server.MallData;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.home.*;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.time.Duration;

/** Country shop page, promotion pages 2-13, claim a coupon on page 6. */
public class ActivityPagesTest extends MallTestBase {

    /**
     * setup() takes the activity through create, start and resume; the settle afterwards lets its
     * first page loads fill the lists before a caller counts them.
     */
    private static <T extends Activity> T open(Class<T> page, Intent extras) {
        T a = Robolectric.buildActivity(page, extras).setup().get();
        settle();
        return a;
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Exact specs force a full measure and layout pass; until one runs, RecyclerView binds no
        // view holders and findViewHolderForAdapterPosition in tapRow, tapBanner and the tests
        // returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
    }

    /** The view a tap on v lands on: its innermost view with a click listener. */
    private static View clickable(View v) {
        // Depth first, children before the view itself, so a row whose inner view carries the
        // listener resolves to that view; the first child in order with a hit wins, and a subtree
        // with no listener anywhere yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) {
                return c;
            }
        }
        return v.hasOnClickListeners() ? v : null;
    }

    private static void tapRow(Activity a, int id, int pos) {
        layout(a);
        // Layout runs first so the holder at pos exists; a pos outside the bound rows gives a null
        // holder and a NullPointerException rather than a failed assertion.
        clickable(rv(a, id).findViewHolderForAdapterPosition(pos).itemView).performClick();
        settle();
    }


    private static void loadMore(Activity a) {
        ((RefreshLayout) a.findViewById(R.id.refresh)).autoLoadMore();
        // Advancing the main looper clock by 500 ms runs the refresh layout's delayed load-more
        // callbacks, which plain idling would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
    }

    private static String openedGoods(Activity a) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next launch and returns its "id" extra.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("id");
    }

    /** Taps the banner page on show. */
    private static Intent tapBanner(Activity a) {
        layout(a);
        // If the banner has several ViewPager children the last one wins; with none, pager stays
        // null and the next loop throws.
        ViewPager pager = null;
        ViewGroup banner = a.findViewById(R.id.banner);
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                pager = (ViewPager) banner.getChildAt(i);
            }
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on show is the child whose left edge sits at the pager's scroll offset;
            // every child matching it is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                clickable(pager.getChildAt(i)).performClick();
                settle();
            }
        }
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void countryShopPage() {
        Home1Activity a = open(Home1Activity.class, new Intent().putExtra("country_id", "1").putExtra("country_name", "日本"));
        // The title is the country_name extra with "馆" appended, e.g. "日本" becomes "日本馆".
        assertEquals("日本馆", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(5, count(a, R.id.rv_goods1));
        assertEquals(3, count(a, R.id.rv_menu));
        assertEquals(6, count(a, R.id.rv_goods5));
        assertEquals(2, count(a, R.id.rv_menu2));
        assertEquals(4, count(a, R.id.rv_goods4));
        // One load-more grows rv_goods4 from 4 rows to 6.
        loadMore(a);
        assertEquals(6, count(a, R.id.rv_goods4));
        // Picking menu tab 1 reloads rv_goods5 from 6 rows down to 4, and its first row then opens
        // goods "4".
        tapRow(a, R.id.rv_menu, 1);
        assertEquals(4, count(a, R.id.rv_goods5));
        tapRow(a, R.id.rv_goods5, 0);
        assertEquals("4", openedGoods(a));
    }

    @Test
    public void promotionPages() {
        // page, paged goods list, its size at first and after one load-more, its first goods, tabs (0: none), list size on tab 2
        Object[][] pages = {
                {Home2Activity.class, R.id.rv_goods, 4, 8, "1", 0, 0},
                {Home3Activity.class, R.id.rv_goods, 4, 8, "2", R.id.rv_menu, 4},
                {Home4Activity.class, R.id.rv_goods, 4, 7, "18", R.id.rv_menu, 4},
                {Home5Activity.class, R.id.rv_goods3, 4, 8, "11", 0, 0},
                {Home6Activity.class, R.id.rv_goods2, 10, 20, "22", 0, 0},
                {Home7Activity.class, R.id.rv_goods2, 4, 8, "4", R.id.rv_menu, 4},
                {Home8Activity.class, R.id.rv_goods, 4, 8, "18", R.id.rv_menu2, 3},
                {Home9Activity.class, R.id.rv_goods, 4, 8, "16", 0, 0},
                {Home10Activity.class, R.id.rv_goods2, 4, 8, "12", R.id.rv_menu2, 3},
                {Home11Activity.class, R.id.rv_goods2, 4, 8, "1", 0, 0},
                {Home13Activity.class, R.id.rv_goods2, 4, 8, "2", 0, 0},
        };
        // Each row drives the same steps, e.g. Home6: rv_goods2 shows 10 rows, 20 after one
        // load-more, and row 0 opens goods "22"; the tab steps run only where column 5 is
        // non-zero.
        for (Object[] p : pages) {
            Activity a = open((Class<? extends Activity>) p[0], new Intent());
            int list = (int) p[1];
            // p[0] + "" puts the activity class in each failure message, so a failing row of the
            // table can be told apart.
            assertEquals(p[0] + "", p[2], count(a, list));
            loadMore(a);
            assertEquals(p[0] + "", p[3], count(a, list));
            tapRow(a, list, 0);
            assertEquals(p[0] + "", p[4], openedGoods(a));
            if ((int) p[5] != 0) {
                tapRow(a, (int) p[5], 1);
                assertEquals(p[0] + "", p[6], count(a, list));
                // Passes the clickable views of tab 0 and tab 1 together with the goods list to
                // assertLateTabReplyDropped.
                assertLateTabReplyDropped(clickable(rv(a, (int) p[5]).findViewHolderForAdapterPosition(0).itemView),
                        clickable(rv(a, (int) p[5]).findViewHolderForAdapterPosition(1).itemView), rv(a, list));
            }
        }
        // blocks: category sections whose goods open their details
        Home12Activity h12 = open(Home12Activity.class, new Intent());
        assertEquals(2, count(h12, R.id.rv_menu));
        layout(h12);
        // The goods list sits inside section 1's row; the outer layout pass also binds this inner
        // RecyclerView, so its holder 0 exists.
        RecyclerView inner = rv(h12, R.id.rv_menu).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_goods);
        clickable(inner.findViewHolderForAdapterPosition(0).itemView).performClick();
        settle();
        assertEquals("19", openedGoods(h12));
        Home5Activity h5 = open(Home5Activity.class, new Intent());
        // Home5 also fills two fixed lists, of 3 and 4 rows, besides its paged rv_goods3.
        assertEquals(3, count(h5, R.id.rv_goods1));
        assertEquals(4, count(h5, R.id.rv_goods2));
        // banners: a goods page, a goods banner, a link opened in the browser
        assertEquals("1", tapBanner(open(Home2Activity.class, new Intent())).getStringExtra("id"));
        assertEquals("18", tapBanner(open(Home4Activity.class, new Intent())).getStringExtra("id"));
        // Home10's banner points at a link, so the started intent is ACTION_VIEW with the URL as
        // data instead of a goods page.
        Intent browse = tapBanner(open(Home10Activity.class, new Intent()));
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://m.example.com/act/baby", browse.getDataString());
    }

    @Test
    public void page11CategoryRowPagesWhenScrolledToItsEnd() throws Exception {
        Home11Activity a = open(Home11Activity.class, new Intent());
        RecyclerView row = rv(a, R.id.rv_goods1);
        assertEquals(4, count(a, R.id.rv_goods1));
        layout(a);
        // setScrollState is not public; reflection moves the row to dragging and back to idle
        // around scrollBy, since scrollBy alone does not pass through those states and code
        // waiting for a drag to stop would not run.
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(row, RecyclerView.SCROLL_STATE_DRAGGING);
        // 5000 px is far more than the row's content, so the scroll stops at its end.
        row.scrollBy(5000, 0);
        state.invoke(row, RecyclerView.SCROLL_STATE_IDLE);
        settle();
        // Reaching the end pages rv_goods1 from 4 rows to 8 while rv_goods2 keeps its 4.
        assertEquals(8, count(a, R.id.rv_goods1));
        assertEquals(4, count(a, R.id.rv_goods2));
        // Switching to tab 1 resets the category row to its first page of 4.
        tapRow(a, R.id.rv_menu, 1);
        assertEquals(4, count(a, R.id.rv_goods1));
        assertLateTabReplyDropped(clickable(rv(a, R.id.rv_menu).findViewHolderForAdapterPosition(0).itemView),
                clickable(rv(a, R.id.rv_menu).findViewHolderForAdapterPosition(1).itemView), row);
    }

    @Test
    public void claimCouponOnPage6() {
        MallData.User user = loggedIn("13800000001");
        // Dropping the second privilege's id makes layout_coupon2 claim an unknown coupon, which
        // produces the "未找到该优惠券" toast further down.
        server.data.seed("activity").getJSONObject("act6").getJSONObject("top").getJSONArray("privilege").getJSONObject(1).remove("id");
        Home6Activity a = open(Home6Activity.class, new Intent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_coupon).getVisibility());
        assertEquals("满100元使用", ((TextView) a.findViewById(R.id.tv_man1)).getText().toString());
        a.findViewById(R.id.layout_coupon1).performClick();
        // The claim reply arrives asynchronously, so the toast is polled rather than read at once.
        waitUntil(() -> "领取成功".equals(toast()));
        assertEquals("1", server.data.userCoupons.get(0).getString("privilege_id"));
        assertEquals(user.id, server.data.userCoupons.get(0).getIntValue("user_id"));
        // Claiming the same coupon again is refused and stores nothing new.
        a.findViewById(R.id.layout_coupon1).performClick();
        waitUntil(() -> "您已领取过该优惠券".equals(toast()));
        a.findViewById(R.id.layout_coupon2).performClick();
        settle(); // lets ButterKnife take clicks again
        assertEquals("未找到该优惠券", toast());
        // Three taps yet only the first claim was stored.
        assertEquals(1, server.data.userCoupons.size());
    }
}
