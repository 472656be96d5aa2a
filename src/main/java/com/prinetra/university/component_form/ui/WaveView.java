/*
 * Fills the area under a sine wave and, while started, animates it. Each onDraw with started true
 * advances the phase by 0.2 radians and posts another draw 40 ms later. setWaveStart(false) ends
 * the loop after the next frame.
 */
package com.prinetra.university.component_form.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave that the smart-fill screen runs while it computes a form (setWaveStart): a filled sine
 * wave that moves sideways while started.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean started;
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#803F8CFF"));
    }

    public void setWaveStart(boolean start) {
        started = start;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            // The wave has one period across the width, with amplitude h/8 around h/2. For
            // example, h = 80 gives y from 30 to 50. max(w, 1) keeps a zero width from dividing by
            // zero.
            path.lineTo(x, (float) (h / 2 + h / 8 * Math.sin(2 * Math.PI * x / Math.max(w, 1) + phase)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
        if (started) {
            phase += 0.2f;
            postInvalidateDelayed(40);
        }
    }
}
