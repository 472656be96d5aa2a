package com.prinetra.university.common_work.web;

import android.widget.Toast;

class SaveFailToast implements Runnable {
    final SaveImageListener imageListener;

    SaveFailToast(SaveImageListener imageListener) {
        this.imageListener = imageListener;
    }

    @Override
    public void run() {
        Toast.makeText(imageListener.task.fragment.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
    }
}
