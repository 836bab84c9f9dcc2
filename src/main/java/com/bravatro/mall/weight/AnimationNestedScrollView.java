/*
 * NestedScrollView that reports its vertical offset to a single listener on every scroll change,
 * so a title bar can be moved or scaled with the scroll.
 */
package com.bravatro.mall.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 首页滚动容器：把纵向滚动距离交给 OnAnimationScrollChangeListener，用来随滚动移动、缩放标题栏。
 */
public class AnimationNestedScrollView extends NestedScrollView {

    /**
     * Only one listener is kept; a later set replaces it and null stops the reports.
     */
    private OnAnimationScrollChangeListener listener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Passes getScrollY(), the total offset and not the change from oldt to t, as a float,
            // so the listener sees 0 whenever the view is back at the top.
            listener.onScrollChanged(getScrollY());
        }
    }

    public interface OnAnimationScrollChangeListener {
        /**
         * @param dy 当前纵向滚动距离（px）
         */
        void onScrollChanged(float dy);
    }
}
