package com.prinetra.university.common_work.web;

import android.widget.Toast;

class SaveFailToast implements Runnable {
    final ImageSaveCallback callback;

    SaveFailToast(final ImageSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.task.fragment.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
    }
}
