/*
 * A custom View that draws a vertical strip of adapter items around a selected index and scrolls
 * it by touch. Touch events go to a GestureDetector. Drags move scrollingOffset directly through
 * doScroll, while flings start the Scroller, whose progress computeScroll feeds back into
 * doScroll. When the finger lifts or a fling ends, justify animates the leftover offset back to 0.
 * doScroll turns each whole item height of offset into an index change, which changeCurrentItem
 * reports to listeners. Every measure and draw pass rebuilds the item views around the current
 * index with buildItems, then onDraw shifts them by the offset and draws the divider lines and
 * fades on top.
 */
package com.bravatro.mall.weight.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列 adapter 的条目，正中一项为当前项。拖动、甩动后停在最近的一项上，
 * 当前项改变时通知 OnWheelChangedListener。cyclic 为 true 时首尾相接。
 */
public class WheelView extends View {

    /**
     * Length in milliseconds of the snap-back animation started by justify.
     */
    private static final int SCROLL_DURATION = 300;

    private WheelViewAdapter viewAdapter;
    /**
     * Index of the centred item, kept within [0, count) by setCurrentItem and doScroll.
     */
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * 当前项偏离正中的距离（px），向下为正
     */
    private int scrollingOffset;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * 正中一项前后各 visibleItems/2 + 1 项，绘制前由 buildItems 重建
     */
    private final LinearLayout itemsLayout;
    /**
     * Adapter position of the first child of itemsLayout, which can be negative; onDraw uses it to
     * place the current item.
     */
    private int firstItemIndex;

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * Last Scroller position passed on to doScroll. It is reset to 0 whenever a scroll or fling
     * starts from 0, so computeScroll passes only the movement since the previous frame.
     */
    private int lastScrollY;
    /**
     * While true, computeScroll keeps running the Scroller; justify clears it once the offset is
     * 0.
     */
    private boolean isScrolling;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();

    /**
     * Data changes only ask for a new measure and draw; the items are rebuilt during those passes.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling or snap, so the finger takes over from the
                // current offset.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                isScrolling = true;
                // distanceY is the old position minus the new one, so it is negated: dragging down
                // gives a positive delta, the same direction as scrollingOffset.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // Starts at 0 with bounds far beyond any list, so the fling slows down on its own
                // unless doScroll stops it at an end of a non-cyclic wheel.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                isScrolling = true;
                // Asks for a redraw so computeScroll runs on the next frame.
                postInvalidateOnAnimation();
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        // At least 1px and scaled by screen density, so the lines stay about one dp thick.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    /**
     * Switching adapters moves the observer and drops the old item views and the offset, but keeps
     * currentItem; the dialogs call setCurrentItem afterwards to bring it into the new range.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        itemsLayout.removeAllViews();
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Out-of-range indexes are ignored on a non-cyclic wheel and wrapped on a cyclic one: with
        // 12 items, -1 becomes 11 and 13 becomes 1.
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        // Stops any running animation so it cannot move the wheel away from the item just
        // requested.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        changeCurrentItem(index);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Listeners are called only when the index really changes, at once and in the order they
        // were added.
        if (old != index) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Uses the height of the first laid-out child. Before any child is measured it estimates
     * height / visibleItems, or 1 when the view has no height yet, so dividing by the result never
     * divides by 0.
     */
    private int getItemHeight() {
        if (itemsLayout.getChildCount() > 0 && itemsLayout.getChildAt(0).getMeasuredHeight() > 0) {
            return itemsLayout.getChildAt(0).getMeasuredHeight();
        }
        return getHeight() > 0 ? getHeight() / visibleItems : 1;
    }

    /**
     * 移动 delta 像素；越过半项时当前项随之改变，非循环时停在首尾。
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        scrollingOffset += delta;
        // Math.round changes the index once the offset passes half an item. Example: itemHeight
        // 100 and offset 160 give steps 2 (1.6 rounded), target currentItem - 2, and 160 - 200 =
        // -40 offset left over.
        int steps = Math.round((float) scrollingOffset / itemHeight);
        // A positive offset moves the content down and brings earlier items to the centre, hence
        // the subtraction.
        int target = currentItem - steps;
        if (cyclic) {
            target = ((target % count) + count) % count;
        } else if (target < 0) {
            // At the first item the steps are cut to the ones actually available, so the
            // subtraction below keeps the extra offset: currentItem 1 with steps 3 gives steps 1
            // and target 0.
            steps = currentItem;
            target = 0;
        } else if (target >= count) {
            steps = currentItem - (count - 1);
            target = count - 1;
        }
        scrollingOffset -= steps * itemHeight;
        if (!cyclic) {
            // 到头时最多多拉半项
            int limit = itemHeight / 2;
            // Example: itemHeight 100 and target 0 with offset 80 is clamped to 50, and any
            // running fling is stopped.
            if ((target == 0 && scrollingOffset > limit) || (target == count - 1 && scrollingOffset < -limit)) {
                scrollingOffset = scrollingOffset > 0 ? limit : -limit;
                scroller.forceFinished(true);
            }
        }
        // Called even when the target has not changed so the view redraws at the new offset;
        // listeners hear only about real changes.
        changeCurrentItem(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is still consumed, so touches on an empty or disabled wheel do not reach the
        // views behind it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps parents such as scroll containers from taking over a vertical drag that starts
            // here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // After a fling the Scroller is still running, so computeScroll snaps once the fling ends;
        // after a plain drag the snap starts here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    /**
     * 停在最近的一项：把剩余偏移动画滚回 0
     */
    private void justify() {
        if (scrollingOffset != 0) {
            lastScrollY = 0;
            // Scrolls by -scrollingOffset so the offset ends at 0; each frame's movement goes
            // through doScroll like a drag does.
            scroller.startScroll(0, 0, 0, -scrollingOffset, SCROLL_DURATION);
            postInvalidateOnAnimation();
        } else {
            // Nothing is left to move, so computeScroll stops working from here on.
            isScrolling = false;
        }
    }

    @Override
    public void computeScroll() {
        // Views call computeScroll on every draw; this flag keeps idle redraws from touching the
        // Scroller.
        if (!isScrolling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            postInvalidateOnAnimation();
        } else {
            // The animation has finished: snap to the nearest item, or stop if the wheel is
            // already aligned.
            justify();
        }
    }

    /**
     * 重建当前项前后的条目视图，复用上一次的视图
     */
    private void buildItems() {
        // The old children are offered back to the adapter by position for reuse.
        List<View> cached = new ArrayList<>();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            cached.add(itemsLayout.getChildAt(i));
        }
        itemsLayout.removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = getItemsCount();
        // Builds half items on each side plus the centre: with 5 visible items half is 3 and 7
        // views are built, one extra beyond each edge to cover items that are partly scrolled in.
        int half = visibleItems / 2 + 1;
        firstItemIndex = currentItem - half;
        for (int i = 0; i <= half * 2; i++) {
            int index = firstItemIndex + i;
            View cachedView = i < cached.size() ? cached.get(i) : null;
            View view;
            // Cyclic wheels wrap every position into range. Non-cyclic ones fill positions outside
            // the list with empty items, so the first and last items can still sit in the centre.
            if (count > 0 && cyclic) {
                view = viewAdapter.getItem(((index % count) + count) % count, cachedView, itemsLayout);
            } else if (index >= 0 && index < count) {
                view = viewAdapter.getItem(index, cachedView, itemsLayout);
            } else {
                view = viewAdapter.getEmptyItem(cachedView, itemsLayout);
            }
            // addView needs a child with no parent, and a view returned by the adapter may still
            // have one.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void layoutItems(int width) {
        // A width of 0 measures without a limit, which onMeasure uses to learn the natural width.
        // The height is never limited, so every item keeps its own height.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildItems();
        // The items are built and measured first so the first child's height can set the wheel's
        // size.
        layoutItems(0);
        int width = Math.max(itemsLayout.getMeasuredWidth(), getSuggestedMinimumWidth()) + getPaddingLeft() + getPaddingRight();
        int itemHeight = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
        // The height fits exactly visibleItems rows: items 40px high with 6 visible give 240px
        // plus padding.
        int height = Math.max(itemHeight * visibleItems, getSuggestedMinimumHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        // Rebuilt on every draw because currentItem may have changed since the last pass.
        buildItems();
        layoutItems(getWidth());
        int itemHeight = getItemHeight();
        // Top of the selection band, which centres one item vertically.
        int centerTop = (getHeight() - itemHeight) / 2;

        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // 使第 currentItem 项的顶边落在 centerTop + scrollingOffset
        canvas.translate(0, centerTop + scrollingOffset - (currentItem - firstItemIndex) * itemHeight);
        itemsLayout.draw(canvas);
        canvas.restore();

        // 选中框的上下两条线
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);

        // 上下渐隐
        int shadeHeight = centerTop;
        // The fades cover everything above and below the band, using the band's top as their
        // height.
        if (shadeHeight > 0) {
            shadePaint.setShader(new LinearGradient(0, 0, 0, shadeHeight, 0xEEFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), shadeHeight, shadePaint);
            shadePaint.setShader(new LinearGradient(0, getHeight() - shadeHeight, 0, getHeight(), 0x00FFFFFF, 0xEEFFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - shadeHeight, getWidth(), getHeight(), shadePaint);
        }
    }
}
