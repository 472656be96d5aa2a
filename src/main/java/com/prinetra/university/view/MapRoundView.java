/*
 * Draws a fixed-size ring: a full track circle plus a progress arc that grows from the bottom
 * along both sides at once, with the percentage centred inside. setProgress stores the start
 * value, end value and maximum, then animateProgress runs one reused ValueAnimator from start to
 * end. Each animation frame writes currentValue and redraws, and at the end the listener is told
 * the animation has finished. Size, centre, radius and paints are fixed in the constructor, so the
 * view does not adapt to its measured size.
 */
package com.prinetra.university.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.prinetra.university.R;

public class MapRoundView extends View {
    // 画笔
    private Paint sweepPaint;
    private Paint trackPaint;

    // 进度条底色
    private int trackColor;
    private int progressColor;
    private int textColor;
    private float textSize;

    // 描边宽度
    private float strokeWidth;

    // 渐变数组
    private int[] sweepColors = new int[]{
            0xFF00FF0C,
            0xFFFFFF00,
            0xFFDE2E0C};
    private SweepGradient gradient;

    // 直径
    private int size;

    // 圆心坐标
    private int center;

    private RectF arcBounds;
    private RectF backgroundBounds;
    private Paint textPaint;

    // 当前比例
    private float currentValue;
    private float startValue;
    private float endValue;

    private final int segmentCount = 10;
    private final int segmentStep = 5;

    ValueAnimator animator;
    private OnFinishedListener callback;
    private Context context;

    /**
     * 圆弧半径
     */
    private int arcRadius;
    // 最大扫过区域
    private float maxSweep = 180;

    private int offset = 0;

    public MapRoundView(Context context) {
        this(context, null);
    }

    public MapRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        readAttributes(attrs);
        // The diameter is 40dp and must be set before initPaints, which derives the geometry from
        // it. At density 2, size is 80 and the default stroke is 10px, giving center 40 and
        // arcRadius 35, so the bounds run from 5 to 75.
        size = dpToPx(40);

        initPaints();

        currentValue = 0;

    }

    /**
     * Attributes are read by index: 0 is the track colour, 1 the progress colour, 2 the stroke
     * width, 3 the text colour and 4 the text size. The fallbacks are green, a 5dp stroke and 9dp
     * text.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        trackColor = a.getColor(0, 0xFF00FF00);
        progressColor = a.getColor(1, 0xFF00FF00);
        textColor = a.getColor(3, 0xFF00FF00);
        textSize = a.getDimension(4, dpToPx(9));
        strokeWidth = a.getDimension(2, dpToPx(5));
        a.recycle();
    }

    public void setCallback(OnFinishedListener callback) {
        this.callback = callback;
    }

    /**
     * 初始化画笔
     */
    public void initPaints() {

        center = size / 2;
        // Pulling the radius in by half the stroke width keeps the whole stroke inside the
        // size-by-size square.
        arcRadius = (int) (center - strokeWidth / 2);

        sweepPaint = new Paint();
        sweepPaint.setColor(progressColor);
        sweepPaint.setStyle(Paint.Style.STROKE);
        sweepPaint.setStrokeWidth(strokeWidth);
        sweepPaint.setAntiAlias(true);
        sweepPaint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds = new RectF(center - arcRadius, center - arcRadius, center + arcRadius, center + arcRadius);
        backgroundBounds = arcBounds = new RectF(center - arcRadius, center - arcRadius, center + arcRadius, center + arcRadius);

        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setShader(null);

        //文本画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //background
        canvas.drawArc(backgroundBounds, 0, 360, false, trackPaint);
        sweepPaint.setColor(progressColor);
        sweepPaint.setShader(gradient);
        // Sweeps of +sweep and -sweep from 90° (the bottom) grow the arc symmetrically. With
        // maxSweep 180 and currentValue 45, sweep is 45, so the arc covers 45°–135°, a quarter of
        // the ring; at currentValue equal to maxSweep the two halves close the full circle.
        float sweep = currentValue / maxSweep * 180.0f;
        //左半部分
        canvas.drawArc(arcBounds, 90.0f, sweep, false, sweepPaint);
        //右半部分
        canvas.drawArc(arcBounds, 90.0f, -sweep, false, sweepPaint);


        //draw text
        //中间的进度测量
        float rawData = currentValue / maxSweep * 100.0f;
        // For 45 out of 180 this gives "25.0". The x offset centres the text by half its width,
        // and subtracting half of ascent plus descent centres the baseline vertically.
        String rawText = String.format("%.1f", rawData);
        float offset = textPaint.measureText(rawText + "%");

        // A value of exactly zero is drawn in gray; any other value switches the paint back to
        // textColor.
        if (rawData != 0) {
            textPaint.setColor(textColor);
            canvas.drawText(rawText + "%", center - offset / 2, center - ((textPaint.ascent() + textPaint.descent()) / 2), textPaint);
        } else {
            //如果进度为0  更改文字颜色
            textPaint.setColor(context.getResources().getColor(R.color.mine_course_circle_gray));
            canvas.drawText(rawText + "%", center - offset / 2, center - ((textPaint.ascent() + textPaint.descent()) / 2), textPaint);
        }
    }

    /**
     * 设置起始值、结束值和最大值
     */
    public void setProgress(float start, float end, float maxValue) {
        startValue = start;
        endValue = end;
        maxSweep = maxValue;
        // Starting at startValue and invalidating shows the first frame before the animator
        // begins.
        currentValue = startValue;

        invalidate();

        animateProgress();
    }

    /**
     * 展示动画效果
     */
    public void animateProgress() {
        // Equal start and end values skip the animation and report completion at once.
        if (endValue == startValue) {
            if (callback != null) {
                callback.onFinished();
            }
        } else {
            // The animator and its listeners are created once; later calls only replace the from
            // and to values, so the listeners are never added twice.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(startValue, endValue);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        currentValue = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });

                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Ending exactly on endValue removes any rounding left by the last frame.
                        // When the end is exactly 180, the track turns red, and nothing in this
                        // class sets it back.
                        currentValue = endValue;
                        if (currentValue == 180f) {
                            trackColor = 0xFFDE2E0C;
                            trackPaint.setColor(trackColor);
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }
                        invalidate();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else {
                animator.setFloatValues(startValue, endValue);
            }

            // 根据起止值之差设置动画时长，最短5毫秒
            long duration = Math.max(5, (long) ((endValue - startValue) * 10));
            animator.setDuration(duration);
            animator.start();

        }
    }

    /**
     * 转换dp -> px
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 5dp at density 1.5 is 7.5, which becomes 8.
        return (int) ((float) dp * density + 0.5F);
    }

    /**
     * 动画完成后的回调
     */
    public interface OnFinishedListener {
        void onFinished();
    }

}
