/*
 * A FrameLayout that lets one observer see every touch event that reaches it, before the normal
 * dispatch to its children and itself. The observer only watches: its callback returns nothing, so
 * it can't consume or cancel an event, and the layout hands back the result of the usual dispatch
 * unchanged.
 */
package com.prinetra.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that shows every touch event to a DispatchEvent before dispatching it as usual.
 */
public class FrameLayoutHandle extends FrameLayout {

    public interface DispatchEvent {
        void dispatchTouchEvent(MotionEvent ev);
    }

    private DispatchEvent dispatchEvent;

    public FrameLayoutHandle(Context context) {
        super(context);
    }

    public FrameLayoutHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutHandle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchEvent(DispatchEvent dispatchEvent) {
        this.dispatchEvent = dispatchEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no observer set, touches dispatch exactly as in a plain FrameLayout.
        if (dispatchEvent != null) {
            dispatchEvent.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
