/*
 * Receives the image loader's save outcome for one SaveImageTask and reports it to the user. On
 * failure it posts FailToast. On success it asks the media scanner to index the file at
 * dirPath/fileName, then posts SuccessToast. Both toasts go through runOnUiThread, so they show on
 * the UI thread whichever thread the loader calls back on.
 */
package com.prinetra.university.common_work.web;

import android.content.Intent;
import android.net.Uri;

import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

import java.io.File;

class SaveImageCallback implements ImageSaveListener {

    final SaveImageTask saveImageTask;

    SaveImageCallback(SaveImageTask saveImageTask) {
        this.saveImageTask = saveImageTask;
    }

    @Override
    public void onSaveFail() {
        saveImageTask.activity.runOnUiThread(new FailToast(this));
    }

    @Override
    public void onSaveSuccess() {
        // The scan uses the same directory and name the task handed to the loader, so a gallery
        // app picks up the saved image.
        File file = new File(saveImageTask.dirPath, saveImageTask.fileName);
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        saveImageTask.activity.sendBroadcast(scanIntent);
        saveImageTask.activity.runOnUiThread(new SuccessToast(this));
    }
}
