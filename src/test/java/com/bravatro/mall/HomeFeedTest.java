/*
 * Tests HomeFragment, hosted in a bare FragmentActivity, against the server's home data. Once the
 * for-you, act16 goods and rv_home lists reach their first counts, the tests check each section's
 * size and labels, the intent each tap starts, tab and time-slot switching, and for-you paging
 * when scrolled to the bottom. Rows are made by binding holders straight through each list's
 * adapter, so click listeners set while binding are present without a layout. tap and next come
 * from ActivityPages2Test; next consumes the started intent it returns.
 */
package com.bravatro.mall;

import static com.bravatro.mall.ActivityPages2Test.next;
import static com.bravatro.mall.ActivityPages2Test.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.ui.activity.SearchActivity;
import com.bravatro.mall.ui.activity.SearchResultActivity;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.home.*;
import com.bravatro.mall.ui.fragment.HomeFragment;
import com.bravatro.mall.weight.recyclerbanner.BannerLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

/** The home feed's parts from the server, each tap opening its page, "for you" paging. */
public class HomeFeedTest extends MallTestBase {

    /** Hosts the home feed as MainActivity does. */
    public static class Host extends FragmentActivity implements HomeFragment.OnCateLinstener {
        /**
         * Incremented by openCate; tapping the category entry must raise it to exactly 1 and start
         * no activity.
         */
        int cateOpened;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            // A fragment container needs an id, so the FrameLayout gets a generated one; commitNow
            // adds the fragment synchronously, so its views exist when setup() returns.
            box.setId(View.generateViewId());
            setContentView(box);
            getSupportFragmentManager().beginTransaction().add(box.getId(), new HomeFragment()).commitNow();
        }

        @Override
        public void openCate() {
            cateOpened++;
        }
    }

    private Host host;

    private Host open() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        // Readiness gate: 10 for-you rows, 5 act16 goods and 2 rv_home rows. The field host must
        // be set first, because count, row and tab read it.
        waitUntil(() -> count(R.id.rv_for_u) == 10 && count(R.id.rv_home16_goods) == 5 && count(R.id.rv_home) == 2);
        return host;
    }

    private int count(int id) {
        return ((RecyclerView) host.findViewById(id)).getAdapter().getItemCount();
    }

    /** Row pos of a list, bound by its own adapter (its click listeners are the list's). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView rv, int pos) {
        // Creates and binds a detached holder for the position's view type. Each call builds a new
        // view, so views from two calls are never the same object.
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    private View row(int id, int pos) {
        return row((RecyclerView) host.findViewById(id), pos);
    }

    private TextView tab(int indicator, int i) {
        // The title view of tab i, cast to TextView, so tabs are read and clicked as text views.
        return (TextView) ((MagicIndicator) host.findViewById(indicator)).getNavigator().getPagerTitleView(i);
    }

    private void assertOpens(Class<? extends Activity> c) {
        // Consumes the next started intent, so each tap is checked against its own start.
        Intent i = next(host);
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    private void tapView(int id, Class<? extends Activity> opens) {
        tap(host.findViewById(id));
        assertOpens(opens);
    }

    /**
     * Counts are the server sections' sizes: five hot searches, eight entries, three time slots,
     * three categories and eight countries inside the banner's RecyclerView.
     */
    @Test
    public void feedShowsTheServersSections() {
        open();
        assertEquals(5, count(R.id.rv_hot_search));
        assertEquals(8, count(R.id.rv_23456789));
        assertEquals(3, count(R.id.rv_home21_menu));
        assertEquals(3, count(R.id.rv_home_26));
        RecyclerView countries = (RecyclerView) ((BannerLayout) host.findViewById(R.id.countryRecycler)).getChildAt(0);
        assertEquals(8, countries.getAdapter().getItemCount());
        assertEquals("美妆个护", tab(R.id.tl_16, 2).getText().toString());
        assertEquals("家居", tab(R.id.tl_rankinglist, 4).getText().toString());
        // Calendar.MONTH is zero-based, hence + 1; in March MONTH is 2, so the expected text is
        // "03" plus the month suffix.
        String month = String.format("%02d月", Calendar.getInstance().get(Calendar.MONTH) + 1);
        assertEquals(month, ((TextView) host.findViewById(R.id.tv_month)).getText().toString());
        // the first act16 category (食品) shows its best seller first
        assertEquals("农心辛拉面 5连包", ((TextView) row(R.id.rv_home16_goods, 0).findViewById(R.id.tv_name)).getText().toString());

        // country -> its country page
        tap(row(countries, 1));
        // Country row 1 carries country_id "2" and its name to Home1Activity.
        Intent country = next(host);
        assertEquals(Home1Activity.class.getName(), country.getComponent().getClassName());
        assertEquals("2", country.getStringExtra("country_id"));
        assertEquals("韩国", country.getStringExtra("country_name"));
    }

    /**
     * Entry rows 0 and 7 open Home2Activity and Home9Activity. The other sections each open their
     * own page, a hot-search row starts results with type 2, and a for-you row opens goods 22.
     */
    @Test
    public void eachEntryOpensItsPage() {
        open();
        tap(row(R.id.rv_23456789, 0).findViewById(R.id.layout_content));
        assertOpens(Home2Activity.class);
        tap(row(R.id.rv_23456789, 7).findViewById(R.id.layout_content));
        assertOpens(Home9Activity.class);
        tapView(R.id.layout_home_10, Home10Activity.class);
        tapView(R.id.iv_home_15, Home15Activity.class);
        tapView(R.id.iv_home16, Home16Activity.class);
        tapView(R.id.iv_home_20, Home20Activity.class);
        tapView(R.id.layout_home_22, Home22Activity.class);
        tapView(R.id.iv_home_25, Home25Activity.class);
        tap(row(R.id.rv_home21_goods, 0).findViewById(R.id.layout_content));
        assertOpens(Home21Activity.class);
        tap(row(R.id.rv_home_26, 0).findViewById(R.id.layout_cate_one));
        assertOpens(Home26Activity.class);
        tapView(R.id.layout_msg, MessageActivity.class);
        tapView(R.id.tv_search, SearchActivity.class);

        tap(row(R.id.rv_hot_search, 2).findViewById(R.id.tv_name));
        Intent search = next(host);
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("奶粉", search.getStringExtra("key"));
        assertEquals(2, search.getIntExtra("type", 0));

        tap(row(R.id.rv_for_u, 0).findViewById(R.id.layout_content));
        Intent goods = next(host);
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("22", goods.getStringExtra("id"));

        tap(host.findViewById(R.id.layout_cate));
        assertEquals(1, host.cateOpened);
    }

    @Test
    public void act16TabAndAct21SlotSwitchTheirGoods() {
        open();
        // tab 1 (保健): its goods replace the row, best seller first
        tab(R.id.tl_16, 1).performClick();
        // The tab switch is asynchronous, so the test waits for the first row's name to change to
        // that tab's best seller.
        waitUntil(() -> "Swisse维生素C泡腾片 60片".contentEquals(((TextView) row(R.id.rv_home16_goods, 0).findViewById(R.id.tv_name)).getText()));
        assertLateTabReplyDropped(tab(R.id.tl_16, 0), tab(R.id.tl_16, 1), host.findViewById(R.id.rv_home16_goods));
        tap(row(R.id.rv_home16_goods, 0).findViewById(R.id.layout_content));
        assertEquals("11", next(host).getStringExtra("id"));

        // time slot 3 (20:00) has one goods item
        tap(row(R.id.rv_home21_menu, 2).findViewById(R.id.layout_content));
        assertEquals(1, count(R.id.rv_home21_goods));
        assertEquals("￥299.00", ((TextView) row(R.id.rv_home21_goods, 0).findViewById(R.id.tv_price)).getText().toString());
    }

    /**
     * For-you paging traced: 10 rows at first, 20 after the first bottom reach, then 24, as the
     * last page holds 4.
     */
    @Test
    public void forYouPagesAtTheBottom() {
        open();
        toBottom();
        waitUntil(() -> count(R.id.rv_for_u) == 20);
        toBottom();
        waitUntil(() -> count(R.id.rv_for_u) == 24);
    }

    /** Lays the feed out and scrolls it to the very bottom. */
    private void toBottom() {
        // settle() first so rows already loaded are bound before measuring; the root is then
        // measured and laid out at an exact 1080 × 1920 so the scroll view has a real height.
        settle();
        View root = host.findViewById(R.id.refresh).getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        NestedScrollView scroll = host.findViewById(R.id.scrollView);
        // The largest scroll offset is content height minus viewport; with content 5000 px and
        // viewport 1920 px, that is 3080. The final settle lets the bottom-reached load run.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getHeight());
        settle();
    }
}
