/*
 * Callbacks that WorkStateFragment calls from its matching lifecycle methods.
 */
package com.prinetra.university.common_work.view.workstate;

public interface WorkStateListener {
    void onCreate();
    void onDestroy();
    void onPause();
    void onResume();
}
