/*
 * Drives the order list and order details screens against the in-process MallServer. Orders are
 * seeded straight into server.data, and the screens' changes are read back from those same JSON
 * objects. Because a test holds the very object the server stores, it can also change an order
 * behind an open screen's back to check how a stale screen reacts. Each test opens a screen, waits
 * for asynchronous replies, then checks rendered text, button visibility, toasts and the stored
 * status.
 */
package com.bravatro.mall;

import static com.bravatro.mall.ActivityPages2Test.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.server.MallServer;
import com.bravatro.mall.ui.activity.order.*;
import com.bravatro.mall.ui.fragment.mine.OrderFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Order list, order details and actions, and the status rules they rest on. */
public class OrderTest extends MallTestBase {

    @Before
    public void login() {
        loggedIn("13800000001");
    }

    /** An order of the logged-in user as checkout leaves it: 2 x 50 + 1 x 30, freight 8. */
    static JSONObject order(MallServer server, String status, String no) {
        // These items make the totals the list shows: 130 of goods plus 8 freight gives 138 over 3
        // pieces.
        JSONObject o = JSON.parseObject("{'status':'" + status + "','order_no':'" + no + "','express_price':'8',"
                + "'details':[{'goods_id':'1','name':'面霜','price':'50','num':2},"
                + "{'goods_id':'2','name':'口红','price':'30','num':1}]}");
        // The returned object is the one the server keeps, so later puts by a test and reads after
        // a screen's request both see the server's state.
        o.put("id", String.valueOf(server.data.nextId()));
        o.put("user_id", server.data.userByPhone("13800000001").id);
        server.data.orders.add(o);
        return o;
    }

    static <T extends Activity> T open(Class<T> type, JSONObject o) {
        // Passes the order's id as the "id" extra and drives the activity to resumed with setup().
        return Robolectric.buildActivity(type, new Intent().putExtra("id", o.getString("id"))).setup().get();
    }

    static View row(RecyclerView rv, int i) {
        // Measures at an exact 1080 px width with unbounded height, then lays out to the measured
        // height so every row is bound; without this layout pass findViewHolderForAdapterPosition
        // can return null.
        settle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void dialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    private static View page(OrderActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Pages are OrderFragment instances told apart by their "index" argument; a missing
            // page fails the test instead of returning null.
            if (f instanceof OrderFragment && f.getArguments().getInt("index") == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static RecyclerView orders(OrderActivity a, int index, int count) {
        RecyclerView rv = page(a, index).findViewById(R.id.rv_order);
        // Holds until the page shows exactly count rows, so callers see the finished load rather
        // than an empty first bind.
        waitUntil(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void listByTabSearchNextPageAndEmptyTab() {
        // Eleven unpaid orders are one more than a page of 10, so load-more adds exactly one; the
        // status-2 order must never appear on tab 1.
        for (int i = 0; i < 11; i++) {
            order(server, "1", "N" + i);
        }
        order(server, "2", "P1");
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("index", 1)).setup().get();
        RecyclerView rv = orders(a, 1, 10);
        ((RefreshLayout) page(a, 1).findViewById(R.id.refresh)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        EditText search = a.findViewById(R.id.et_Search);
        search.setText("N10");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);

        // Tab 4 has no orders, so both the empty layout and the goods list inside it must show.
        tap((View) ((MagicIndicator) a.findViewById(R.id.magicIndicator)).getNavigator().getPagerTitleView(4));
        waitUntil(() -> page(a, 4).findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        waitUntil(() -> ((RecyclerView) page(a, 4).findViewById(R.id.rv_goods)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void rowsFollowStatusAndCancelIsRefusedOncePaid() {
        JSONObject o = order(server, "1", "A1");
        // Row 0 turns out to be the status-3 order and row 1 the status-1 one, so the later-added
        // order is listed first.
        order(server, "3", "A3");
        RecyclerView rv = orders(Robolectric.setupActivity(OrderActivity.class), 0, 2);
        View shipped = row(rv, 0), unpaid = row(rv, 1);
        assertEquals("买家已发货", text(shipped, R.id.tv_order_status));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.btn_order_receive).getVisibility());
        assertEquals(View.GONE, shipped.findViewById(R.id.btn_order_pay).getVisibility());
        assertEquals("等待买家付款", text(unpaid, R.id.tv_order_status));
        assertEquals("共3件商品  合计：¥ 138.00", text(unpaid, R.id.tv_total_money));
        // The server copy is marked paid while the row still shows it unpaid, so the cancel
        // request meets a stale state and must be refused, leaving status 2.
        o.put("status", "2");
        tap(unpaid.findViewById(R.id.btn_order_cancel));
        dialog(R.id.btn_confirm);
        waitUntil(() -> "订单已付款或已关闭，不能取消".equals(toast()));
        assertEquals("2", o.getString("status"));
    }

    @Test
    public void detailsCancelCopyAndDelete() {
        JSONObject o = order(server, "1", "C1");
        OrderDetailsActivity a = open(OrderDetailsActivity.class, o);
        waitUntil(() -> text(a, R.id.tv_status).equals("待付款"));
        tap(a.findViewById(R.id.btn_cancel));
        dialog(R.id.btn_confirm);
        waitUntil(() -> text(a, R.id.tv_status).equals("已取消"));
        // Cancelling sets status "0" on the server, and the screen shows the cancelled state
        // afterwards.
        assertEquals("0", o.getString("status"));
        tap(a.findViewById(R.id.btn_copy));
        assertEquals("C1", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        tap(a.findViewById(R.id.btn_del));
        dialog(R.id.btn_confirm);
        waitUntil(a::isFinishing);
        assertTrue(o.getBooleanValue("deleted"));
    }

    @Test
    public void detailsPayLaterStaysUnpaid() {
        JSONObject o = order(server, "1", "D1");
        OrderDetailsActivity a = open(OrderDetailsActivity.class, o);
        waitUntil(() -> text(a, R.id.tv_status).equals("待付款"));
        tap(a.findViewById(R.id.btn_pay));
        // The first payment picks the option behind layout_pay_wx; a prepay_id appearing on the
        // order shows the request reached the server.
        dialog(R.id.layout_pay_wx);
        dialog(R.id.btn_pay);
        waitUntil(() -> o.getString("prepay_id") != null);
        tap(a.findViewById(R.id.btn_pay));
        // The second dialog is confirmed without picking an option and the order records alipay as
        // its channel; neither attempt completes, so status stays "1".
        dialog(R.id.btn_pay);
        waitUntil(() -> "alipay".equals(o.getString("pay_channel")));
        assertEquals("1", o.getString("status"));
    }

    @Test
    public void detailsRemindToShipAndConfirmReceipt() {
        JSONObject paid = order(server, "2", "E1");
        OrderDetailsActivity a = open(OrderDetailsActivity.class, paid);
        waitUntil(() -> text(a, R.id.tv_status).equals("待发货"));
        tap(a.findViewById(R.id.btn_wakeup));
        waitUntil(() -> "提醒成功".equals(toast()));
        assertEquals(1, paid.getIntValue("remind_count"));

        // Marks the order shipped on the server, then posts on the order_details_refresh channel
        // so the open screen reloads without being recreated.
        paid.put("status", "3");
        LiveEventBus.get("order_details_refresh").post("");
        waitUntil(() -> text(a, R.id.tv_status).equals("待收货"));
        tap(a.findViewById(R.id.btn_receive));
        dialog(R.id.btn_confirm);
        waitUntil(() -> text(a, R.id.tv_status).equals("待评价"));
        assertEquals("4", paid.getString("status"));
    }
}
