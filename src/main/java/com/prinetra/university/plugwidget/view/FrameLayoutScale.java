/*
 * A FrameLayout that sets its height from its width, or its width from its height, using a
 * height-to-width factor. The factor and the leading side come from attributes or setters, and
 * each setter requests a new layout. onMeasure rewrites the spec of the following side as EXACTLY
 * before the normal FrameLayout measuring runs.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.university.plugwidget.R;

public class FrameLayoutScale extends FrameLayout {

    // hwFactor 高宽比例
    private float hwFactor;
    // 默认以width 为主
    private boolean fixedWidth;

    public FrameLayoutScale(@NonNull Context context) {
        this(context, null, 0);
    }

    public FrameLayoutScale(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayoutScale(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FrameLayoutScale);
        // The default of -1 means unset, which leaves measuring untouched.
        hwFactor = typedArray.getFloat(R.styleable.FrameLayoutScale_flScale_hwfactor, -1);
        fixedWidth = typedArray.getBoolean(R.styleable.FrameLayoutScale_fixedWidth, true);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (hwFactor > 0) {  // 比列大于0 才生效
            if (fixedWidth) {
                // A zero width, such as from an UNSPECIFIED spec of size 0, falls through to
                // normal measuring.
                if (width>0) {  // 以width 为主
                    // For example, width 400 with factor 0.75 gives an exact height of 300, and
                    // the incoming height spec is ignored.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * hwFactor), MeasureSpec.EXACTLY);
                }
            } else {
                if (height>0) {  // 以height 为主
                    // Height-led example: height 300 with factor 0.75 gives width 400. The int
                    // cast truncates any fraction.
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height / hwFactor), MeasureSpec.EXACTLY);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFixedWidth(boolean fixedWidth) {
        this.fixedWidth = fixedWidth;
        this.requestLayout();
    }

    public void setHwfactor(float hwFactor) {
        this.hwFactor = hwFactor;
        this.requestLayout();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }
}
