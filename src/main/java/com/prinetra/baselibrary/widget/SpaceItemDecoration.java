/*
 * Gives each grid cell left, right, top and bottom offsets so that all columns keep the same width
 * while the gaps between them stay equal.
 */
package com.prinetra.baselibrary.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: horizontalSpacing between columns and
 * verticalSpacing between rows, and around the outside too when includeEdge is true.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is taken from the adapter position, so this works when every item fills one
        // span.
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right
            // 10, 20, 30, so each inner gap is 10+20=30, both edges are 30 and every cell loses
            // 40.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row gets a top offset, while every row gets a bottom, so each pair of
            // rows is split by exactly one verticalSpacing.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // With spanCount 3 and spacing 30, columns get left 0, 10, 20 and right 20, 10, 0, so
            // inner gaps are 30, the outer edges 0, and every cell loses 20.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Every row except the first gets a top offset, so nothing pads the top or bottom
            // edge.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
