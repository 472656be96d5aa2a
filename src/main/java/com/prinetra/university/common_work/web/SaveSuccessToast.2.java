package com.prinetra.university.common_work.web;

import android.widget.Toast;

class SaveSuccessToast implements Runnable {

    final SaveImageListener imageListener;

    SaveSuccessToast(SaveImageListener imageListener) {
        this.imageListener = imageListener;
    }

    @Override
    public void run() {
        Toast.makeText(imageListener.task.fragment.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
    }

}
