/*
 * A Glide bitmap transformation that center-crops the source to the output's aspect ratio at
 * source resolution and draws it with rounded corners. The constructor takes the radius in output
 * pixels and Glide's BitmapPool. The pool supplies the result bitmap and takes it back through
 * BitmapResource. setSquareCorners sets per-corner flags that transform reads when painting the
 * corners.
 */
package com.prinetra.university.common_work.util.alert;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.jetbrains.annotations.NotNull;

import java.security.MessageDigest;

public class RoundedCornersTransform implements Transformation<Bitmap> {
    private final BitmapPool bitmapPool;
    /**
     * Radius in output pixels; transform scales a local copy to bitmap pixels.
     */
    private float radius;
    /**
     * For each corner flag, false paints a radius-sized square over that corner after the rounded
     * rectangle, so the corner ends square, and true leaves it rounded; all four start false.
     */
    private boolean squareTopLeft;
    private boolean squareTopRight;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;

    public RoundedCornersTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * The flags are read only inside transform, so set them before Glide runs it.
     */
    public void setSquareCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.squareTopLeft = topLeft;
        this.squareTopRight = topRight;
        this.squareBottomLeft = bottomLeft;
        this.squareBottomRight = bottomRight;
    }

    @Override
    @NotNull
    public Resource<Bitmap> transform(@NonNull @NotNull Context context, @NonNull @NotNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        int finalWidth, finalHeight;

        // The crop keeps the output's aspect ratio and as much of the source as fits, e.g. output
        // 200x100 on a 1000x500 source gives 1000x500, while output 100x200 on a 300x800 source
        // first tries 400 wide, which is too wide, and falls back to 300x600.
        if (outWidth > outHeight) {
            finalHeight = (int) (sourceWidth * ((float) outHeight / outWidth));
            finalWidth = sourceWidth;
            if (finalHeight > sourceHeight) {
                finalHeight = sourceHeight;
                finalWidth = (int) (sourceHeight * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            finalWidth = (int) (sourceHeight * ((float) outWidth / outHeight));
            finalHeight = sourceHeight;
            if (finalWidth > sourceWidth) {
                finalWidth = sourceWidth;
                finalHeight = (int) (sourceWidth * ((float) outHeight / outWidth));
            }
        } else {
            // A square output takes a square whose side is the source's shorter side.
            finalHeight = Math.min(sourceWidth, sourceHeight);
            finalWidth = finalHeight;
        }
        // This scales the stored radius from output pixels to bitmap pixels, for example by
        // 500/100 = 5 in the case above. The field itself stays as given.
        float radius = this.radius * ((float) finalHeight / outHeight);
        // A pooled bitmap of the needed size is reused when the pool returns one; otherwise a new
        // one is created.
        Bitmap outBitmap = this.bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (null == outBitmap) {
            outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the unused width and height; shifting the shader back by them centers the crop,
        // e.g. 100 pixels for a 400-wide crop of a 600-wide source.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight());
        // The corner squares below use the same shader paint, so they show image pixels, not a
        // flat color.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (!this.squareTopLeft) {
            canvas.drawRect(0.0F, 0.0F, radius, radius, paint);
        }
        if (!this.squareTopRight) {
            canvas.drawRect((float) canvas.getWidth() - radius, 0.0F, (float) canvas.getWidth(),
                    radius, paint);
        }
        if (!this.squareBottomLeft) {
            canvas.drawRect(0.0F, (float) canvas.getHeight() - radius, radius,
                    (float) canvas.getHeight(), paint);
        }
        if (!this.squareBottomRight) {
            canvas.drawRect((float) canvas.getWidth() - radius, (float) canvas.getHeight()
                    - radius, (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
        }
        // Wrapped with the pool so the bitmap can go back there when released.
        return BitmapResource.obtain(outBitmap, this.bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull @NotNull MessageDigest messageDigest) {

    }
}
