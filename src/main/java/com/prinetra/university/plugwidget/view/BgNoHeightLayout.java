/*
 * A FrameLayout that draws a drawable behind its children. The drawable is scaled to the layout's
 * full width and keeps its own aspect ratio, so its drawn height does not depend on the layout's
 * height. The drawable resource comes from the bg_id attribute or from setBgId.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.university.plugwidget.R;

public class BgNoHeightLayout extends FrameLayout {
    private Drawable background;
    private int bgId;

    public BgNoHeightLayout(@NonNull Context context) {
        this(context, null);
    }

    public BgNoHeightLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgNoHeightLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BgNoHeightLayout);
        int bgId = typedArray.getResourceId(R.styleable.BgNoHeightLayout_bg_id, 0);
        setBgId(bgId);
        typedArray.recycle();
    }

    private void updateBackground() {
        if (bgId == 0) {
            background = null;
        } else {
            background = getContext().getResources().getDrawable(bgId);
        }

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (background != null) {
            // Height follows width. A 200x100 drawable in a 600px-wide layout is drawn at 600x300,
            // whatever the layout's own height is.
            background.setBounds(0, 0, getWidth(), getWidth() * background.getIntrinsicHeight() / background.getIntrinsicWidth());
            background.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    public void setBgId(int bgId) {
        // Passing the current id again skips the reload. Id 0 clears the background, and since the
        // field starts at 0, a missing attribute leaves no background.
        if (bgId == this.bgId) {
            return;
        }
        this.bgId = bgId;
        updateBackground();
        postInvalidate();
    }
}
