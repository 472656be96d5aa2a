/*
 * Paints one border strip around a RecyclerView child; each method receives the canvas, the child,
 * its parent and that side's rectangle as left, top, right, bottom.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface SideDrawer {
    void drawTop(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom);

    void drawLeft(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom);

    void drawRight(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom);

    void drawBottom(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom);
}
