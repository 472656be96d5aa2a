package com.kyle.rxutil2.d;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import io.reactivex.disposables.Disposable;

/**
 * Pool of running subscriptions, grouped under the tag of their owner (usually its class name).
 * A running subscription is held by its scheduler; the pool holds it weakly, so one that has ended,
 * and the screen its callbacks reference, are let go.
 */
public class DisposablePool {
    private static final DisposablePool INSTANCE = new DisposablePool();

    private final Map<String, Set<Disposable>> pool = new HashMap<>();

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
        Set<Disposable> group = pool.get(tag);
        if (group == null) {
            group = Collections.newSetFromMap(new WeakHashMap<Disposable, Boolean>());
            pool.put(tag, group);
        }
        group.add(disposable);
    }
}
