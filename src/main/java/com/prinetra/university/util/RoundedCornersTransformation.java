/*
 * transform first centre-crops the image to the requested size. It then paints that bitmap through
 * a BitmapShader as a rounded rectangle onto a pooled ARGB bitmap, and repaints a radius-sized
 * square in each corner flagged as square. equals, hashCode and updateDiskCacheKey all use the
 * radius and the four flags, so Glide treats differently configured instances as different
 * transformations. setSquareCorners therefore has to be called before the instance is handed to
 * Glide.
 */
package com.prinetra.university.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image and rounds its corners with the given radius in
 * pixels. setSquareCorners marks corners (left-top, right-top, left-bottom, right-bottom) that stay
 * square.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Prefix of the key string, which keeps these keys apart from the keys of other
     * transformations.
     */
    private static final String ID = "com.prinetra.university.util.RoundedCornersTransformation";

    private final float radius;
    private boolean squareLeftTop;
    private boolean squareRightTop;
    private boolean squareLeftBottom;
    private boolean squareRightBottom;

    public RoundedCornersTransformation(Context context, int radius) {
        this.radius = radius;
    }

    public void setSquareCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        squareLeftTop = leftTop;
        squareRightTop = rightTop;
        squareLeftBottom = leftBottom;
        squareRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // After the crop the source is outWidth by outHeight, so the corner positions below are in
        // output pixels.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the bitmap as having alpha, so the rounded-off corners stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Each square uses the same shader, so it paints back the image pixels that the rounded
        // rectangle left out. For example, with radius 20 on a 200 by 100 output, a square
        // right-bottom corner fills (180, 80) to (200, 100).
        if (squareLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (squareRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (squareLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (squareRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return radius == other.radius && squareLeftTop == other.squareLeftTop && squareRightTop == other.squareRightTop
                && squareLeftBottom == other.squareLeftBottom && squareRightBottom == other.squareRightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + radius + squareLeftTop + squareRightTop + squareLeftBottom + squareRightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode. For example, radius 20 with no square corners appends
        // "20.0falsefalsefalsefalse" to the ID, because the float radius prints with ".0".
        messageDigest.update((ID + radius + squareLeftTop + squareRightTop + squareLeftBottom + squareRightBottom)
                .getBytes(Charset.forName("UTF-8")));
    }
}
