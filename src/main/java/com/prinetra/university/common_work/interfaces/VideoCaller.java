/*
 * Single query, onGoBack, returning a boolean to the caller.
 */
package com.prinetra.university.common_work.interfaces;

public interface VideoCaller {
    boolean onGoBack();
}
