package com.prinetra.university.common_work.valid;

/**
 * Run in list order by fireCallbacks once no conditions remain.
 */
public interface Callback {

    /**
     * Performs the callback
     */
    void call();
}
