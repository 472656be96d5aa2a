/*
 * Draws a circular progress ring: a full background circle in one color, then an arc in another
 * color whose length is rate times a full turn. The color fields hold color resource ids that are
 * resolved on every draw, and each setter stores its value and calls postInvalidate so the next
 * onDraw picks it up.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.CommonUtils2;

public class PercentRingView extends View {
    /**
     * These are resource ids, not ARGB values, and the color setters are expected to receive ids
     * too, since onDraw passes them through ColorUtils.getColor.
     */
    private int ringColor = R.color.color_ff710f;
    private int ringBgColor = R.color.color_dddddd;
    private float ringStrokeSize = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
    private Paint paint;
    private RectF bounds;
    /**
     * Fraction of the ring to fill; 1 gives a full circle and 0 draws an empty arc.
     */
    private float rate;

    public PercentRingView(Context context) {
        this(context,null);
    }

    public PercentRingView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PercentRingView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        paint.setColor(com.blankj.utilcode.util.ColorUtils.getColor(ringBgColor));
        paint.setStrokeWidth(ringStrokeSize);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        // Insetting by half the stroke keeps the stroke inside the view; with width 100 and stroke
        // 8 the oval spans 4 to 96.
        bounds.set(ringStrokeSize/2,ringStrokeSize/2,width-ringStrokeSize/2,height-ringStrokeSize/2);
        canvas.drawArc(bounds,0, 360,false, paint);
        paint.setColor(com.blankj.utilcode.util.ColorUtils.getColor(ringColor));
        paint.setStrokeWidth(ringStrokeSize);
        paint.setStrokeCap(Paint.Cap.ROUND);
        bounds.set(ringStrokeSize/2,ringStrokeSize/2,width-ringStrokeSize/2,height-ringStrokeSize/2);
        // Starts at 90 degrees, the bottom, and the negative sweep runs counterclockwise, so rate
        // 0.25 ends at the right-hand side.
        canvas.drawArc(bounds,90,-rate*360, false, paint);
    }


    public void setRate(float rate){
        this.rate = rate;
        postInvalidate();
    }


    public void setRingBgColor(int ringBgColor) {
        this.ringBgColor = ringBgColor;
        postInvalidate();

    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        postInvalidate();
    }

    public void setRingStrokeSize(int ringStrokeSize) {
        this.ringStrokeSize = ringStrokeSize;
        postInvalidate();
    }
}
