package com.prinetra.university.common_work.util.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * A cache object that provides utility methods for aggregating callback requests for a given key,
 * and then notifying all callbacks when the result or a failure has been propagated.
 */
public class FragmentBoundCache<KEY, RESULT, CALLBACK extends FragmentBoundCache.ResultCallback<RESULT>> {
    private Set<KEY> loadingKeys = new HashSet<>();
    /**
     * callbacksByKey and keyByCallback mirror each other. A callback waits on at most one key, and
     * both maps must change together.
     */
    private Map<KEY, Set<CALLBACK>> callbacksByKey = new HashMap<>();
    private Map<CALLBACK, KEY> keyByCallback = new HashMap<>();
    /**
     * Lets onDestroy drop every callback that was registered through a given HttpStateFragment.
     */
    private Map<Fragment, Set<CALLBACK>> callbacksByFragment = new HashMap<>();
    /**
     * A null value means "not loaded". Removal stores null rather than deleting the key, so
     * getResult and request treat it as a miss.
     */
    private Map<KEY, RESULT> results = new HashMap<>();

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
            // The fragment's entry is removed before the loop. removeCallback only touches the key
            // maps, so this set is not modified while it is iterated.
            Set<CALLBACK> callbacks = callbacksByFragment.remove(fragment);
            if (callbacks != null) {
                for (CALLBACK callback : callbacks) {
                    removeCallback(callback);
                }
            }
        }
    };

    private void clearResults() {
        results.clear();
    }

    private void removeCallbacksForKey(KEY key) {
        Set<CALLBACK> callbacks = callbacksByKey.remove(key);
        if (callbacks != null) {
            for (CALLBACK callback : callbacks) {
                keyByCallback.remove(callback);
            }
        }
    }

    private void removeCallback(CALLBACK callback) {
        KEY key = keyByCallback.remove(callback);
        if (key != null) {
            Set<CALLBACK> callbacks = callbacksByKey.get(key);
            if (callbacks != null) {
                for (Iterator<CALLBACK> iterator = callbacks.iterator(); iterator.hasNext(); ) {
                    CALLBACK current = iterator.next();
                    // Compared by identity, so a distinct but equal callback is left registered.
                    if (current == callback) {
                        iterator.remove();
                    }
                }
            }
            // An emptied set is dropped so callbacksByKey keeps no empty entries for the key.
            if (callbacks == null || callbacks.size() == 0) {
                callbacksByKey.remove(key);
            }
        }
    }

    /**
     * Returns the cached value for the given {@code KEY}, or null if it hasn't been loaded yet.
     */
    private RESULT getResult(KEY key) {
        return results.get(key);
    }

    /**
     * Puts a result for the given {@code KEY} into the results map.
     */
    private void putResult(KEY key, RESULT result) {
        results.put(key, result);
    }

    /**
     * Clears any cached values and removes any cached callbacks.
     */
    public synchronized void clear() {
        loadingKeys.clear();
        callbacksByKey.clear();
        keyByCallback.clear();
        callbacksByFragment.clear();
        clearResults();
    }

    public synchronized void fail(KEY key, Object error) {
        // Caches null, so the key counts as not loaded and the next request starts the task again.
        complete(key, null, error);
    }

    public synchronized void removeResult(KEY key) {
        putResult(key, null);
    }

    /**
     * Matches on key.toString(). With prefix "user/", keys "user/1" and "user/2" are cleared and
     * "team/1" is kept. Null keys are skipped. Matching keys are collected first, then their
     * values are set to null.
     */
    public synchronized void removeResultsWithPrefix(String prefix) {
        List<KEY> removeList = new ArrayList<>();
        KEY current;

        for (Iterator<KEY> iterator = results.keySet().iterator(); iterator.hasNext(); ) {
            current = iterator.next();
            if (current != null && current.toString().startsWith(prefix)) {
                removeList.add(current);
            }
        }

        KEY temp;
        for (Iterator<KEY> iterator = removeList.iterator(); iterator.hasNext(); ) {
            temp = iterator.next();
            putResult(temp, null);
        }
    }

    /**
     * Caches the given result for the given key, then notifies any {@link FragmentBoundCache.ResultCallback}s currently tracking that key:
     * with the result if it is not null, otherwise with the error.
     */
    public synchronized void complete(KEY key, RESULT result, Object error) {
        // Leaving loadingKeys lets a later request for this key start a new task.
        loadingKeys.remove(key);
        putResult(key, result);

        Set<CALLBACK> callbacks = callbacksByKey.get(key);
        // Callbacks hear only one completion. They are unregistered before they hear it, so one
        // that requests again from inside result or error is registered anew and kept.
        removeCallbacksForKey(key);
        if (callbacks != null) {
            for (CALLBACK call : callbacks) {
                // A null result is treated as failure, and error itself may be null.
                if (result != null) {
                    call.result(result);
                } else {
                    call.error(error);
                }
            }
        }
    }

    /**
     * Requests a result for the given {@code KEY} and calls {@link com.prinetra.university.common_work.util.fragment.FragmentBoundCache.Task#work()} if
     * the result is not already cached and not already loading. The callback will be called
     * immediately if a result is already cached.
     *
     * @param manager  The fragment manager that this fragment hosting this request is part of.
     * @param key      The key to provide to cache implementations.
     * @param task     The object to notify if the result has not been cached yet.
     * @param callback The callback to call when the result for the key has been loaded.
     */
    public synchronized void request(FragmentManager manager, KEY key, Task task, CALLBACK callback) {
        RESULT result = getResult(key);

        // A cache hit calls back synchronously while the lock is held and registers nothing.
        if (result != null) {
            callback.result(result);
        } else {
            // A callback tracks only one key. Requesting a different key moves it off the previous
            // key's set.
            KEY existed = keyByCallback.get(callback);

            if (existed != null) {
                keyByCallback.remove(callback);

                Set<CALLBACK> previousCallbacks = callbacksByKey.get(existed);
                if (previousCallbacks != null) {
                    previousCallbacks.remove(callback);
                }
            }

            Set<CALLBACK> registeredCallbacks = callbacksByKey.get(key);

            if (registeredCallbacks == null) {
                registeredCallbacks = new HashSet<CALLBACK>();
                callbacksByKey.put(key, registeredCallbacks);
            }

            registeredCallbacks.add(callback);
            keyByCallback.put(callback, key);

            // With a null manager the callback is bound to no fragment. Only complete, fail or
            // clear remove it.
            if (manager != null) {
                HttpStateFragment httpStateFragment = HttpStateFragment.obtain(manager);
                httpStateFragment.setListener(fragmentListener);

                Set<CALLBACK> fragmentCallbacks = callbacksByFragment.get(httpStateFragment);
                if (fragmentCallbacks == null) {
                    fragmentCallbacks = new HashSet<>();
                    callbacksByFragment.put(httpStateFragment, fragmentCallbacks);
                }

                fragmentCallbacks.add(callback);
            }

            // Only the first request for a key starts the task. Later requests join the callback
            // set until complete or fail.
            if (!loadingKeys.contains(key)) {
                loadingKeys.add(key);
                task.work();
            }
        }
    }

    /**
     * Started at most once while its key is loading. It must end in complete or fail, or waiting
     * callbacks are never notified.
     */
    public interface Task {
        public void work();
    }

    /**
     * An interface that defines methods to be called when the result for a given key has been loaded.
     * The cache tracks the key-CALLBACK combinations that have been requested and then
     * calls one of {@link #result(Object)} or {@link #error(Object)}.
     *
     * @param <RESULT> The type of the result that will be delivered to the callback.
     */
    public interface ResultCallback<RESULT> {
        /**
         * Called when loading completes successfully.
         *
         * @param result The result of the load.
         */
        public void result(RESULT result);

        /**
         * Receives the error passed to fail, or to complete with a null result; it may be null.
         */
        public void error(Object error);
    }
}
