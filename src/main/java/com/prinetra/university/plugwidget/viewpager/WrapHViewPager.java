/*
 * Measures every page with an unbounded height and then forces the pager to exactly the tallest
 * page's height.
 */
package com.prinetra.university.plugwidget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as high as its tallest page (wrap_content), not as high as its parent allows.
 */
public class WrapHViewPager extends ViewPager {

    public WrapHViewPager(Context context) {
        super(context);
    }

    public WrapHViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its full natural height rather than one capped by
            // the parent.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no pages, or only pages of height 0, the parent's original height spec is kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
