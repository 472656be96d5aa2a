package com.prinetra.university.plugwidget.decoration;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Cuts a region out of a bitmap.
 */
public class BitmapUtils {

    /** The part of the bitmap inside the region, kept inside the bitmap's bounds. */
    public static Bitmap cropBitmap(Bitmap bitmap, Rect region) {
        Rect r = new Rect(region);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.isEmpty()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    public static Bitmap crop(Bitmap bitmap, Rect region) {
        return cropBitmap(bitmap, region);
    }
}
