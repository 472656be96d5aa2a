/*
 * Image view that, when its width is exact and it has a drawable, sets its height to match the
 * drawable's aspect ratio; other cases use the default measurement.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            if (widthMode == MeasureSpec.EXACTLY) {

                // Rounds up, e.g. width 300 with a 400 by 200 drawable gives ceil(300 * 200 / 400)
                // = 150, passed on as an exact height.
                int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight()
                        / (float) drawable.getIntrinsicWidth());
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                // Without an exact width there is no fixed value to scale from.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
