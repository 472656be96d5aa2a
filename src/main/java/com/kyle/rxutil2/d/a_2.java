package com.kyle.rxutil2.d;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Pool of running subscriptions, grouped under the tag of their owner (usually its class name).
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private final Map<String, CompositeDisposable> pool = new HashMap<>();

    public static a_2 d() {
        return INSTANCE;
    }

    /**
     * Keeps disposable under tag; a disposable that is already disposed is not kept.
     */
    public synchronized void b(String tag, Disposable disposable) {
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
