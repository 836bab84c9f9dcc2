/*
 * Covers the category, search, brands and cart screens against the in-process server's catalogue.
 * Fragments are hosted in a bare FragmentActivity, rows are reached by laying each RecyclerView
 * out in a tall fixed area, and each started activity is checked and then built from its captured
 * intent, so one screen's output feeds the next. Delayed refresh and load-more are run by
 * advancing the main looper. Cart contents are seeded through the app's own add-to-cart request,
 * so the cart screen loads what the server holds.
 */
package com.bravatro.mall;

import static com.bravatro.mall.ActivityPages2Test.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.server.MallData;
import com.bravatro.mall.ui.activity.SearchActivity;
import com.bravatro.mall.ui.activity.SearchResultActivity;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.jingpin.BrandListActivity;
import com.bravatro.mall.ui.activity.order.CreateOrderActivity;
import com.bravatro.mall.ui.adapter.MyFragmentPagerAdapter;
import com.bravatro.mall.ui.fragment.CarFragment;
import com.bravatro.mall.ui.fragment.CateFragment;
import com.bravatro.mall.ui.fragment.HuJingFragment;
import com.bravatro.mall.weight.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Category tab, search, brands tab, cart, checkout from the cart. */
public class ShopTest extends MallTestBase {

    private static <F extends Fragment> F host(F f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists when this returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** Runs the screens' 500 ms delayed refresh / load-more and lets the replies land. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
    }

    private static View row(RecyclerView rv, int i) {
        // An exact 1080 x 30000 px area lets every row of these short lists be laid out and bound,
        // so the holder lookup is non-null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Reads every adapter item, laying the list out again for each row; this relies on the
        // tall layout keeping all rows bound.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a, Class<?> expected) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Fails if the started activity is of another class; the start is also consumed, so the
        // next call sees the following one.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static RecyclerView loaded(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Holds until an adapter with at least one row is set, so a list that loads late is not
        // read empty.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static List<String> resultNames(Intent search) {
        SearchResultActivity r = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
        // Returns only the names of the loaded first page of results.
        return texts(loaded(r.getWindow().getDecorView(), R.id.rv_goods), R.id.tv_name);
    }

    @Test
    public void categoryChildOpensItsCountrysGoods() {
        CateFragment f = host(new CateFragment());
        RecyclerView cates = loaded(f.getView(), R.id.rv_cate);
        View japan = row(cates, 0);
        assertEquals("日本", text(japan, R.id.tv_country));
        RecyclerView children = japan.findViewById(R.id.rv_cate);
        assertEquals("护肤", text(row(children, 2), R.id.tv_name));
        tap(row(children, 2));
        // 护肤 has goods from Japan and Korea: only Japan's is listed
        assertEquals(Collections.singletonList("尤妮佳省水化妆棉 82片"), resultNames(next(f.getActivity(), SearchResultActivity.class)));
    }

    @Test
    public void searchKeepsHistoryChipsAndClearsThem() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText et = a.findViewById(R.id.et_search);
        FlowLayout chips = a.findViewById(R.id.flowLayout);
        // Searching the same word twice keeps one chip: two searches of 面霜 and one of 奶粉 leave 2
        // chips, with 面霜 moved back to the front.
        for (String k : Arrays.asList("面霜", "奶粉", "面霜")) {
            et.setText(k);
            et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(k, next(a, SearchResultActivity.class).getStringExtra("key"));
        }
        assertEquals(2, chips.getChildCount());
        assertEquals("面霜", ((TextView) chips.getChildAt(0)).getText().toString());
        tap(chips.getChildAt(1));
        Intent again = next(a, SearchResultActivity.class);
        assertEquals("奶粉", again.getStringExtra("key"));
        // Tapping a history chip repeats its search with type 2.
        assertEquals(2, again.getIntExtra("type", 0));
        tap(a.findViewById(R.id.iv_del));
        assertEquals(0, chips.getChildCount());
        SearchActivity b = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new screen shows no chips either, so clearing also removed the saved history.
        assertEquals(0, ((FlowLayout) b.findViewById(R.id.flowLayout)).getChildCount());
    }

    @Test
    public void searchResultsPageSortByPriceAndSwitchToList() {
        SearchResultActivity r = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("key", "国").putExtra("type", 2)).setup().get();
        RecyclerView rv = loaded(r.getWindow().getDecorView(), R.id.rv_goods);
        // The first page holds 10 of the 12 matches, and load-more adds the last 2.
        assertEquals(10, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) r.findViewById(R.id.refresh)).autoLoadMore();
        later();
        assertEquals(12, rv.getAdapter().getItemCount());
        // autoLoadMore now returns false, so no further load starts after the last page.
        assertTrue(!((SmartRefreshLayout) r.findViewById(R.id.refresh)).autoLoadMore());

        // The first tap on the price tab sorts ascending and the second sorts descending.
        tap(r.findViewById(R.id.layout_tab3));
        List<Double> up = prices(rv);
        tap(r.findViewById(R.id.layout_tab3));
        List<Double> down = prices(rv);
        List<Double> sorted = new ArrayList<>(up);
        Collections.sort(sorted);
        assertEquals(sorted, up);
        sorted = new ArrayList<>(down);
        sorted.sort(Collections.reverseOrder());
        assertEquals(sorted, down);
        // each order is taken over all 12 results, not just the first page
        assertTrue(down.get(0) > up.get(9));

        tap(r.findViewById(R.id.iv_style));
        // The style toggle swaps the grid for a linear list.
        assertEquals(LinearLayoutManager.class, rv.getLayoutManager().getClass());
        tap(row(rv, 0));
        assertEquals("21", next(r, GoodsDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void activitySearchKeepsToTheActivitysGoods() {
        // Each extra filter narrows results: cate_id with type 4 keeps that category's goods, and
        // actId with type 3 keeps that activity's goods.
        assertEquals(Arrays.asList("明治雪吻巧克力 抹茶味", "农心辛拉面 5连包", "希杰海苔 4g*16袋", "费列罗榛果巧克力 T24粒"),
                resultNames(new Intent().putExtra("key", "零食").putExtra("cate_id", "161").putExtra("type", 4)));
        // 云南白药牙膏 is not among activity 17's goods
        assertEquals(Collections.singletonList("狮王齿力佳牙膏 200g"),
                resultNames(new Intent().putExtra("key", "牙膏").putExtra("actId", "17").putExtra("type", 3)));
    }

    private static List<Double> prices(RecyclerView rv) {
        List<Double> out = new ArrayList<>();
        for (String p : texts(rv, R.id.tv_price)) {
            // Drops the first character, the currency sign, before parsing.
            out.add(Double.parseDouble(p.substring(1)));
        }
        return out;
    }

    @Test
    public void brandsTabPagesBrandsAndOpensABrandsGoods() {
        HuJingFragment f = host(new HuJingFragment());
        ViewPager pager = f.getView().findViewById(R.id.mViewPager);
        waitUntil(() -> pager.getAdapter() != null);
        // Clicking indicator title 1 must move the pager to page 1, whose fragment is then fetched
        // from the adapter to reach its brand list.
        MagicIndicator indicator = f.getView().findViewById(R.id.magicIndicator);
        ((View) indicator.getNavigator().getPagerTitleView(1)).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        View page = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView brands = loaded(page, R.id.brands_recyclerView);
        assertEquals(Arrays.asList("资生堂", "尤妮佳", "狮王"), texts(brands, R.id.tv_name));
        ((SmartRefreshLayout) page.findViewById(R.id.refresh)).autoLoadMore();
        later();
        // The first page shows 3 brands and load-more brings the list to 6.
        assertEquals(6, brands.getAdapter().getItemCount());

        tap(row(brands, 0).findViewById(R.id.layout_brand));
        Intent brand = next(f.getActivity(), BrandListActivity.class);
        BrandListActivity b = Robolectric.buildActivity(BrandListActivity.class, brand).setup().get();
        RecyclerView goods = loaded(b.getWindow().getDecorView(), R.id.rv_goods);
        assertEquals("资生堂", text(b.getWindow().getDecorView(), R.id.tv_name));
        tap(row(goods, 0));
        // A brand's goods list opens on the brand's name, and its first row opens goods 2.
        assertEquals("2", next(b, GoodsDetailsActivity.class).getStringExtra("id"));
    }

    private void addToCart(String goodsId, String specId, int num) {
        int before = server.data.carts.size();
        HashMap<String, Object> p = new HashMap<>();
        p.put("id", goodsId);
        p.put("spec_value_id", specId);
        p.put("num", num);
        // Uses the app's own cart request so the server records the item; the callbacks can stay
        // empty because the wait below watches the server's cart list instead.
        HLLHttpUtils.addCar("test", p, new IRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestEnd() {
            }
        });
        // Holds until the server's cart has grown past its size before the call.
        waitUntil(() -> server.data.carts.size() > before);
    }

    private RecyclerView cart(CarFragment f) {
        return f.getView().findViewById(R.id.rv_car);
    }

    @Test
    public void cartSelectsSumsChangesQuantityAndDeletes() {
        loggedIn("13800000001");
        addToCart("2", "201", 1);
        addToCart("16", "1601", 1);
        CarFragment f = host(new CarFragment());
        RecyclerView rv = loaded(f.getView(), R.id.rv_car);
        assertEquals(Arrays.asList("双立人刀具五件套", "资生堂洗颜专科洁面乳 120g"), texts(rv, R.id.tv_goods_name));
        assertTrue(loaded(f.getView(), R.id.rv_goods).getAdapter().getItemCount() > 0);

        // Goods 16 was added last and sits in row 0, goods 2 in row 1. Selecting only row 1 gives
        // ¥39.90 and no freight; selecting all gives ¥338.90, so row 0 costs 299.00, with 10.00
        // freight across 2 items.
        tap(row(rv, 1).findViewById(R.id.btn_choose));
        assertEquals("¥39.90", text(f.getView(), R.id.tv_total_money));
        assertEquals("运费：0.00元", text(f.getView(), R.id.tv_freight));
        tap(f.getView().findViewById(R.id.layout_choose_all));
        assertEquals("¥338.90", text(f.getView(), R.id.tv_total_money));
        assertEquals("运费：10.00元", text(f.getView(), R.id.tv_freight));
        assertEquals("结算(2)", text(f.getView(), R.id.btn_pay));

        // One more of row 1 adds its price: 338.90 + 39.90 = 378.80.
        tap(row(rv, 1).findViewById(R.id.btn_add));
        assertEquals("2", text(row(rv, 1), R.id.tv_num));
        assertEquals("¥378.80", text(f.getView(), R.id.tv_total_money));
        tap(row(rv, 1).findViewById(R.id.btn_less));
        // Two decrements from 2 stop at 1, and the server's cart holds the same count.
        tap(row(rv, 1).findViewById(R.id.btn_less));
        assertEquals("1", text(row(rv, 1), R.id.tv_num));
        assertEquals(1, cartNum("2"));

        tap(f.getView().findViewById(R.id.layout_choose_all));
        // Tapping select-all a second time clears every selection.
        assertEquals("¥0", text(f.getView(), R.id.tv_total_money));
        tap(row(rv, 0).findViewById(R.id.btn_choose));
        tap(f.getView().findViewById(R.id.btn_edit));
        // Edit mode then deletes the selected row 0, goods 16, both from the screen and from the
        // server's cart.
        tap(f.getView().findViewById(R.id.btn_del));
        assertEquals(Collections.singletonList("资生堂洗颜专科洁面乳 120g"), texts(rv, R.id.tv_goods_name));
        assertEquals(-1, cartNum("16"));
    }

    private int cartNum(String goodsId) {
        for (JSONObject c : server.data.carts) {
            if (goodsId.equals(c.getString("goods_id"))) {
                return c.getIntValue("num");
            }
        }
        // -1 means the goods are not in the cart at all.
        return -1;
    }

    @Test
    public void checkoutFromCartCreatesTheOrderAndRefreshesTheCart() {
        MallData.User u = loggedIn("13800000001");
        // The user is given integral and a default address before checkout.
        u.integral = 1000;
        server.data.addresses.add(JSONObject.parseObject("{\"id\":\"1\",\"user_id\":" + u.id
                + ",\"name\":\"张小明\",\"phone\":\"13800000001\",\"whole_area\":\"北京市\",\"detail\":\"一号\",\"is_default\":\"1\"}"));
        addToCart("2", "201", 1);
        addToCart("22", "2201", 2);
        CarFragment f = host(new CarFragment());
        RecyclerView rv = loaded(f.getView(), R.id.rv_car);
        tap(f.getView().findViewById(R.id.btn_pay));
        // Paying with nothing selected starts no activity.
        assertEquals(null, shadowOf(f.getActivity()).getNextStartedActivity());

        // Row 0 is goods 22, added last with quantity 2, so the order screen counts 2 items.
        tap(row(rv, 0).findViewById(R.id.btn_choose));
        tap(f.getView().findViewById(R.id.btn_pay));
        Intent order = next(f.getActivity(), CreateOrderActivity.class);
        assertEquals("car", order.getStringExtra("type"));
        CreateOrderActivity c = Robolectric.buildActivity(CreateOrderActivity.class, order).setup().get();
        waitUntil(() -> "共计2件商品".equals(text(c.getWindow().getDecorView(), R.id.tv_count)));
        tap(c.findViewById(R.id.btn_submit));
        waitUntil(c::isFinishing);
        assertEquals(1, server.data.orders.size());
        // Settling lets the cart reload after the order is created, so only goods 2 remains.
        settle();
        assertEquals(Collections.singletonList("资生堂洗颜专科洁面乳 120g"), texts(rv, R.id.tv_goods_name));
    }
}
