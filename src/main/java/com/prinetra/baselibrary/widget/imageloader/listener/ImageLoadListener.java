package com.prinetra.baselibrary.widget.imageloader.listener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Told when an ImageLoaderUtil load into a view ends. onLoadReady runs after the image is already
 * in the view, so the listener may replace it.
 */
public interface ImageLoadListener {

    void onLoadReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource);

    void onLoadError(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource);
}
