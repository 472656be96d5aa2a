/*
 * Relays onPause, onResume and onStop, and accepts an id string.
 */
package com.prinetra.university.common_work.interfaces;

public interface JsLifeCaller {
    void onPause();

    void onResume();

    void onStop();

    void setEmploymentID(String id);
}
