/*
 * A ReplacementSpan that replaces the spanned characters with a badge. getSize reserves the text's
 * width plus the left and right paddings, and leaves the font metrics untouched, so the vertical
 * paddings add no line height. draw fits the background to the font's ascent-to-descent box grown
 * by the top and bottom paddings. It then draws the text on the line's baseline, shifted by the
 * left padding.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Draws the spanned text as a badge: the text in its own colour on a drawable background, with
 * the given paddings around it, centred on the line.
 */
public class IconTextSpan extends ReplacementSpan {

    private final int textColor;
    private final Drawable background;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final int paddingBottom;

    public IconTextSpan(Context context, int textColor, int backgroundRes, int paddingLeft, int paddingRight,
                        int paddingTop, int paddingBottom) {
        this.textColor = textColor;
        // The drawable can be null; draw then paints only the text.
        this.background = ContextCompat.getDrawable(context, backgroundRes);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Rounded text width plus horizontal paddings; text measuring 40.4 px with paddings of 6
        // and 6 reserves 52 px.
        return Math.round(paint.measureText(text, start, end)) + paddingLeft + paddingRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int width = getSize(paint, text, start, end, null);
        int textHeight = fm.descent - fm.ascent;
        // Ascent is negative: with a baseline at 100, an ascent of -30 and a top padding of 4, the
        // badge starts at 66.
        int badgeTop = y + fm.ascent - paddingTop;
        int badgeBottom = badgeTop + textHeight + paddingTop + paddingBottom;
        if (background != null) {
            background.setBounds((int) x, badgeTop, (int) x + width, badgeBottom);
            background.draw(canvas);
        }
        // The paint is shared with the rest of the line, so its colour is restored after the badge
        // text is drawn.
        int oldColor = paint.getColor();
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + paddingLeft, y, paint);
        paint.setColor(oldColor);
    }
}
