/*
 * Text view that reads a start and end color from layout attributes when built, then on every size
 * change hands its new width and both colors to TextViewUtils.applyGradient, skipping that call
 * when both colors are 0.
 */
package com.prinetra.university.common_work.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.decoration.TextViewUtils;

public class GradientTextView extends AppCompatTextView {
    @ColorInt
    private int startColor, endColor;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, 0);
        endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, 0);
        // The TypedArray must be recycled once both colors are read; colors missing from the
        // layout come back as 0.
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Layout assigns the real width here, so the width passed on is the measured one, not 0
        // from before layout.
        super.onSizeChanged(w, h, oldw, oldh);

        // A color of 0 means unset, so one nonzero color is enough to apply the gradient.
        if (startColor != 0 || endColor != 0) {
            TextViewUtils.applyGradient(this, w, startColor, endColor);
        }
    }

    /**
     * The setters only store the color; it takes effect at the next size change.
     */
    public void setColorEnd(int endColor) {
        this.endColor = endColor;
    }

    public void setColorStart(int startColor) {
        this.startColor = startColor;
    }
}
