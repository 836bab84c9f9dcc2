/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no Maven registry
 * here serves. A FrameLayout around ONE scrolling child (RecyclerView, NestedScrollView or any
 * view that scrolls vertically):
 * - a pull down while the child is at its top calls the refresh listener (autoRefresh does the
 *   same from code); it runs until finishRefresh;
 * - the child scrolled to its end (or a pull up there) calls the load-more listener once
 *   (autoLoadMore does the same from code); no further load-more until finishLoadMore;
 * - setNoMoreData(true) stops load-more, setEnableRefresh/setEnableLoadMore switch either off.
 * No header or footer is drawn: the child follows the finger while pulled.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    /** How far (after halving the finger's travel) a pull must go to start a refresh / load-more. */
    private final int triggerDistance;
    private float downY;
    private boolean dragging;
    private boolean pullDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** Watches the scrolling child so that reaching its end starts a load-more. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onContentScrolled(recyclerView, dy);
                }
            });
        } else {
            // View's own listener: NestedScrollView keeps its own listener (which the app uses)
            // apart from this one.
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onContentScrolled(v, y - oldY));
        }
    }

    /** At the end after a scroll down, or at the end of content longer than the view. */
    private void onContentScrolled(View content, int dy) {
        if ((dy > 0 || content.canScrollVertically(-1)) && !content.canScrollVertically(1)) {
            autoLoadMore();
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canStartPull(float dy) {
        View content = content();
        if (content == null || refreshing || loading) {
            return false;
        }
        if (dy > touchSlop) {
            pullDown = true;
            return enableRefresh && refreshListener != null && !content.canScrollVertically(-1);
        }
        if (dy < -touchSlop) {
            pullDown = false;
            return enableLoadMore && loadMoreListener != null && !noMoreData && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canStartPull(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float offset = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canStartPull(ev.getY() - downY);
                }
                if (dragging && content != null) {
                    content.setTranslationY(pullDown ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pullDown && offset >= triggerDistance) {
                        autoRefresh();
                    } else if (!pullDown && -offset >= triggerDistance) {
                        autoLoadMore();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshListener == null || refreshing) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || loadMoreListener == null || noMoreData || loading || refreshing) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
