/*
 * Draws an endless loading ring: a fixed track circle plus an arc that grows clockwise from the
 * top while a linear 0-to-1 animator runs 1.5 seconds per cycle. onDraw reads the animator's value
 * and requests another frame only while the animator runs, so drawing settles once stop() cancels
 * it. Visibility changes and window detachment drive start() and stop(), and construction starts
 * it at once.
 */
package com.prinetra.university.plugwidget.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class LoadingView extends View {
    private ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private RectF bounds = new RectF();
    private float strokeWidth = SizeUtils.dp2px(10f);
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        start();
    }

    public void start() {
        // Cancelling first lets start() be called repeatedly, such as on each visibility change,
        // without stacking runs.
        stop();
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        animator.setDuration(1500);

        animator.start();
        postInvalidate();
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the view, since a stroke is
        // centred on the oval's edge.
        bounds.set(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#190077ff"));

        canvas.drawOval(bounds, paint);


        if (animator.isRunning()) {
            paint.setColor(Color.parseColor("#0077ff"));

            float circleArc = (float) animator.getAnimatedValue();
            // An animated value of 0.25 sweeps 90 degrees clockwise from the top at -90 degrees.
            float sweepAngle = 360f * circleArc;

            canvas.drawArc(bounds, -90f, sweepAngle, false, paint);



            // Requests the next frame; without it the arc would only move when something else
            // redraws the view.
            postInvalidate();

        }


    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            start();
        } else {
            stop();
        }
    }
}
