/*
 * Feeds every touch event to a GestureDetector before the normal ViewPager dispatch. Paging works
 * as usual while taps are reported through OnSingleTouchListener.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that reports a single tap (no swipe) to its OnSingleTouchListener.
 */
public class MyViewPager extends ViewPager {

    public interface OnSingleTouchListener {
        void onSingleTouch();
    }

    private OnSingleTouchListener onSingleTouchListener;
    private final GestureDetector gestureDetector;

    public MyViewPager(@NonNull Context context) {
        this(context, null);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onSingleTouchListener != null) {
                    onSingleTouchListener.onSingleTouch();
                }
                // Returning false means the detector does not claim the tap, and
                // dispatchTouchEvent ignores its result anyway.
                return false;
            }
        });
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before the pager and its child pages handle it, so a tap is
        // reported even when a child consumes it. A drag beyond the touch slop does not end in
        // onSingleTapUp.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
