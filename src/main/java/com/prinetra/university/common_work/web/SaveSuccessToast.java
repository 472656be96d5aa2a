package com.prinetra.university.common_work.web;

import android.widget.Toast;

class SaveSuccessToast implements Runnable {
    final ImageSaveCallback callback;

    SaveSuccessToast(final ImageSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.task.fragment.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
    }
}
