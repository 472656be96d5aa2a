/*
 * A text-only load-more footer driven by the refresh layout's callbacks. onMoving shows or hides
 * the label by the pull offset, and onStateChanged swaps the pull, release and loading text.
 * onFinish writes the result and returns how long the layout should hold it. setNoMoreData sets a
 * flag shared by the other callbacks: while it is set, state changes and finishes leave the
 * no-more-data text alone, until setNoMoreData(false) brings back the pull prompt.
 */
package com.prinetra.university.plugwidget.smartRefreshLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The load-more footer of HTSmartRefreshLayout: one line of state text (pull, release, loading,
 * done, no more data). In front of the list (HTSmartRefreshLayout's spinner style), it shows only
 * while the list is pulled up, so nothing covers the list at rest.
 */
public class HTSmartFooter extends SimpleComponent implements RefreshFooter {

    private final TextView titleView;
    /**
     * Milliseconds returned from onFinish, the time the layout keeps the result text before
     * closing the footer; 500 unless setFinishDuration changes it.
     */
    private int finishDuration = 500;
    /**
     * Written only by setNoMoreData; while true, onStateChanged returns early and onFinish keeps
     * its text.
     */
    private boolean noMoreData;

    public HTSmartFooter(Context context) {
        this(context, null);
    }

    public HTSmartFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("上拉加载更多");
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(0, padding, 0, padding);
        // Starts hidden so nothing shows under the list at rest; onMoving reveals it.
        titleView.setVisibility(INVISIBLE);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
        // mSpinnerStyle is the SimpleComponent field the layout reads to decide how to move the
        // footer; setSpinnerStyle can replace it.
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    public HTSmartFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    public HTSmartFooter setFinishDuration(int delay) {
        finishDuration = delay;
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The offset is 0 at rest, so the label hides again once the list snaps back; a pull of
        // even one pixel shows it.
        titleView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case PullUpToLoad:
                titleView.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                titleView.setText("释放立即加载");
                break;
            case Loading:
            case LoadReleased:
                titleView.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            titleView.setText(success ? "加载完成" : "加载失败");
        }
        // With setFinishDuration(300), the layout holds the result text for 300 ms before closing.
        return finishDuration;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleView.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        // Returning true tells the layout this footer shows the no-more-data state itself.
        return true;
    }
}
