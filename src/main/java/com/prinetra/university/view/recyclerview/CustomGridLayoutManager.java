/*
 * GridLayoutManager whose vertical scrolling can be switched off. canScrollVertically is true only
 * when both the scrollEnabled flag and the base class allow it.
 */
package com.prinetra.university.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        // The two-argument form starts with scrolling enabled.
        this(context, spanCount, true);
        this.scrollEnabled = scrollEnabled;
    }


    public CustomGridLayoutManager(Context context, int spanCount, boolean scrollEnabled) {
        super(context, spanCount);
        this.scrollEnabled = scrollEnabled;
    }


    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
}
