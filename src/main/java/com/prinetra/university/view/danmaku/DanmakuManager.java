/*
 * One shared instance holds the container and a DanmakuBuilder of line and duration settings, and
 * send does nothing until init has been called. Each send adds a TextView to the container and
 * animates its translationX from the container's width to minus its own width. When the animation
 * ends, the view is removed and its slot in running is freed.
 */
package com.prinetra.university.view.danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinetra.university.view.danmaku.util.RandomUtil;

/**
 * Runs danmaku over a container: each sent text enters at the right edge on one of lineCount
 * lines and scrolls out to the left in a random time between the builder's min and max duration.
 * At most maxDanmakuSize run at once; more are dropped.
 */
public class DanmakuManager {

    private static DanmakuManager instance;

    private Context context;
    private ViewGroup container;
    private int maxDanmakuSize = 30;
    /**
     * Count of danmaku still animating in the current container; send refuses new ones once it
     * reaches maxDanmakuSize.
     */
    private int running;
    private DanmakuBuilder builder = new DanmakuBuilder();

    public static DanmakuManager getInstance() {
        if (instance == null) {
            instance = new DanmakuManager();
        }
        return instance;
    }

    /** Settings of the next danmaku. */
    public static class DanmakuBuilder {
        private int minDuration = 5000;
        private int maxDuration = 8000;
        private int lineCount = 1;
        private int lineHeightRes;

        public void setMinDuration(int minDuration) {
            this.minDuration = minDuration;
        }

        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        public void setLineCount(int lineCount) {
            this.lineCount = Math.max(1, lineCount);
        }

        /** Line height as a dimension resource. */
        public void setLineHeight(int lineHeightRes) {
            this.lineHeightRes = lineHeightRes;
        }
    }

    public void init(Context context, ViewGroup container) {
        // A new container resets the count and the builder settings, while the same container
        // keeps both.
        if (this.container != container) {
            running = 0;
            builder = new DanmakuBuilder();
        }
        this.context = context;
        this.container = container;
    }

    public void setMaxDanmakuSize(int maxDanmakuSize) {
        this.maxDanmakuSize = maxDanmakuSize;
    }

    public DanmakuBuilder getBuilder() {
        return builder;
    }

    public void send(Danmaku danmaku) {
        if (container == null || danmaku == null || running >= maxDanmakuSize) {
            return;
        }
        final TextView view = new TextView(context);
        view.setText(danmaku.text);
        view.setSingleLine(true);
        if (danmaku.size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, danmaku.size);
        }
        if (!TextUtils.isEmpty(danmaku.color)) {
            view.setTextColor(Color.parseColor(danmaku.color));
        }
        // Without a line height resource, a line is 1.5 times the text size, so 40 px text gives
        // 60 px lines.
        int lineHeight = builder.lineHeightRes != 0
                ? context.getResources().getDimensionPixelSize(builder.lineHeightRes)
                : (int) (view.getTextSize() * 3 / 2);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin places the text on a random line; line index 2 with 60 px lines puts it
        // 120 px from the top.
        params.topMargin = RandomUtil.randomIntInRange(0, builder.lineCount - 1) * lineHeight;
        container.addView(view, params);
        running++;

        // Before the container is laid out its width is 0, so the screen width is used instead.
        int width = container.getWidth() > 0 ? container.getWidth()
                : context.getResources().getDisplayMetrics().widthPixels;
        // Measuring with unspecified size gives the text's natural width, used as the end offset
        // so the text leaves the left edge entirely.
        view.measure(0, 0);
        // The upper bound is raised to at least minDuration, so a max of 3000 with a min of 5000
        // gives 5000.
        int duration = RandomUtil.randomIntInRange(builder.minDuration, Math.max(builder.minDuration, builder.maxDuration));
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", width, -view.getMeasuredWidth());
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        final ViewGroup parent = container;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(view);
                // Only views from the current container decrement the count. After init switches
                // containers the count has already been reset, and an old animation must not lower
                // the new one.
                if (parent == container) {
                    running--;
                }
            }
        });
        animator.start();
    }
}
