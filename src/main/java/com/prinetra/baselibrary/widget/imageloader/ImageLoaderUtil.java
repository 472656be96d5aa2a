/*
 * Wraps Glide behind one shared instance. Each load method builds a request from the ImageView or
 * a Context, sets the placeholder and error image through withPlaceholder, adds a crop or corner
 * transform, and may attach a ListenerAdapter before into() starts it. loadDrawable hands the
 * result to a callback instead of a view. saveImage fetches the image through Glide's file cache
 * and copies it into a chosen folder. CircleBorderTransformation is a custom bitmap transform
 * whose equality and cache key include its border width and colour, so images with different
 * borders are cached apart.
 */
package com.prinetra.baselibrary.widget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageLoadListener;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image loading through Glide. A placeholder resource shows while loading and stays when the load
 * fails. Corner radii and border widths are in pixels; a radius of 0 or less gives square corners.
 */
public class ImageLoaderUtil {

    /**
     * Created eagerly; the class holds no fields, so the one instance carries no state between
     * calls.
     */
    private static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    private ImageLoaderUtil() {
    }

    public static ImageLoaderUtil getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the view's lifecycle, and into() cancels any
        // earlier request on the same view.
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadImage(String url, int placeholder, ImageView imageView) {
        withPlaceholder(Glide.with(imageView).load(url), placeholder).into(imageView);
    }

    public void loadImageWithListener(String url, int placeholder, ImageView imageView, ImageLoadListener listener) {
        withPlaceholder(Glide.with(imageView).load(url), placeholder).listener(new ListenerAdapter(listener)).into(imageView);
    }

    public void loadCircleImage(String url, int placeholder, ImageView imageView) {
        withPlaceholder(Glide.with(imageView).load(url), placeholder).circleCrop().into(imageView);
    }

    public void loadCentercropCircleImage(String url, int placeholder, ImageView imageView) {
        // CenterCrop runs before CircleCrop, so the image fills the view before the circle is cut.
        withPlaceholder(Glide.with(imageView).load(url), placeholder).transform(new CenterCrop(), new CircleCrop()).into(imageView);
    }

    public void loadCircleBorderImage(String url, int placeholder, ImageView imageView, int borderWidth, int borderColor) {
        // A border width of 0 or less gives a plain circle, because the transform then skips the
        // ring.
        withPlaceholder(Glide.with(imageView).load(url), placeholder)
                .transform(new CircleBorderTransformation(borderWidth, borderColor)).into(imageView);
    }

    public void loadCornerImg(String url, ImageView imageView, int placeholder, int radius) {
        corners(withPlaceholder(Glide.with(imageView).load(url), placeholder), radius).into(imageView);
    }

    public void loadCornerImgWithListener(String url, ImageView imageView, int placeholder, int radius, ImageLoadListener listener) {
        // The listener is attached after the placeholder and corners, so the image it is told
        // about already has its rounded corners.
        corners(withPlaceholder(Glide.with(imageView).load(url), placeholder), radius)
                .listener(new ListenerAdapter(listener)).into(imageView);
    }

    /**
     * model is a URL string or a drawable resource id.
     */
    public void loadCenterCropWithCorner(Context context, Object model, ImageView imageView, int radius) {
        // Uses the given Context instead of the view, so the request follows that context's
        // lifecycle.
        RequestBuilder<Drawable> request = Glide.with(context).load(model);
        // Both branches center-crop; with a positive radius RoundedCorners runs after the crop, so
        // the corners are cut on the image already sized to the view.
        if (radius > 0) {
            request = request.transform(new CenterCrop(), new RoundedCorners(radius));
        } else {
            request = request.centerCrop();
        }
        request.into(imageView);
    }

    public void loadDrawable(Context context, String url, final ImageDrawableListener listener) {
        // A CustomTarget made with no size asks Glide for the image at its original size.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                listener.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onFail();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Downloads url into dir/fileName. It blocks until done, so it must not run on the main
     * thread; the listener is told on the calling thread.
     */
    public void saveImage(Context context, String url, String dir, String fileName, ImageSaveListener listener) {
        try {
            // submit().get() blocks until Glide has the image as a file in its disk cache; a
            // failed download throws here and ends in onSaveFail.
            File source = Glide.with(context).asFile().load(url).submit().get();
            File folder = new File(dir);
            // The folder is made only when missing; if mkdirs fails, failure is reported before
            // any file is opened.
            if (!folder.exists() && !folder.mkdirs()) {
                listener.onSaveFail();
                return;
            }
            // try-with-resources closes both streams even when copying throws; a file already
            // there under fileName is overwritten.
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                // Copies in 8 KB chunks until read() returns -1; writing only the bytes read keeps
                // the last, partial chunk correct.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Reached only after both streams are closed, so the file is complete when the
            // listener runs.
            listener.onSaveSuccess();
        } catch (Exception e) {
            // Every failure, whether a download error, an interrupted wait or an I/O error, gives
            // onSaveFail.
            listener.onSaveFail();
        }
    }

    private static RequestBuilder<Drawable> withPlaceholder(RequestBuilder<Drawable> request, int placeholder) {
        // Returns the same builder with both options set, so callers chain transforms and a
        // listener after it.
        return request.placeholder(placeholder).error(placeholder);
    }

    private static RequestBuilder<Drawable> corners(RequestBuilder<Drawable> request, int radius) {
        return radius > 0 ? request.transform(new RoundedCorners(radius)) : request;
    }

    /**
     * Puts the image into the view first, then tells the listener, which may replace it.
     */
    private static class ListenerAdapter implements RequestListener<Drawable> {
        private final ImageLoadListener listener;

        ListenerAdapter(ImageLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false lets Glide carry on with its normal failure handling, which shows
            // the error image in the view.
            listener.onLoadError(e, model, target, isFirstResource);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // The view is filled here by hand because returning true below stops Glide from doing
            // it; the null transition means the image appears without an animation.
            target.onResourceReady(resource, null);
            listener.onLoadReady(resource, model, target, dataSource, isFirstResource);
            return true;
        }
    }

    /**
     * Circle crop with a ring of borderWidth pixels in borderColor drawn over its edge.
     */
    private static class CircleBorderTransformation extends BitmapTransformation {
        private static final String ID = "com.prinetra.baselibrary.widget.imageloader.CircleBorderTransformation";
        private final int borderWidth;
        private final int borderColor;

        CircleBorderTransformation(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Glide's circleCrop helper gives a circular bitmap of the requested size, taken from
            // the bitmap pool.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (borderWidth > 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                // The stroke is drawn inward: for a 100-pixel circle and border 6, radius 50
                // becomes 47, so the 6-pixel stroke covers 44 to 50 and stays inside the bitmap.
                float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
                new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - borderWidth / 2f, paint);
            }
            return circle;
        }

        @Override
        public boolean equals(Object o) {
            // Equality uses only width and colour, the same fields as hashCode and the disk cache
            // key, so Glide reuses a cached result only for an identical border.
            if (!(o instanceof CircleBorderTransformation)) {
                return false;
            }
            CircleBorderTransformation other = (CircleBorderTransformation) o;
            return other.borderWidth == borderWidth && other.borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + 31 * borderWidth + 961 * borderColor;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Width 4 and colour -1 add "4,-1" to the key after ID; if the drawing changes while
            // ID stays the same, old cached bitmaps would still match.
            messageDigest.update((ID + borderWidth + "," + borderColor).getBytes(StandardCharsets.UTF_8));
        }
    }
}
