/*
 * Single-method callback receiving a key string.
 */
package com.prinetra.university.common_work.interfaces;

public interface KeyCaller {
    void call(String key);
}
