package com.prinetra.university.common_work.web;

import io.reactivex.disposables.b_2;
import io.reactivex.g0;

import org.jetbrains.annotations.d_2;

/**
 * Only e(...) reaches the callback. a(), onError and onComplete are empty, so an erroring source
 * never calls onResult.
 */
class BooleanResultObserver implements g0<Boolean> {
    final WebRawBrowserActivity activity;
    final WebRawBrowserActivity.PermissionResultCallback callback;

    BooleanResultObserver(WebRawBrowserActivity activity, WebRawBrowserActivity.PermissionResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(@d_2 b_2 d) {

    }

    @Override
    public void e(@d_2 Boolean aBoolean) {
        // A null callback simply drops the value.
        if (callback != null) {
            callback.onResult(aBoolean);
        }
    }

    @Override
    public void onError(@d_2 Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
