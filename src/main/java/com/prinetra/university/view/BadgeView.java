/*
 * The constructor styles a small white text badge, hides it and wraps the target at once. show()
 * and hide() only toggle visibility; the badge's text and background are left to the caller.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small count badge over the top-right corner of a target view. The target is moved into a
 * FrameLayout that takes its place (and layout params) in the parent; the badge starts hidden.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, View target) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        // 4 dp of side padding, converted to pixels for the screen's density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setVisibility(GONE);
        attachTo(context, target);
    }

    private void attachTo(Context context, View target) {
        ViewParent parent = target.getParent();
        // A target that is not yet inside a ViewGroup is not wrapped, and the badge is then
        // attached to nothing.
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        // The index and params are read before the removal, so the container takes the target's
        // exact slot and size.
        int index = group.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        group.removeView(target);
        FrameLayout container = new FrameLayout(context);
        group.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the target, so it is drawn above it at the top-right (end) corner.
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
