/*
 * A SideDrawer that paints every border strip with one resource bitmap, tiled across the strip's
 * bounds.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BitmapSideDrawer implements SideDrawer {

    private BitmapDrawable bitmapDrawable;

    public BitmapSideDrawer(Resources resources, int resId) {
        // Decodes the image once here, and all draw calls reuse it.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        // REPEAT on both axes tiles the bitmap across strips of any size instead of stretching it.
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        this.bitmapDrawable = bitmapDrawable;
    }

    @Override
    public void drawTop(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom) {
        // One drawable serves all four sides, so its bounds must be set just before each draw.
        bitmapDrawable.setBounds(left, top, right, bottom);
        bitmapDrawable.draw(c);
    }

    @Override
    public void drawLeft(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom) {
        bitmapDrawable.setBounds(left, top, right, bottom);
        bitmapDrawable.draw(c);
    }

    @Override
    public void drawRight(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom) {
        bitmapDrawable.setBounds(left, top, right, bottom);
        bitmapDrawable.draw(c);
    }

    @Override
    public void drawBottom(Canvas c, View child, RecyclerView parent, int left, int top, int right, int bottom) {
        bitmapDrawable.setBounds(left, top, right, bottom);
        bitmapDrawable.draw(c);
    }
}
