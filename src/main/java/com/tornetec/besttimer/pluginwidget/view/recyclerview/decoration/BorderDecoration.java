/*
 * An item decoration that reserves the same fixed inset on each side of every item and has a
 * SideDrawer paint the four strips. getItemOffsets sets the insets, and onDraw, which runs before
 * the items are drawn, works out each strip from the gap between a child's decorated edges and its
 * own edges.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BorderDecoration extends RecyclerView.ItemDecoration {

    /**
     * These defaults are always replaced, because the only constructor sets all four.
     */
    private int left = 2, top = 2, right = 2, bottom = 2;
    private SideDrawer sideDrawer;

    public BorderDecoration(int left, int top, int right, int bottom, SideDrawer sideDrawer) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.sideDrawer = sideDrawer;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Decorated edges include the offsets, so the strip between a decorated edge and the
            // child's edge is the border.
            int decorLeft = parent.getLayoutManager().getDecoratedLeft(child);
            int left = child.getLeft();
            int decorTop = parent.getLayoutManager().getDecoratedTop(child);
            int top = child.getTop();
            int decorRight = parent.getLayoutManager().getDecoratedRight(child);
            int right = child.getRight();
            int decorBottom = parent.getLayoutManager().getDecoratedBottom(child);
            int bottom = child.getBottom();
            // A null drawer keeps the insets but draws nothing.
            if (sideDrawer != null) {
                // The four strips wind around the child, so each corner is covered by exactly one
                // of them: left runs to the child's bottom, top to the decorated right, right to
                // the decorated bottom, bottom to the child's right.
                sideDrawer.drawLeft(canvas, child, parent, decorLeft, decorTop, left, bottom);
                sideDrawer.drawTop(canvas, child, parent, left, decorTop, decorRight, top);
                sideDrawer.drawRight(canvas, child, parent, right, top, decorRight, decorBottom);
                sideDrawer.drawBottom(canvas, child, parent, decorLeft, bottom, right, decorBottom);
            }
        }

        canvas.restore();
    }
}
