/*
 * Runnable that SaveImageCallback posts to show a short failure toast over the activity of its
 * SaveImageTask.
 */
package com.prinetra.university.common_work.web;

import android.widget.Toast;

class FailToast implements Runnable {

    final SaveImageCallback callback;

    FailToast(SaveImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.saveImageTask.activity, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
