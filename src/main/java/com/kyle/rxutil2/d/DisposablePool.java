package com.kyle.rxutil2.d;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Pool of running subscriptions, grouped under the tag of their owner (usually its class name).
 */
public class DisposablePool {
    private static final DisposablePool INSTANCE = new DisposablePool();

    private final Map<String, CompositeDisposable> pool = new HashMap<>();

    public static DisposablePool get() {
        return INSTANCE;
    }

    /**
     * Keeps disposable under tag; a disposable that is already disposed is not kept.
     */
    public synchronized void add(String tag, Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        CompositeDisposable group = pool.get(tag);
        if (group == null) {
            group = new CompositeDisposable();
            pool.put(tag, group);
        }
        group.add(disposable);
    }
}
