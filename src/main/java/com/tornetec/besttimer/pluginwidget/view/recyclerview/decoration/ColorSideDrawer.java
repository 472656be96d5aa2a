package com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A SideDrawer that fills every border strip with one solid color.
 */
public class ColorSideDrawer implements SideDrawer {

    private ColorDrawable drawable;

    public ColorSideDrawer(int color) {
        // Built once and reused for every strip and item.
        this.drawable = new ColorDrawable(color);
    }

    @Override
    public void drawTop(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom) {
        // Bounds come from the caller for each strip; the same drawable is moved and drawn again
        // for each side.
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    @Override
    public void drawLeft(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom) {
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    @Override
    public void drawRight(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom) {
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    @Override
    public void drawBottom(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom) {
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }
}
