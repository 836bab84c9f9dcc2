/*
 * Shows a looping, optionally auto-advancing carousel on a ViewPager, with a row of dots or a
 * number label over it. The setters only store options. start() copies the data size into count,
 * installs a fresh adapter, rebuilds the indicator and schedules playTask on the main-thread
 * handler. With more than one item, the adapter adds a copy of the last item before the first and
 * a copy of the first after the last. toRealPosition maps pager pages back to data indices for the
 * indicator and the listeners. Touch, attach and detach pause or reschedule that same task.
 */
package com.bravatro.mall.weight.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.mall.weight.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 显示 setPages 给出的数据，每页由 BannerViewHolder 创建。
 * 多于一页时首尾各加一页实现循环，第 1 页为数据第 0 项（setCurrentPage 用的是这种页码），
 * 监听器收到的都是数据中的真实下标。
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * 指示器样式：0 不显示，2 数字（如 1/5），其它为圆点
     */
    private static final int STYLE_NONE = 0;
    /**
     * Any value other than 0 and 2 selects the dot row, including the default 1.
     */
    private static final int STYLE_NUM = 2;
    /**
     * 指示器位置：5 居左，6 居中，7 居右
     */
    private static final int GRAVITY_LEFT = 5;
    /**
     * Any gravity other than 5 and 7, including the default 6, centers the dots.
     */
    private static final int GRAVITY_RIGHT = 7;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final TextView numIndicator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private List<?> datas = new ArrayList<>();
    private BannerViewHolder<Object> holder;
    /**
     * Number of data items as of the last start(). When it exceeds 1, the pager holds count + 2
     * pages.
     */
    private int count;
    private boolean isAutoPlay = true;
    /**
     * Set by start(), so attaching or touching the view before that schedules nothing.
     */
    private boolean started;
    private int delayTime = 3000;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private int indicatorSelectedRes;
    private int indicatorUnselectedRes;
    private OnBannerClickListener onBannerClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // When looping is off or there is at most one item, the task is not reposted.
            // startAutoPlay posts it again later.
            if (count > 1 && isAutoPlay) {
                int current = viewPager.getCurrentItem();
                // 上一次滚到了末尾补的页而还没停下（未绘制时不会停下），先跳回它代表的第 1 页
                if (current >= count + 1) {
                    viewPager.setCurrentItem(1, false);
                    current = 1;
                }
                // Example with count 3: pages are 0 to 4 and page 3 shows item 2. The next tick
                // moves to page 4, the copy of item 0, and the idle handler then jumps to page 1.
                viewPager.setCurrentItem(current + 1);
                // delayTime is read at each post, so setDelayTime changes the interval from the
                // next tick.
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setPadding(0, 0, 0, dp(10));
        addView(indicatorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numIndicator.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numBg = new GradientDrawable();
        numBg.setColor(0x66000000);
        numBg.setCornerRadius(dp(10));
        numIndicator.setBackground(numBg);
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        numParams.setMargins(0, 0, dp(15), dp(15));
        addView(numIndicator, numParams);
    }

    public Banner setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * @param datas  每页的数据，点击回调的下标就是它的下标
     * @param holder 每页的创建者
     */
    @SuppressWarnings("unchecked")
    public <T> Banner setPages(List<? extends T> datas, BannerViewHolder<T> holder) {
        // A null list becomes empty. The list is kept as given, and its size is read only by
        // start().
        this.datas = datas == null ? new ArrayList<>() : datas;
        // The unchecked cast holds because the holder receives only items taken from this same
        // list.
        this.holder = (BannerViewHolder<Object>) holder;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /**
     * @param delayTime 自动轮播间隔，毫秒
     */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * @param selectedRes   选中的圆点
     * @param unselectedRes 未选中的圆点
     */
    public Banner setIndicatorRes(int selectedRes, int unselectedRes) {
        // A resource of 0 falls back to the drawn dots in updateIndicator. Both values are read on
        // every page change, so they apply from the next selection.
        this.indicatorSelectedRes = selectedRes;
        this.indicatorUnselectedRes = unselectedRes;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        // Read only when start() builds the dots.
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    /**
     * 指示器与边框的距离，单位 dp
     */
    public Banner setPaddingIndocatorRight(int left, int top, int right, int bottom) {
        // Takes effect at once and replaces the default 10 dp bottom padding.
        indicatorLayout.setPadding(dp(left), dp(top), dp(right), dp(bottom));
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Holds a single listener, so a second call replaces the first. It receives data indices,
        // not pager pages.
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * 跳到 ViewPager 的第 item 页（循环时第 1 页是数据第 0 项）
     */
    public void setCurrentPage(int item) {
        // Animates to the page. With looping, data item k is page k + 1, and pages 0 and count + 1
        // are the copies.
        viewPager.setCurrentItem(item);
    }

    /**
     * 按已设置的数据和样式（重新）显示轮播
     */
    public Banner start() {
        // Removing the pending task first keeps a repeated start() from running two timers.
        handler.removeCallbacks(playTask);
        count = datas.size();
        viewPager.setAdapter(new BannerPagerAdapter());
        // Moves without animation, so the first visible page is data item 0 and not the copy at
        // page 0.
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        initIndicator();
        started = true;
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        handler.removeCallbacks(playTask);
        // The earlier task is removed first, so each call restarts the full delay.
        if (started && isAutoPlay && count > 1) {
            handler.postDelayed(playTask, delayTime);
        }
    }

    private void initIndicator() {
        indicatorLayout.removeAllViews();
        indicatorLayout.setVisibility(View.GONE);
        numIndicator.setVisibility(View.GONE);
        // Both indicators are hidden first, so an empty banner or style 0 leaves nothing shown.
        if (count == 0 || bannerStyle == STYLE_NONE) {
            return;
        }
        // The number label shows even for one item, reading 1/1.
        if (bannerStyle == STYLE_NUM) {
            numIndicator.setVisibility(View.VISIBLE);
        } else if (count > 1) {
            indicatorLayout.setGravity(indicatorGravity == GRAVITY_LEFT ? Gravity.START
                    : indicatorGravity == GRAVITY_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            for (int i = 0; i < count; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(dp(3), 0, dp(3), 0);
                indicatorLayout.addView(dot, params);
            }
            indicatorLayout.setVisibility(View.VISIBLE);
        }
        // Fills in the label text and dot states for the page that start() just selected.
        updateIndicator(toRealPosition(viewPager.getCurrentItem()));
    }

    private void updateIndicator(int realPosition) {
        // The label text is refreshed even while it is hidden. When there are no dots, the loop
        // below does nothing.
        numIndicator.setText((realPosition + 1) + "/" + count);
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) indicatorLayout.getChildAt(i);
            boolean selected = i == realPosition;
            int res = selected ? indicatorSelectedRes : indicatorUnselectedRes;
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                // 没有设置图片时：白色实心点为选中，半透明白点为未选中
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                d.setColor(selected ? Color.WHITE : 0x80FFFFFF);
                d.setSize(dp(6), dp(6));
                dot.setImageDrawable(d);
            }
        }
    }

    private int toRealPosition(int position) {
        // With one item there are no copies, so the single page is index 0.
        if (count <= 1) {
            return 0;
        }
        // Example with count 3: page 0 gives (0 - 1 + 3) % 3 = 2, page 1 gives 0, and page 4 gives
        // 0. Adding count keeps page 0 from going negative.
        return (position - 1 + count) % count;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动轮播，松开后重新计时
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(playTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            // Each of these ends the gesture, so the delay counts again from the release.
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes playback after a detach. startAutoPlay still requires start() and more than one
        // item.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task stops the handler from advancing a pager that is no longer in a
        // window.
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Copy pages map to their real index, so the indicator is already right before the idle
        // jump replaces them.
        updateIndicator(toRealPosition(position));
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(toRealPosition(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 停在首尾补的页上时，无动画跳到它所代表的真实页
        if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
            int current = viewPager.getCurrentItem();
            if (current == 0) {
                // Example with count 3: page 0 jumps to page 3, which is item 2, and page 4 jumps
                // to page 1.
                viewPager.setCurrentItem(count, false);
            } else if (current == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
        if (onPageChangeListener != null) {
            // The listener is called after the jump, so it sees the settled real page.
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private int dp(float dp) {
        // Fractional pixel values are truncated toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With one item or none there are no copy pages.
            return count > 1 ? count + 2 : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison
            // suffices.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int realPosition = toRealPosition(position);
            // Copy pages call the holder again for the same data item, so one item can have two
            // live views at once.
            View view = holder.createView(getContext(), realPosition, datas.get(realPosition));
            // 点击时才取监听器，start 之后再设置的监听器也能收到
            view.setOnClickListener(v -> {
                if (onBannerClickListener != null) {
                    onBannerClickListener.onBannerClick(datas, realPosition);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Receives a click together with the data list and the clicked item's real index.
     */
    public interface OnBannerClickListener {
        /**
         * @param datas    setPages 给出的数据
         * @param position 被点击页在 datas 中的下标
         */
        void onBannerClick(List<?> datas, int position);
    }
}
