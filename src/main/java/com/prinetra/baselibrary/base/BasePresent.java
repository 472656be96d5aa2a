package com.prinetra.baselibrary.base;

/**
 * Presenter base: holds the view from attach until detach. MvpActivity and MvpFragment attach
 * themselves when they create the presenter and detach when they are destroyed, so view is null
 * before attach and after detach.
 */
public abstract class BasePresent<V> {

    public V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }
}
