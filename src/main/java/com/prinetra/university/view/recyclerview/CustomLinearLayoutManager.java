/*
 * LinearLayoutManager whose vertical scrolling can be turned off through scrollEnabled.
 */
package com.prinetra.university.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        this(context, true);
    }

    public CustomLinearLayoutManager(Context context, Boolean scrollEnabled) {
        super(context);
        // Field initializers run after super(context) and before this line, so the argument
        // overrides the true default. A null Boolean throws on unboxing.
        this.scrollEnabled = scrollEnabled;
    }

    private boolean scrollEnabled = true;

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
