package com.prinetra.baselibrary.widget.imageloader.listener;

import android.graphics.drawable.Drawable;

/**
 * Receives the drawable of ImageLoaderUtil.loadDrawable; onFail, which does nothing unless
 * overridden, when it can't be loaded.
 */
public interface ImageDrawableListener {

    void onSuccess(Drawable drawable);

    default void onFail() {
    }
}
