/*
 * Caps a RecyclerView's measured height at a pixel limit taken from the htjy_maxHeight attribute,
 * and hides the soft keyboard when the user starts dragging the list. Every constructor ends in
 * the three-argument one, which calls initAttributes once to read the limit and register the
 * scroll listener. onMeasure then rewrites the height spec on each measure pass before the normal
 * RecyclerView measuring runs.
 */
package com.prinetra.university.plugwidget.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.university.plugwidget.R;

import org.jetbrains.annotations.NotNull;

public class BaseRecyclerView extends RecyclerView {

    // Upper bound for the measured height in pixels, -1 when unbounded
    private int maxHeight;

    public BaseRecyclerView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public BaseRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseRecyclerView);
        // The -1 default marks the attribute as absent, and onMeasure only applies a cap when
        // maxHeight is zero or more.
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.BaseRecyclerView_htjy_maxHeight, -1);
        typedArray.recycle();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 表示手指在屏幕上拖动的状态
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // When a drag starts, the Activity that ActivityUtils.getActivityByContext resolves from the context goes
                    // to KeyboardUtils.hideSoftInput; if the context yields no Activity, the call is skipped.
                    Activity activity = ActivityUtils.getActivityByContext(getContext());
                    if (activity != null) {
                        KeyboardUtils.hideSoftInput(activity);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int realHeightSize = MeasureSpec.getSize(heightSpec);
        // Only an offered size larger than the cap is replaced. The mode becomes AT_MOST so that a
        // short list can still end up smaller. Example: maxHeight 300 with an EXACTLY 800 spec
        // becomes AT_MOST 300, while an offered size of 250 keeps its original spec and mode.
        if (maxHeight >= 0 && realHeightSize > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
