/*
 * Item decoration that spaces a grid evenly. getItemOffsets splits the gap across the span so each
 * cell gives up nearly the same space. The outer edges of the first and last lines get no gap, and
 * each boundary between lines gets two half gaps. The GridLayoutManager's orientation decides
 * which axis gets which rule. onDraw passes each child's decorated bounds and view edges to an
 * optional SideDrawer. The Builder collects settings before the constructor converts spacing from
 * dp to pixels.
 */
package com.prinetra.university.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.SideDrawer;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpacing = 0;
    /**
     * 列数
     */
    private int spanCount = 0;
    private Paint paint;
    /**
     * 水平间隔
     */
    private int horizontalSpacing = 0;
    private SideDrawer drawer;

    public GridItemDecoration(Context context, int spanCount, int horizontalSpacing, int verticalSpacing, SideDrawer sideDrawer) {
        super();
        this.spanCount = spanCount;
        paint = new Paint();
        paint.setColor(Color.BLUE);
        // The constructor converts spacing with SizeUtils.dp2px; the setters store values unchanged.
        this.horizontalSpacing = SizeUtils.dp2px(horizontalSpacing);
        this.verticalSpacing = SizeUtils.dp2px(verticalSpacing);
        drawer = sideDrawer;
    }

    public void setDrawer(SideDrawer drawer) {
        this.drawer = drawer;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Requires a GridLayoutManager and a positive spanCount. With 0, the % and / below throw
        // ArithmeticException.
        if (((GridLayoutManager) parent.getLayoutManager()).getOrientation() == GridLayoutManager.HORIZONTAL) {
            int itemPosition = parent.getChildAdapterPosition(view);
            // Line and slot come from position alone, so each item is treated as one cell. In
            // horizontal mode a line is a column along the scroll axis, and mod is the slot down
            // the span.
            int mod = itemPosition % spanCount;
            int total = state.getItemCount();
            int wholeCount = (total - 1) / spanCount;
            int row = itemPosition / spanCount;

            // The first line has no leading gap and the last line, (total - 1) / spanCount, has no
            // trailing gap. With 7 items and span 3 that is line 2; with 6 items it is line 1.
            if (row == 0) {
                // When all items fit in one line, wholeCount is 0 and this branch wins, so that
                // line keeps a half gap after it.
                outRect.left = 0;
                outRect.right = horizontalSpacing / 2;
            } else if (row == wholeCount) {
                outRect.left = horizontalSpacing / 2;
                outRect.right = 0;
            } else {
                outRect.left = horizontalSpacing / 2;
                outRect.right = horizontalSpacing / 2;
            }

            // Neighbours sum to the full spacing and each cell gives up about the same total.
            // Spacing 30 with span 3 gives top/bottom of 0/20, 10/10 and 20/0.
            outRect.top = verticalSpacing * mod / spanCount;
            outRect.bottom = verticalSpacing - (verticalSpacing * (mod + 1) / spanCount);
        } else {
            int itemPosition = parent.getChildAdapterPosition(view);
            int mod = itemPosition % spanCount;
            int total = state.getItemCount();
            int wholeCount = (total - 1) / spanCount;
            int row = itemPosition / spanCount;

            // Same scheme with the axes swapped: top and bottom follow the row, left and right
            // follow the column.
            if (row == 0) {
                outRect.top = 0;
                outRect.bottom = verticalSpacing / 2;
            } else if (row == wholeCount) {
                outRect.top = verticalSpacing / 2;
                outRect.bottom = 0;
            } else {
                outRect.top = verticalSpacing / 2;
                outRect.bottom = verticalSpacing / 2;
            }

            outRect.left = horizontalSpacing * mod / spanCount;
            outRect.right = horizontalSpacing - (horizontalSpacing * (mod + 1) / spanCount);
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Unlike CustomItemDecoration, this loop passes every attached child to the drawer. save
        // and restore keep the drawer's canvas changes local.
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int viewLeft = parent.getLayoutManager().getDecoratedLeft(view);
            int viewLeftEdge = view.getLeft();
            int viewTop = parent.getLayoutManager().getDecoratedTop(view);
            int viewTopEdge = view.getTop();
            int viewRight = parent.getLayoutManager().getDecoratedRight(view);
            int viewRightEdge = view.getRight();
            int viewBottom = parent.getLayoutManager().getDecoratedBottom(view);
            int viewBottomEdge = view.getBottom();

            if (drawer != null) {
                drawer.drawLeft(c, view, parent, viewLeft, viewTop, viewLeftEdge, viewBottomEdge);
                drawer.drawTop(c, view, parent, viewLeftEdge, viewTop, viewRight, viewTopEdge);
                drawer.drawRight(c, view, parent, viewRightEdge, viewTopEdge, viewRight, viewBottom);
                drawer.drawBottom(c, view, parent, viewLeft, viewBottomEdge, viewRightEdge, viewBottom);
            }
        }
        c.restore();
    }


    /**
     * spanCount stays 0 unless setSpanCount is called. Spacing values pass through the
     * constructor's SizeUtils.dp2px conversion.
     */
    public static class Builder {

        private int verticalSpacing = 0;
        /**
         * 列数
         */
        private int spanCount = 0;
        /**
         * 水平间隔
         */
        private int horizontalSpacing = 0;
        private Context context;
        private int leftInset = 0;
        private int topInset = 0;
        private SideDrawer drawer;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Spacing set here is in dp and converted once by the constructor. drawer may stay null,
         * in which case onDraw draws nothing.
         */
        public GridItemDecoration build() {
            return new GridItemDecoration(context, spanCount, horizontalSpacing, verticalSpacing, drawer);
        }

        public Builder setDrawer(SideDrawer drawer) {
            this.drawer = drawer;
            return this;
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }
        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }
    }
}
