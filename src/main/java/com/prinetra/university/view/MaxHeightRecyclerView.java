package com.prinetra.university.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight = -1;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int realSpecHeight = MeasureSpec.getSize(heightSpec);
        int maxHeight = this.maxHeight;
        // -1 means no cap. A cap at least as large as the spec size leaves the spec unchanged; an
        // unspecified spec gives no size, so the cap applies.
        if (maxHeight == -1 || (maxHeight > realSpecHeight && MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED)) {// 不用设置最大高度或者设置的高度本身超过屏幕
            super.onMeasure(widthSpec, heightSpec);
        } else {
            // The original mode is replaced. For example, a spec of 800 with maxHeight 500
            // measures at most 500.
            int maxHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, maxHeightSpec);
        }

    }

    /**
     * The value is in pixels and takes effect at the next measure.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

}
