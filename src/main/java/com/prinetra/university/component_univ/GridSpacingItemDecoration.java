/*
 * Spaces out the cells of a grid RecyclerView. The Builder turns the gaps from dp into pixels and
 * records the span count. getItemOffsets splits each column gap across the cells of a row, so
 * every cell gets the same total horizontal inset. It gives every row after the first a top gap.
 */
package com.prinetra.university.component_univ;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Spaces the cells of a grid: the given gaps (in dp) between columns and between rows, none at the edges. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int spanCount;

    private GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int spanCount) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter position, the offsets are left as they are.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int spanSize = 1;
        int row = position / spanCount;
        // With a GridLayoutManager, its span lookup supplies the column, the width in spans and
        // the row, so items spanning several columns are placed correctly; otherwise every item
        // spans one column.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
            column = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        // With 3 columns and a 30px gap, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Neighbours add up to 30, and each cell loses 20.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + spanSize) * horizontalSpacing / spanCount;
        // The first row gets no top gap, and no row gets a bottom gap.
        outRect.top = row > 0 ? verticalSpacing : 0;
    }

    public static class Builder {
        private final float density;
        private int horizontalSpacing;
        private int verticalSpacing;
        /**
         * Defaults to 1; it has to equal the grid's span count for the offsets to line up with the
         * columns.
         */
        private int spanCount = 1;

        public Builder(Context context) {
            density = context.getResources().getDisplayMetrics().density;
        }

        public Builder setHorizontalSpacing(int dp) {
            // Rounded to whole pixels, e.g. 8dp at density 2.75 is 22px.
            horizontalSpacing = Math.round(dp * density);
            return this;
        }

        public Builder setVerticalSpacing(int dp) {
            verticalSpacing = Math.round(dp * density);
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(horizontalSpacing, verticalSpacing, spanCount);
        }
    }
}
