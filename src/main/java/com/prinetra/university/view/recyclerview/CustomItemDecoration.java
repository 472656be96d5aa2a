/*
 * Item decoration that gives every item the same fixed left, top, right and bottom offsets and
 * hands the four strips around each drawn child to an optional SideDrawer. getItemOffsets reserves
 * the space. onDraw then reads each child's decorated bounds from the layout manager alongside the
 * view's own edges.
 */
package com.prinetra.university.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.SideDrawer;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private int left = 2;
    private int top = 2;
    private int right = 2;
    private int bottom = 2;
    private SideDrawer drawer;

    public CustomItemDecoration(int left, int top, int right, int bottom, SideDrawer drawer) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.drawer = drawer;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // The same offsets apply whatever the item's position or the item count.
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // save and restore undo any matrix or clip change the drawer makes, so it cannot affect
        // later drawing on this canvas.
        c.save();
        // The loop stops one short of getChildCount(), so the last attached child is not passed to
        // the drawer.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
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
}
