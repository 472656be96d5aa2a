/*
 * Runnable that SaveImageCallback posts after a successful save to show a short success toast over
 * the task's activity.
 */
package com.prinetra.university.common_work.web;

import android.widget.Toast;

class SuccessToast implements Runnable {

    final SaveImageCallback callback;

    SuccessToast(SaveImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.saveImageTask.activity, "保存成功", Toast.LENGTH_SHORT).show();
    }
}
