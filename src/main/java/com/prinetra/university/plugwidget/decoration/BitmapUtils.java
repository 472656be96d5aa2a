package com.prinetra.university.plugwidget.decoration;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Cuts a region out of a bitmap.
 */
public class BitmapUtils {

    /** The part of the bitmap inside the region, kept inside the bitmap's bounds. */
    public static Bitmap cropBitmap(Bitmap bitmap, Rect region) {
        Rect cropArea = new Rect(region);
        if (!cropArea.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || cropArea.isEmpty()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, cropArea.left, cropArea.top, cropArea.width(), cropArea.height());
    }

    public static Bitmap crop(Bitmap bitmap, Rect region) {
        return cropBitmap(bitmap, region);
    }
}
