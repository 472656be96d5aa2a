package com.prinetra.university.common_work.web;

import android.content.Intent;
import android.net.Uri;

import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

import java.io.File;

/**
 * Both results post their toast through runOnUiThread, so callbacks may arrive on any thread.
 */
class SaveImageListener implements ImageSaveListener {
    final SaveImageTask task;

    SaveImageListener(SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void onSaveFail() {
        task.fragment.getActivity().runOnUiThread(new ToastFailRunnable(this));
    }

    @Override
    public void onSaveSuccess() {
        // Rebuilt from the same directory and fileName passed to saveImage, so the scan broadcast
        // targets the written file.
        File file = new File(task.directory, task.fileName);

        task.fragment.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        task.fragment.getActivity().runOnUiThread(new ToastSuccessRunnable(this));
    }
}
