/*
 * Draws an image span either with the stock ImageSpan alignment or, when the centered flag is set,
 * vertically centred on the middle of the text line's ascent and descent.
 */
package com.prinetra.university.plugwidget.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    private boolean centered = false;

    public CenteredImageSpan(@NonNull Drawable b, int verticalAlignment,boolean centered) {
        this(b, verticalAlignment);
        this.centered = centered;
    }

    public CenteredImageSpan(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);

    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (centered) {
            Drawable drawable = getDrawable();
            canvas.save();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Takes the midpoint of ascent and descent around baseline y, minus half the drawable
            // height; e.g. y 100, ascent -40, descent 10 and bounds bottom 30 give (210 - 40) / 2
            // - 15 = 70.
            int transY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 -
                    drawable.getBounds().bottom / 2;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }

    }
}
