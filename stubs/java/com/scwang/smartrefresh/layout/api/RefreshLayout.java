/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no Maven registry
 * here serves. The interface the app's screens hold their pull-to-refresh view by: listeners,
 * finishing a refresh / load-more, the no-more-data flag and the enable switches.
 * com.scwang.smartrefresh.layout.SmartRefreshLayout is the view that implements it.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a running refresh. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more, so the next one can start. */
    RefreshLayout finishLoadMore();

    /** true: no further load-more until set back to false. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts a refresh as a pull down would; false when it cannot start now. */
    boolean autoRefresh();

    /** Starts a load-more as reaching the end would; false when it cannot start now. */
    boolean autoLoadMore();

    /** The layout view itself. */
    ViewGroup getLayout();
}
