/*
 * Gives every RecyclerView item a fixed left and bottom gap, except that items in the first column
 * of a grid get no left gap.
 */
package com.prinetra.university.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    //每一个item的间隔
    private int leftSpace;
    private int bottomSpace;
    private int spanCount;


    public SpacingItemDecoration(int leftSpace, int bottomSpace,int spanCount) {
        this.leftSpace = leftSpace;
        this.bottomSpace = bottomSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = leftSpace;
        outRect.bottom = bottomSpace;
        outRect.right = 0;
        outRect.top = 0;
        final int pos = parent.getChildLayoutPosition(view);
        // With spanCount 3, positions 0, 3 and 6 lose their left gap. spanCount must be above
        // zero. NO_POSITION (-1) gives -1, so that item keeps its gap.
        if ((pos % spanCount == 0)) {
            outRect.left = 0;
        }
    }
}
