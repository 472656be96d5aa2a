/*
 * A LinearLayout whose children can be dragged by touch through ViewDragHelper. Touch events go to
 * the helper, which asks the callback to clamp each move inside the padding. While a child is
 * dragged, its margins are rewritten to match its position, and every other child is set to GONE.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class DragLinearLayout extends LinearLayout {

    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            final int leftBound = getPaddingLeft();
            // The right bound mirrors the left padding. In a 500px layout with 20px left padding
            // and a 100px child, left is clamped to 20..380.
            final int rightBound = getWidth() - child.getWidth() - leftBound;

            int newLeft = Math.min(Math.max(left, leftBound), rightBound);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            // This changes the layout params in place without requesting a layout, so the margin
            // only takes effect on the next layout pass.
            marginLayoutParams.leftMargin = newLeft;
            hideOtherViews(child);
            return newLeft;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            final int topBound = getPaddingTop();
            final int bottomBound = getHeight() - child.getHeight() - topBound;

            int newTop = Math.min(Math.max(top, topBound), bottomBound);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            marginLayoutParams.topMargin = newTop;
            hideOtherViews(child);
            return newTop;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range is what lets the helper start a drag that began over a clickable
            // child.
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getMeasuredHeight() - child.getMeasuredHeight();
        }
    };

    /**
     * This field is declared after dragCallback because field initializers run in order. Swapping
     * them would pass a null callback to create.
     */
    private ViewDragHelper dragHelper = ViewDragHelper.create(this, 1f, dragCallback);

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void hideOtherViews(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != view) {
                child.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true while a view is captured keeps the later move and up events coming to the
        // helper.
        return dragHelper.getCapturedView() != null || super.onTouchEvent(event);
    }
}
