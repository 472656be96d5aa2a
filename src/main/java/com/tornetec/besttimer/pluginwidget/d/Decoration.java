/*
 * Contract for a drawable element that reports its bounds, takes a color and paints itself onto a
 * canvas.
 */
package com.tornetec.besttimer.pluginwidget.d;

import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.ColorInt;

public interface Decoration {
    Rect getBounds();

    void setColor(@ColorInt int color);

    void draw(Canvas canvas);
}
