/*
 * Converts between Bitmap and Drawable.
 */
package com.tornetec.besttimer.pluginwidget.f;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 图片转换工具类
 */

public class ImageConverter {
    /**
     * 转Drawable
     *
     * @param bitmap
     * @return
     */
    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(bitmap);
        // Bounds equal to the bitmap's size make it draw at its natural size from the origin.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    /**
     * 转Bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // A BitmapDrawable gives back the bitmap it already holds, at that bitmap's own size;
        // width and height are ignored.
        if (drawable instanceof BitmapDrawable)
            return ((BitmapDrawable) drawable).getBitmap();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Other drawables are rendered into a new ARGB_8888 bitmap of the given size, which leaves
        // the drawable's bounds set to that size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
