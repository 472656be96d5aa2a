package com.prinetra.university.plugwidget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.SideDrawer;

/**
 * BorderDecoration of the lists: the same insets around every item, painted by the drawer when
 * one is given. The nine-value form gives the last item its own insets.
 */
public class SpacingItemDecoration extends BorderDecoration {

    private final Rect last;

    public SpacingItemDecoration(int left, int top, int right, int bottom, SideDrawer sideDrawer) {
        super(left, top, right, bottom, sideDrawer);
        last = null;
    }

    public SpacingItemDecoration(int left, int top, int right, int bottom,
                                 int lastLeft, int lastTop, int lastRight, int lastBottom, SideDrawer sideDrawer) {
        super(left, top, right, bottom, sideDrawer);
        last = new Rect(lastLeft, lastTop, lastRight, lastBottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (last != null && position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.set(last);
        }
    }
}
