/*
 * NestedScrollView that reports through a TitleVisibilityListener whether the vertical scroll
 * offset has reached the dimen_400 dimension in pixels. onScrollChanged fires the callback on
 * every scroll change, not only when the state flips, so the listener receives repeated true or
 * false values.
 */
package com.prinetra.university.component_vip.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;

public class VipScrollView extends NestedScrollView {

    private int scrollOffset;
    private ScrollEdgeListener scrollListener;

    public VipScrollView(@NonNull Context context) {
        this(context, null);
    }

    public VipScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The threshold is compared with t, the new vertical offset, and an offset exactly equal
        // to it counts as visible.
        if (t >= CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_400)) {
            if (listener != null) {
                {
                    listener.onTitleVisibleChanged(true);
                }
            }
        } else {
            if (listener != null) {
                listener.onTitleVisibleChanged(false);
            }
        }
    }

    private TitleVisibilityListener listener;

    /**
     * Replaces any earlier listener; passing null stops the title callbacks.
     */
    public void setListener(TitleVisibilityListener listener) {
        this.listener = listener;
    }

    public void setOnScrollListener(ScrollEdgeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface TitleVisibilityListener {
        void onTitleVisibleChanged(boolean visible);
    }

    public interface ScrollEdgeListener {
        void onScrollToTop();
        void onScrollFromTop();
    }
}
