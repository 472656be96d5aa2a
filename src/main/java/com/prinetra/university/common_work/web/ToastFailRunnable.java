package com.prinetra.university.common_work.web;

import android.widget.Toast;

/**
 * Failure counterpart of ToastSuccessRunnable, posted from onSaveFail.
 */
class ToastFailRunnable implements Runnable {
    final SaveImageListener listener;

    ToastFailRunnable(SaveImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Toast.makeText(listener.task.fragment.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
    }
}
