/*
 * Bridges an RxJava Boolean stream to a WebRawBrowserActivity.PermissionResultCallback. Every
 * value the source emits is passed to onResult, so a source that emits twice reports twice.
 */
package com.prinetra.university.common_work.web;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Only onNext reaches the callback. onSubscribe, onError and onComplete are empty, so an erroring source
 * never calls onResult.
 */
class BooleanResultObserver implements Observer<Boolean> {
    final WebRawBrowserActivity activity;
    final WebRawBrowserActivity.PermissionResultCallback callback;

    BooleanResultObserver(WebRawBrowserActivity activity, WebRawBrowserActivity.PermissionResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The Disposable is not kept, so this observer has no way to cancel its own subscription.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Boolean aBoolean) {
        // A null callback is accepted, and emitted values are then dropped.
        if (callback != null) {
            callback.onResult(aBoolean);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
