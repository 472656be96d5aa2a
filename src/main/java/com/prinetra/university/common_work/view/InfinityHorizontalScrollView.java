/*
 * Keeps one horizontal LinearLayout whose children mirror the adapter's items. A posted ticker
 * runs only while the view is attached: it resyncs the children, scrolls by speed pixels and
 * reposts itself after timeUnit ms. setAdapter resets the view and starts the loop, and the
 * adapter's range observer appends views as new items arrive. Detaching stops the ticker, and
 * attaching again restarts it.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.tornetec.besttimer.pluginwidget.view.linearlayout.BaseLinearAdapter;
import com.tornetec.besttimer.pluginwidget.view.linearlayout.BaseLinearHolder;

/**
 * Horizontal strip that scrolls by itself: every timeUnit milliseconds it moves speed pixels.
 * Items come from a BaseLinearAdapter, one child each; when the end comes into view an
 * InfinityAdapter is asked to loadMore, so the strip never runs out.
 */
public class InfinityHorizontalScrollView extends HorizontalScrollView {

    public interface InfinityAdapter {
        void loadMore();
    }

    /**
     * The only child of the scroll view; its width grows with the item count and is what the end
     * check measures against.
     */
    private final LinearLayout container;
    private BaseLinearAdapter adapter;
    private int speed = 1;
    private int timeUnit = 30;
    /**
     * Keeps the ticker from being posted twice; start sets it and detaching clears it.
     */
    private boolean running;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // With no adapter the ticker returns without reposting, so the loop ends here.
            if (adapter == null) {
                return;
            }
            syncChildren();
            scrollBy(speed, 0);
            // Fires when the right edge is within one view width of the container's end: width 300
            // and container 1200 gives scrollX of at least 600. It fires on each tick in that zone
            // until new items widen the container.
            if (adapter instanceof InfinityAdapter && adapter.getItemCount() > 0
                    && getScrollX() + getWidth() >= container.getWidth() - getWidth()) {
                ((InfinityAdapter) adapter).loadMore();
            }
            // A zero or negative timeUnit is raised to 1 ms.
            postDelayed(this, Math.max(timeUnit, 1));
        }
    };

    public InfinityHorizontalScrollView(Context context) {
        this(context, null);
    }

    public InfinityHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setAdapter(BaseLinearAdapter adapter) {
        this.adapter = adapter;
        container.removeAllViews();
        scrollTo(0, 0);
        adapter.setItemRangeObserver((positionStart, itemCount) -> addItems(positionStart, positionStart + itemCount));
        syncChildren();
        // Does nothing before attachment; onAttachedToWindow starts the loop then.
        start();
    }

    /** Children follow the adapter's count: missing ones are added, a shorter list rebuilds. */
    private void syncChildren() {
        int count = adapter.getItemCount();
        if (container.getChildCount() > count) {
            container.removeAllViews();
            scrollTo(0, 0);
        }
        addItems(container.getChildCount(), count);
    }

    private void addItems(int from, int to) {
        int end = Math.min(to, adapter.getItemCount());
        // Starting from the child count adds only views past the current end: with 5 children, a
        // range from 3 to 7 adds positions 5 and 6 if the adapter holds 7 items.
        for (int position = Math.max(from, container.getChildCount()); position < end; position++) {
            BaseLinearHolder holder = adapter.onCreateViewHolder(container, 0);
            adapter.onBindViewHolder(holder, position);
            container.addView(holder.itemView);
        }
    }

    private void start() {
        if (!running && isAttachedToWindow()) {
            running = true;
            post(ticker);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        // Drops any pending tick so it cannot run on the detached view.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
