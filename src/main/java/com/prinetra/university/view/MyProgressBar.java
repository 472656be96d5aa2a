/*
 * A progress bar that draws its percentage as white text ending at the progress position;
 * setProgress refreshes the text before the bar redraws.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * 自定义ProgressBar，显示百分数
 */
public class MyProgressBar extends ProgressBar {

    private Paint textPaint;
    private String text;
    /**
     * This is 12sp in pixels; field initializers run before the constructor bodies, so initPaint
     * sees this value.
     */
    private int textSize = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());

    public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MyProgressBar(Context context) {
        super(context);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    /**
     * 设置显示数字，％为单位
     */
    private void setText(final int progress) {
        // Integer math truncates: progress 30 of a max of 200 gives 15%.
        this.text = String.valueOf(progress * 100 / getMax()) + "%";
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
        textPaint.getTextBounds(this.text, 0, this.text.length(), rect);//得到字体所占用的矩形区域

        // centerX times two approximates the text width, so at progress 50 of 100 on a 400-pixel
        // bar the text ends near x 200; y subtracts the bounds' center, which lies above the
        // baseline, to center the text vertically.
        int x = (getProgress() * getWidth() / getMax()) - rect.centerX() * 2;
        int y = getHeight() / 2 - rect.centerY();

        canvas.drawText(this.text, x, y, this.textPaint);

    }

    @Override
    public synchronized void setProgress(final int progress) {
        setText(progress);
        super.setProgress(progress);
    }
}
