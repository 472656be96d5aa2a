package com.prinetra.baselibrary.widget.imageloader.listener;

/**
 * Result of ImageLoaderUtil.saveImage, reported on the thread that called it.
 */
public interface ImageSaveListener {

    void onSaveSuccess();

    void onSaveFail();
}
