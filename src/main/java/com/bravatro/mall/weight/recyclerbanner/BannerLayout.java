/*
 * Shows adapter items in a horizontal RecyclerView. The view snaps the nearest item to the center,
 * scales items by their distance from it, and advances one item every four seconds, wrapping to
 * the first. The scroll listener rescales on each scroll step. When scrolling stops, it records
 * the centered item in currentIndex and recolors the dots. Adapter changes, attach, detach and
 * touch rebuild the indicator or reschedule the single playTask. onLayout sets side padding so the
 * end items can reach the center.
 */
package com.bravatro.mall.weight.recyclerbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向 RecyclerView 轮播（首页国家馆）：停下时居中对齐一项，居中项比两侧大 centerScale 倍，
 * 自动轮播到下一项，最后一项之后回到第一项。
 */
public class BannerLayout extends FrameLayout {

    private static final int AUTO_PLAY_DELAY = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView.Adapter<?> adapter;
    private boolean showIndicator = true;
    private float centerScale = 1.2f;
    /**
     * Adapter position of the item found at the center when scrolling last stopped. setAdapter
     * resets it to 0.
     */
    private int currentIndex;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (count > 1) {
                // Wraps after the last item: with count 4 and currentIndex 3 the target is 0,
                // which scrolls back across the whole list. currentIndex changes only once that
                // scroll settles.
                smoothScrollToCenter((currentIndex + 1) % count);
                handler.postDelayed(this, AUTO_PLAY_DELAY);
            }
        }
    };

    /**
     * Only these three callbacks rebuild the dots. Other notifications keep the empty
     * AdapterDataObserver defaults.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Lets items draw into the side padding set in onLayout, so neighbors show beside the
        // centered item.
        recyclerView.setClipToPadding(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Snaps the item nearest the center after a drag or a fling.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scaleChildren();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View center = findCenterChild();
                    if (center != null) {
                        // Uses the adapter position, because child index 0 is the leftmost
                        // attached view, not item 0.
                        currentIndex = recyclerView.getChildAdapterPosition(center);
                        updateIndicator();
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        indicatorLayout.setPadding(0, 0, 0, dp(6));
        addView(indicatorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        // Applies at once, and initIndicator applies it again after each rebuild.
        indicatorLayout.setVisibility(showIndicator ? VISIBLE : GONE);
    }

    /**
     * @param centerScale 居中项与两侧项的大小之比
     */
    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
        // Rescales the attached children immediately. A value of 1.2 makes side items 1 / 1.2,
        // about 0.83 of full size.
        scaleChildren();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            // Unregistering stops the old adapter from rebuilding this indicator.
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // Starts the indicator and playback from item 0 for the new data. A null adapter gives no
        // dots and no playback.
        currentIndex = 0;
        recyclerView.setAdapter(adapter);
        initIndicator();
        startAutoPlay();
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void onDataChanged() {
        initIndicator();
        startAutoPlay();
    }

    private void startAutoPlay() {
        handler.removeCallbacks(playTask);
        // While the view is detached, nothing is posted. onAttachedToWindow calls this again.
        if (getItemCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(playTask, AUTO_PLAY_DELAY);
        }
    }

    /**
     * 平滑滚动，使 position 项停在正中
     */
    private void smoothScrollToCenter(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the shift that puts the view's center on the box center. Example: a box
                // of 0 to 1080 and a view of 700 to 1000 give 540 - 850 = -310.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi this is about 0.21, so 1000 px take about 208
                // ms.
                return 100f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    private View findCenterChild() {
        int center = recyclerView.getWidth() / 2;
        View nearest = null;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // Distance of the child's center from the list center. On a tie the earlier child is
            // kept, and with no children the result is null.
            int d = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (d < min) {
                min = d;
                nearest = child;
            }
        }
        return nearest;
    }

    /**
     * 按离中心的距离缩放：正中为 1，相距一项宽及以上为 1/centerScale
     */
    private void scaleChildren() {
        int center = recyclerView.getWidth() / 2;
        float minScale = 1f / centerScale;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int width = child.getWidth();
            // Skips children not yet measured, which would otherwise divide by zero.
            if (width == 0) {
                continue;
            }
            // Example with width 300 and centerScale 1.2: a center 150 px off gives fraction 0.5
            // and scale 1 - (1 - 0.833) × 0.5 ≈ 0.92.
            float fraction = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - center) / width);
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 两端留出半屏减半项的空白，使第一项和最后一项也能停在正中
        if (recyclerView.getChildCount() > 0) {
            // Example: a 1080 px list and a 600 px first child give 240 px on each side. The first
            // attached child's width is used for every item.
            int pad = Math.max(0, (recyclerView.getWidth() - recyclerView.getChildAt(0).getWidth()) / 2);
            if (pad != recyclerView.getPaddingLeft()) {
                // Posted because a padding change requests a new layout. The comparison above
                // stops this repeating once the padding matches. The scroll then places
                // currentIndex at the padded start, which is the center.
                post(() -> {
                    recyclerView.setPadding(pad, 0, pad, 0);
                    layoutManager.scrollToPositionWithOffset(currentIndex, 0);
                });
            }
        }
        scaleChildren();
    }

    private void initIndicator() {
        indicatorLayout.removeAllViews();
        for (int i = 0; i < getItemCount(); i++) {
            ImageView dot = new ImageView(getContext());
            // One fixed 6 dp dot per item, so a single item still gets a single dot.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicatorLayout.addView(dot, params);
        }
        indicatorLayout.setVisibility(showIndicator ? VISIBLE : GONE);
        updateIndicator();
    }

    private void updateIndicator() {
        // Fresh drawables are made on each call, so the colors follow currentIndex without any
        // stored state.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // 选中为主色实心点，未选中为浅灰点
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == currentIndex ? Color.parseColor("#E8364A") : Color.parseColor("#CCCCCC"));
            ((ImageView) indicatorLayout.getChildAt(i)).setImageDrawable(d);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动轮播
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(playTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Either action ends the gesture and restarts the full delay.
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task stops scrolling of a list that is no longer in a window.
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private int dp(float dp) {
        // Fractional pixel values are truncated toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
