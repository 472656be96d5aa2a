/*
 * ScrollView that tells the pull-to-refresh container whether it is at its top or bottom, gated by
 * flags from XML attributes or setters. It also reports scrolling to two optional listeners. Every
 * scroll change forwards the raw offsets and stamps lastScrollTime. The first change after idle
 * fires onScrollStart and posts scrollEndChecker, which re-posts itself until no change has
 * arrived for over 100 ms. It then fires onScrollEnd and, at the bottom, onScrollBottom.
 */
package com.prinetra.university.view.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.prinetra.university.common_work.R;

/**
 * 继承自 ScrollView 的可下拉刷新视图
 */
public class PullToRefreshScrollView extends ScrollView implements Pullable {
    static public class ScrollStateListener {
        public void onScrollStart() {}
        public void onScrollEnd() {}
        public void onScrollBottom() {}
    }

    static public class ScrollViewChangedListener {
        public void onScrollChanged(Context context, int l, int t, int oldl, int oldt) {}
    }

    private Boolean canPullUp = true;
    private Boolean canPullDown = true;
    private long scrollEndDelay = 100;
    /**
     * -1 means idle. Any other value is the time in milliseconds of the latest scroll change and
     * also means a checker is pending.
     */
    private long lastScrollTime = -1;
    private ScrollViewChangedListener scrollChangedListener = null;
    private ScrollStateListener scrolledListener = null;

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    @Override
    public boolean canPullUp() {
        // Measures against the content child at index 0. With 2000 px of content in an 800 px
        // view, pulling up is allowed once scrollY reaches 1200.
        if (this.canPullUp && getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight())) {
            return true;
        }

        return false;
    }

    @Override
    public boolean canPullDown() {
        if (this.canPullDown && getScrollY() == 0) {
            return true;
        }

        return false;
    }

    protected void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.PullToRefreshScrollView, 0, 0);
        if (a != null) {
            canPullUp = a.getBoolean(R.styleable.PullToRefreshScrollView_sv_can_pull_up, canPullUp);
            canPullDown = a.getBoolean(R.styleable.PullToRefreshScrollView_sv_can_pull_down, canPullDown);
            a.recycle();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(getContext(), l, t, oldl, oldt);
        }

        // Posting only when going from idle to scrolling keeps a single checker in the queue, and
        // later changes only move the timestamp forward.
        if (lastScrollTime == -1) {
            if (this.scrolledListener != null) {
                this.scrolledListener.onScrollStart();
            }
            postDelayed(scrollEndChecker, scrollEndDelay);
        }
        lastScrollTime = System.currentTimeMillis();
    }

    private Runnable scrollEndChecker = new Runnable() {
        @Override
        public void run() {
            // The quiet period here is fixed at 100 ms. scrollEndDelay only sets how often this
            // check repeats.
            if (System.currentTimeMillis() - lastScrollTime > 100) {
                lastScrollTime = -1;
                if (scrolledListener != null) {
                    scrolledListener.onScrollEnd();
                    // Bottom test: with height 800, no padding and scrollY 1200, the sum is 2000,
                    // so a child measured at 2000 px counts as reached.
                    if ((getHeight() + getScrollY() - getPaddingTop()
                            - getPaddingBottom()) >= getChildAt(0).getMeasuredHeight()) {
                        if (scrolledListener != null)
                            scrolledListener.onScrollBottom();
                    }
                }
            } else {
                postDelayed(this, scrollEndDelay);
            }
        }
    };

    public void setOnScrollChangedListener(ScrollViewChangedListener listener) {
        scrollChangedListener = listener;
    }

    public void setOnScrolledListener(ScrollStateListener listener) {
        this.scrolledListener = listener;
    }

    public void setCanPullUp(Boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    public void setCanPullDown(Boolean canPullDown) {
        this.canPullDown = canPullDown;
    }
}
