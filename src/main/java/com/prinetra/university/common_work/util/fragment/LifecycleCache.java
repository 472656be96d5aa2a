/*
 * Caches results by key for one activity or fragment and groups callbacks waiting on the same key,
 * so only the first request for a key that is neither cached nor loading starts work. Each
 * constructor registers a listener on the HttpStateFragment of the chosen fragment manager. When
 * that fragment is destroyed, the listener disables the cache: request and complete then return at
 * once and every registered callback is dropped, but cached results stay. complete stores the
 * result and calls result on every callback registered for the key without unregistering it.
 */
package com.prinetra.university.common_work.util.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LifecycleCache<KEY, RESULT, CALLBACK extends LifecycleCache.WorkCallback<RESULT>> {

    private FragmentListener fragmentListener = new FragmentListener() {
        @Override
        public void onFragmentPause(Fragment fragment) {
            FragmentLifecycles.dispatchPause(this,fragment);
        }

        @Override
        public void onFragmentResume(Fragment fragment) {
            FragmentLifecycles.dispatchResume(this,fragment);
        }

        @Override
        public void onDestroy(Fragment fragment) {
            // Disabling here stops callbacks tied to the destroyed host from getting later
            // results; it cannot be undone.
            disable();
        }
    };

    private boolean enabled = true;
    private Set<KEY> loadingKeys = new HashSet<>();
    private Map<KEY, Set<CALLBACK>> callbacksByKey = new HashMap<>();
    private Map<CALLBACK, KEY> keyByCallback = new HashMap<>();
    private Map<KEY, RESULT> results = new HashMap<>();

    /**
     * The activity's support fragment manager ties the cache to the activity's lifecycle.
     */
    public LifecycleCache(FragmentActivity activity) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        HttpStateFragment httpStateFragment = HttpStateFragment.obtain(supportFragmentManager);
        httpStateFragment.setListener(fragmentListener);
    }

    /**
     * The child fragment manager ties the cache to this fragment rather than to its activity.
     */
    public LifecycleCache(Fragment fragment) {
        FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
        HttpStateFragment httpStateFragment = HttpStateFragment.obtain(supportFragmentManager);
        httpStateFragment.setListener(fragmentListener);
    }

    public void clearResults() {
        results.clear();
    }

    /**
     * Clearing the loading mark lets the next request start work again, and the stored null counts
     * as no result. Callbacks already registered for the key stay registered.
     */
    public void remove(KEY key) {
        loadingKeys.remove(key);
        putResult(key, null);
    }

    public boolean hasResult(KEY key) {
        return results.get(key) != null;
    }

    /**
     * A null result is stored and passed to callbacks as well; since the key is no longer loading,
     * a later request starts work again.
     */
    public void complete(KEY key, RESULT result) {
        if (!enabled) return;
        loadingKeys.remove(key);
        results.put(key, result);

        Set<CALLBACK> callbacks = callbacksByKey.get(key);
        if (callbacks != null) {
            // Iterates over a copy, because a callback that calls request from result changes this
            // set while the loop is running.
            for (CALLBACK callback : new HashSet<>(callbacks)) {
                callback.result(result);
            }
        }
    }

    public void disable() {
        enabled = false;
        callbacksByKey.clear();
        keyByCallback.clear();
    }

    /**
     * Only stores the value; it neither clears loading nor notifies callbacks.
     */
    public void putResult(KEY key, RESULT result) {
        results.put(key, result);
    }

    public void request(KEY key, CALLBACK callback) {
        if (!enabled) return;
        RESULT result = results.get(key);
        if (result != null) {
            callback.result(result);
        } else {

            // A callback waits on at most one key. For example, if it was waiting on "a" and now
            // asks for "b", it leaves the "a" set and is not called when "a" completes.
            KEY cacheKey = keyByCallback.get(callback);
            if (cacheKey != null) {
                keyByCallback.remove(callback);

                Set<CALLBACK> callbacks = callbacksByKey.get(cacheKey);
                if (callbacks != null) {
                    callbacks.remove(callback);
                }
            }

            Set<CALLBACK> callbackSet = callbacksByKey.get(key);
            if (callbackSet == null) {
                callbackSet = new HashSet<>();
                callbacksByKey.put(key, callbackSet);
            }
            callbackSet.add(callback);
            keyByCallback.put(callback, key);

            // Only the first requester of a key gets work. If A asks for "k", A.work() runs; if B
            // then asks for "k", it only waits; complete("k", r) then calls result on both.
            if (!loadingKeys.contains(key)) {
                loadingKeys.add(key);
                callback.work();
            }
        }
    }


    /**
     * work is called on the first requester of a key that is not cached. result receives the
     * cached or completed value, which can be null.
     */
    public interface WorkCallback<RESULT> {
        void work();

        void result(RESULT result);

    }
}
