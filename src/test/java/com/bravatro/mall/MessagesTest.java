/*
 * Drives the platform messages screen against the local mall server. It waits for the first page,
 * loads more twice, pulls to refresh, and then opens the first message's details screen to check
 * its title and the HTML its web view is given. Each step waits on the row count, because every
 * page arrives as a server reply that is posted back to the main looper.
 */
package com.bravatro.mall;

import static com.bravatro.mall.ActivityPages2Test.count;
import static com.bravatro.mall.ActivityPages2Test.loadMore;
import static com.bravatro.mall.ActivityPages2Test.next;
import static com.bravatro.mall.ActivityPages2Test.open;
import static com.bravatro.mall.ActivityPages2Test.row;
import static com.bravatro.mall.ActivityPages2Test.rv;
import static com.bravatro.mall.ActivityPages2Test.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravatro.mall.ui.activity.home.MessageActivity;
import com.bravatro.mall.ui.activity.home.MessageDetailsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;

import java.time.Duration;

/** Platform messages, refresh, load more, a message's details. */
public class MessagesTest extends MallTestBase {

    @Test
    public void messagesPageRefreshAndOpenDetails() {
        MessageActivity a = open(MessageActivity.class, null);
        RefreshLayout refresh = a.findViewById(R.id.refresh);
        // The expected counts 6, 12 and 14 mean pages of six rows, with a short third page of two
        // that ends the list.
        waitUntil(() -> count(a, R.id.rv_message) == 6);
        loadMore(a);
        waitUntil(() -> count(a, R.id.rv_message) == 12);
        // a second load-more runs only when the first one was finished
        loadMore(a);
        waitUntil(() -> count(a, R.id.rv_message) == 14);
        // Once all 14 rows are shown, the test expects no further load-more to start, while a
        // refresh still does.
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        // Advances the main looper's clock by 600 ms so the refresh's delayed work runs; the list
        // then falls back to its first page of 6 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> count(a, R.id.rv_message) == 6);

        tap(row(rv(a, R.id.rv_message), 0));
        // The details screen is opened with the intent the row tap asked for, since Robolectric
        // records started activities and does not launch them.
        MessageDetailsActivity d = open(MessageDetailsActivity.class, next(a));
        assertEquals("平台消息1：年货节开启", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        WebView web = d.findViewById(R.id.webView);
        // The body reaches the web view through loadDataWithBaseURL only after its reply arrives,
        // so the test waits for that call before reading the data.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("详情请见活动页"));
    }
}
