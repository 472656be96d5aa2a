package com.prinetra.university.common_work.web;

import android.content.Intent;
import android.net.Uri;

import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

import java.io.File;

class ImageSaveCallback implements ImageSaveListener {
    final SaveImageTask task;

    ImageSaveCallback(final SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void onSaveFail() {
        task.fragment.getActivity().runOnUiThread(new SaveFailToast(this));
    }

    @Override
    public void onSaveSuccess() {
        final File saveFile = new File(task.filePath, task.fileName);
        //广播更新图库

        task.fragment.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
        task.fragment.getActivity().runOnUiThread(new SaveSuccessToast(this));
    }
}
