/*
 * Draws a ring split into two coloured arcs whose sizes reflect two counts. setProgress turns the
 * counts into the first count's share, and onDraw sweeps that share in one colour clockwise from
 * the top and the rest in the other. Stroke size and both colours come from layout attributes.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.prinetra.university.plugwidget.R;

public class ProgressView extends View {
    private RectF bounds = new RectF();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float strokeSize;
    private float progress;
    private int type1Color;
    private int type2Color;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressView);
        // Defaults to 10 pixels when the attribute is absent; both colours default to 0.
        strokeSize = ta.getDimensionPixelSize(R.styleable.ProgressView_strokeSize,10);
        type1Color = ta.getColor(R.styleable.ProgressView_type1Color,0);
        type2Color = ta.getColor(R.styleable.ProgressView_type2Color,0);
        ta.recycle();
    }

    public void setProgress(int type1Count, int type2Count) {
        // Negative counts, a zero total, or a total that overflows to a negative int all give
        // progress 0, which draws the ring entirely in the second colour.
        if (type1Count < 0 || type2Count < 0 || type1Count + type2Count <= 0) {
            progress = 0;
        } else {
            int totalCount = type1Count + type2Count;
            // e.g. counts 3 and 1 give 0.75.
            progress = type1Count * 1f / totalCount;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centralX = getWidth()/2f;
        float centralY = getHeight()/2f;
        canvas.save();
        canvas.translate(centralX,centralY);
        // Moving the origin to the centre and rotating by -90 degrees puts angle 0 at the top, so
        // both arcs are measured from there.
        canvas.rotate(-90f);
        bounds.set(-centralX + strokeSize / 2, -centralY + strokeSize / 2, centralX - strokeSize / 2, centralY - strokeSize / 2);
        paint.setStrokeWidth(strokeSize);
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(type1Color);
        float sweepAngle1 = 360f * progress;
        canvas.drawArc(bounds, 0f, sweepAngle1, false, paint);

        paint.setColor(type2Color);
        float sweepAngle2 = 360f - sweepAngle1;
        // The second arc starts where the first ends; with progress 0.75 it covers 270 to 360
        // degrees.
        canvas.drawArc(bounds, sweepAngle1, sweepAngle2, false, paint);
        canvas.restore();


    }
}
