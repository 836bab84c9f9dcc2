/*
 * Robolectric tests of the promotion pages Home14 to Home26 and of the search screen against the
 * test server from MallTestBase. Helpers open an activity, find a screen's RecyclerView by id,
 * force a list to lay out so a given row exists, tap views and trigger load-more. The tests wait
 * for expected item counts, then check the intents each tap starts (goods details, search results,
 * a browser link) and the result codes returned to the caller.
 */
package com.bravatro.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.mall.server.MallData;
import com.bravatro.mall.ui.activity.SearchActivity;
import com.bravatro.mall.ui.activity.SearchResultActivity;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.home.*;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Promotion pages 14-25, flash sale (21) and brand blocks (22), search, sub-category and cart on 16-18, category directory. */
public class ActivityPages2Test extends MallTestBase {

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // A null intent becomes an empty one, so buildActivity always gets an intent.
        return Robolectric.buildActivity(c, i == null ? new Intent() : i).setup().get();
    }

    /** The screen's own list with this id (rows of other lists may reuse the id). */
    static RecyclerView rv(Activity a, int id) {
        return find(a.getWindow().getDecorView(), id);
    }

    /**
     * Searches depth first and does not go inside RecyclerViews, so rows of a list that reuse the
     * id are never returned; the first match in view order wins.
     */
    private static RecyclerView find(View v, int id) {
        if (v.getId() == id) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && !(v instanceof RecyclerView) && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static int count(Activity a, int id) {
        // Reads the adapter's count, not the laid-out children, so it counts rows before any
        // layout.
        return rv(a, id).getAdapter().getItemCount();
    }

    /** Lays the list out and gives row pos. */
    static View row(RecyclerView rv, int pos) {
        // RecyclerView creates row views only during layout. An exact 1080px width with an
        // unlimited height lays out every row, so the holder for pos exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps and lets the main looper run (ButterKnife's debounced taps re-enable there). */
    static void tap(View v) {
        v.performClick();
        settle();
    }

    static RecyclerView inner(RecyclerView rv, int pos, int id) {
        return row(rv, pos).findViewById(id);
    }

    static void loadMore(Activity a) {
        // autoLoadMore returns whether loading more started; the tests later expect false once a
        // list is complete.
        assertTrue(((RefreshLayout) a.findViewById(R.id.refresh)).autoLoadMore());
        // Lets 600 ms of main-looper time pass after load-more is triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The page's header reply (title, banner) has arrived; its lists come in other replies. */
    static boolean titled(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().length() > 0;
    }

    static Intent next(Activity a) {
        // Takes the next started intent off the queue; each call uses one up.
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertOpensGoods(Activity a, String id) {
        // Uses up the next started intent and checks that it opens goods details for this id.
        Intent i = next(a);
        assertEquals(GoodsDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getStringExtra("id"));
    }

    @Test
    public void promotionPagesShowPageAndOpenGoods() {
        // page, its paged list, first page, after load-more, goods of row 0
        Object[][] pages = {
                {Home14Activity.class, R.id.rv_goods, 6, 8, "1"},
                {Home15Activity.class, R.id.rv_goods, 6, 7, "2"},
                {Home17Activity.class, R.id.rv_goods5, 6, 8, "1"},
                {Home18Activity.class, R.id.rv_goods, 6, 7, "16"},
                {Home23Activity.class, R.id.rv_goods, 6, 8, "12"},
                {Home25Activity.class, R.id.rv_goods, 6, 9, "18"},
        };
        // Each page must show a first page of 6 items, reach its full count after one load-more,
        // refuse a further load-more, and open the listed goods from row 0.
        for (Object[] p : pages) {
            // The cast is unchecked because the table stores plain Objects.
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) p[0], null);
            int list = (int) p[1];
            // Compared with the table entry, so waitUntil polls until the first page's reply
            // arrives.
            waitUntil(() -> count(a, list) == (int) p[2]);
            loadMore(a);
            waitUntil(() -> count(a, list) == (int) p[3]);
            assertFalse(((RefreshLayout) a.findViewById(R.id.refresh)).autoLoadMore());
            tap(row(rv(a, list), 0).findViewById(R.id.layout_content));
            assertOpensGoods(a, (String) p[4]);
        }

        Home15Activity h15 = open(Home15Activity.class, null);
        waitUntil(() -> count(h15, R.id.rv_menu) == 2);
        // Row 1 of the menu list holds its own goods list, and row 2 of that inner list must open
        // goods 5.
        tap(row(inner(rv(h15, R.id.rv_menu), 1, R.id.rv_goods), 2).findViewById(R.id.layout_content));
        assertOpensGoods(h15, "5");

        Home19Activity h19 = open(Home19Activity.class, null);
        // Waits for every separate reply of the page, the header included, before the background
        // image is tapped.
        waitUntil(() -> count(h19, R.id.rv_menu) == 2 && count(h19, R.id.rv_goods1) == 3 && count(h19, R.id.rv_goods2) == 3 && titled(h19));
        tap(h19.findViewById(R.id.iv_bg));
        assertOpensGoods(h19, "13");

        Home20Activity h20 = open(Home20Activity.class, null);
        waitUntil(() -> count(h20, R.id.rv_menu1) == 1 && count(h20, R.id.rv_menu2) == 1 && titled(h20));
        tap(h20.findViewById(R.id.iv_bg));
        Intent browse = next(h20);
        // Page 20's background opens an external link with ACTION_VIEW instead of goods details.
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://www.mall.example/act20", browse.getDataString());

        Home24Activity h24 = open(Home24Activity.class, null);
        waitUntil(() -> count(h24, R.id.rv_menu) == 2 && titled(h24));
        tap(h24.findViewById(R.id.iv_img1));
        assertOpensGoods(h24, "18");
    }

    @Test
    public void page17TabsSwitchGoodsAndTheRowLeavesPagingAlone() {
        Home17Activity a = open(Home17Activity.class, null);
        waitUntil(() -> count(a, R.id.rv_goods1) == 2 && count(a, R.id.rv_goods5) == 6);
        // the horizontal row's tab answers a single page: the paged list below keeps its load-more
        tap(row(rv(a, R.id.rv_menu1), 1).findViewById(R.id.tv_title));
        waitUntil(() -> count(a, R.id.rv_goods1) == 2);
        assertLateTabReplyDropped(row(rv(a, R.id.rv_menu1), 0).findViewById(R.id.tv_title),
                row(rv(a, R.id.rv_menu1), 1).findViewById(R.id.tv_title), rv(a, R.id.rv_goods1));
        // Load-more on the paged list still works after the row's tab switch: 6 items grow to 8.
        loadMore(a);
        waitUntil(() -> count(a, R.id.rv_goods5) == 8);
        tap(row(rv(a, R.id.rv_menu2), 1).findViewById(R.id.tv_title));
        // Switching a tab of the second menu replaces the paged list's 8 items with that tab's 3.
        waitUntil(() -> count(a, R.id.rv_goods5) == 3);
        assertLateTabReplyDropped(row(rv(a, R.id.rv_menu2), 0).findViewById(R.id.tv_title),
                row(rv(a, R.id.rv_menu2), 1).findViewById(R.id.tv_title), rv(a, R.id.rv_goods5));
    }

    @Test
    public void flashSaleByTimeSlot() {
        Home21Activity a = open(Home21Activity.class, null);
        // Three time slots; the default slot shows 6 goods in one list and 2 in the other.
        waitUntil(() -> count(a, R.id.rv_menu) == 3 && count(a, R.id.rv_goods2) == 6 && count(a, R.id.rv_goods1) == 2);
        // The slot row itself is tapped, not a view inside it.
        tap(row(rv(a, R.id.rv_menu), 2));
        waitUntil(() -> count(a, R.id.rv_goods2) == 3 && count(a, R.id.rv_goods1) == 1);
        assertLateTabReplyDropped(row(rv(a, R.id.rv_menu), 0), row(rv(a, R.id.rv_menu), 2), rv(a, R.id.rv_goods2));
        tap(row(rv(a, R.id.rv_goods2), 0).findViewById(R.id.layout_content));
        assertOpensGoods(a, "16");
    }

    @Test
    public void brandBlocksByCategory() {
        Home22Activity a = open(Home22Activity.class, null);
        waitUntil(() -> count(a, R.id.rv_menu1) == 2 && count(a, R.id.rv_menu2) == 6);
        loadMore(a);
        // One load-more adds a single brand block, from 6 to 7.
        waitUntil(() -> count(a, R.id.rv_menu2) == 7);
        tap(row(rv(a, R.id.rv_menu1), 1));
        waitUntil(() -> count(a, R.id.rv_menu2) == 1);
        assertLateTabReplyDropped(row(rv(a, R.id.rv_menu1), 0), row(rv(a, R.id.rv_menu1), 1), rv(a, R.id.rv_menu2));
        // In a brand block, layout_goods opens the block's own goods, while its inner list opens
        // its own items.
        tap(row(rv(a, R.id.rv_menu2), 0).findViewById(R.id.layout_goods));
        assertOpensGoods(a, "12");
        tap(row(inner(rv(a, R.id.rv_menu2), 0, R.id.rv_goods), 0).findViewById(R.id.layout_content));
        assertOpensGoods(a, "17");
    }

    @Test
    public void categoryDirectoryOpensOneCategoryWithItsTabs() {
        Home26Activity dir = open(Home26Activity.class, null);
        waitUntil(() -> count(dir, R.id.rv_menu) == 3);
        // tv_more opens the whole category with its id and title; a tap inside the inner rv_cate
        // list opens one child category through id2.
        tap(row(rv(dir, R.id.rv_menu), 1).findViewById(R.id.tv_more));
        Intent all = next(dir);
        assertEquals("262", all.getStringExtra("id1"));
        assertEquals("美妆个护", all.getStringExtra("title"));
        tap(row(inner(rv(dir, R.id.rv_menu), 1, R.id.rv_cate), 1).findViewById(R.id.layout_cate));
        Intent child = next(dir);
        assertEquals("2622", child.getStringExtra("id2"));

        // The child-category intent taken from the directory is reused to open the category page.
        Home26CateActivity cate = open(Home26CateActivity.class, child);
        waitUntil(() -> count(cate, R.id.rv_cate) == 3 && count(cate, R.id.rv_goods) == 2);
        tap(row(rv(cate, R.id.rv_goods), 1).findViewById(R.id.layout_content));
        assertOpensGoods(cate, "7");
        tap(row(rv(cate, R.id.rv_cate), 0));
        // Tapping the first tab reloads the goods to 6, and the refused load-more after it shows
        // that tab has no further page.
        waitUntil(() -> count(cate, R.id.rv_goods) == 6);
        assertFalse(((RefreshLayout) cate.findViewById(R.id.refresh)).autoLoadMore());
    }

    @Test
    public void searchWithinPagesSubCategoryAndCartButtons() {
        MallData.User user = loggedIn("13800000001");
        // Two cart rows are added straight into the server data for this user, so the badge must
        // read 2.
        for (String goods : new String[]{"3", "5"}) {
            server.data.carts.add(new JSONObject().fluentPut("id", server.data.nextId()).fluentPut("user_id", user.id)
                    .fluentPut("goods_id", goods).fluentPut("num", 1));
        }
        Home16Activity a = open(Home16Activity.class, null);
        waitUntil(() -> count(a, R.id.rv_cate) == 3 && count(a, R.id.rv_menu) == 2 && count(a, R.id.rv_goods) == 10);
        TextView badge = a.findViewById(R.id.tv_car_count);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        loadMore(a);
        waitUntil(() -> count(a, R.id.rv_goods) == 20);
        // Row 0 of the first menu's inner goods list opens goods 4.
        tap(row(inner(rv(a, R.id.rv_menu), 0, R.id.rv_goods), 0));
        assertOpensGoods(a, "4");
        // A sub-category tap opens search results with cate_id 162 and type 4.
        tap(row(rv(a, R.id.rv_cate), 1));
        Intent results = next(a);
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("162", results.getStringExtra("cate_id"));
        assertEquals(4, results.getIntExtra("type", 0));
        tap(a.findViewById(R.id.layout_search));
        SearchActivity search = open(SearchActivity.class, next(a));
        EditText et = search.findViewById(R.id.et_search);
        et.setText("巧克力");
        // A keyboard search and a tap on the first flowLayout entry both search within this page's
        // activity, passed as actId 16.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("16", next(search).getStringExtra("actId"));
        tap(((ViewGroup) search.findViewById(R.id.flowLayout)).getChildAt(0));
        assertEquals("16", next(search).getStringExtra("actId"));
        // The cart button closes the page and returns result code 16 to the caller.
        tap(a.findViewById(R.id.layout_car));
        assertEquals(16, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());

        // Pages 17 and 18 behave the same way: 17's search passes actId 17, and 18's cart icon
        // also returns 16.
        Home17Activity h17 = open(Home17Activity.class, null);
        tap(h17.findViewById(R.id.tv_search));
        assertEquals("17", next(h17).getStringExtra("actId"));
        Home18Activity h18 = open(Home18Activity.class, null);
        tap(h18.findViewById(R.id.iv_car));
        assertEquals(16, shadowOf(h18).getResultCode());
    }
}
