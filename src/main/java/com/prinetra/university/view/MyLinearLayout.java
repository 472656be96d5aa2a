/*
 * A linear layout that records whether it is between a measure pass and the layout pass that
 * follows, exposed through inMeasure and isInMeasure.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {
    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean inMeasure;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set at every measure and cleared at the next layout, so it stays true through repeated
        // measures within one pass.
        inMeasure = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public boolean isInMeasure() {
        return inMeasure;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        inMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
