/*
 * A FrameLayout that clips its children to a rounded rectangle. The radii come from attributes in
 * pixels: one uniform radius, plus four per-corner radii that are used only when the uniform one
 * is zero or less. onSizeChanged keeps the rectangle equal to the view's bounds, and dispatchDraw
 * rebuilds the clip path from it on every draw.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.university.plugwidget.R;

public class CornerLayout extends FrameLayout {
    private Path path = new Path();
    private RectF rect = new RectF();

    private int cornerRadius;
    private int leftTopRadius;
    private int topRightRadius;
    private int rightBottomRadius;
    private int bottomLeftRadius;

    public CornerLayout(@NonNull Context context) {
        this(context, null);
    }

    public CornerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CornerLayout);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.CornerLayout_cornerRadius_pixelSize, 0);
        leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.CornerLayout_cornerRadius_pixelSize_left_top, 0);
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.CornerLayout_cornerRadius_pixelSize_top_right, 0);
        rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.CornerLayout_cornerRadius_pixelSize_right_bottom, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.CornerLayout_cornerRadius_pixelSize_bottom_left, 0);
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The save and restore pair keeps the clip from spreading to later drawing on the same
        // canvas.
        canvas.save();
        path.reset();
        if (cornerRadius > 0) {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            // The array holds an x and a y radius for each corner, clockwise from top-left. For
            // example, left_top 8 with the rest 0 rounds only that corner, by 8px.
            path.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius,
                            topRightRadius, topRightRadius,
                            rightBottomRadius, rightBottomRadius,
                            bottomLeftRadius, bottomLeftRadius},
                    Path.Direction.CW);
        }
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle starts empty and is set only here, so the clip follows the latest layout
        // size.
        rect.set(0, 0, w, h);
    }

    public void setCornerRadius(int cornerRadius) {
        // A value of zero or less makes dispatchDraw fall back to the per-corner radii.
        this.cornerRadius = cornerRadius;
        postInvalidate();
    }
}
