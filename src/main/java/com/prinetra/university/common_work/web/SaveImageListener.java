package com.prinetra.university.common_work.web;

import android.content.Intent;
import android.net.Uri;

import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

import java.io.File;

class SaveImageListener implements ImageSaveListener {
    final SaveImageTask task;
    SaveImageListener(SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void onSaveFail() {
        task.fragment.getActivity()
                .runOnUiThread(new SaveFailToast(this));
    }

    @Override
    public void onSaveSuccess() {
        // 通知媒体库更新
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(task.directory, task.fileName));
        mediaScanIntent.setData(contentUri);
        task.fragment.getContext().sendBroadcast(mediaScanIntent);
        task.fragment.getActivity()
                .runOnUiThread(new SaveSuccessToast(this));
    }
}
