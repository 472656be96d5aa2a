/*
 * A nested scroll view that never scrolls on its own to reveal a rectangle a child asks for.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class NoNestedScrollview extends NestedScrollView {
    public NoNestedScrollview(Context context) {
        super(context);
    }

    public NoNestedScrollview(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public NoNestedScrollview(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    /**
     * A zero delta means focus changes or rectangle requests from children leave the scroll
     * position as it is.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
