/*
 * Single callback that delivers a loaded, non-null Bitmap together with a screen width and a
 * second integer.
 */
package com.prinetra.university.common_work.mvp.view;

import android.graphics.Bitmap;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.NotNull;

public interface BitmapView extends BaseView {
    void onImageLoaded(@NotNull Bitmap bitmap, int screenWidth, int i);
}
