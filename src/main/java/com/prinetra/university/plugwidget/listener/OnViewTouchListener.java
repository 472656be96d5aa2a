package com.prinetra.university.plugwidget.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sees each touch event a view dispatches, without consuming it.
 */
public interface OnViewTouchListener {
    void onViewTouch(View view, MotionEvent event);
}
