package com.prinetra.university.common_work.web;

import android.widget.Toast;

/**
 * Posted through runOnUiThread, because a Toast must be shown from the main thread.
 */
class ToastSuccessRunnable implements Runnable {
    final SaveImageListener listener;

    ToastSuccessRunnable(SaveImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Toast.makeText(listener.task.fragment.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
    }
}
