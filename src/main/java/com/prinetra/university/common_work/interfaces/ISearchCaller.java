/*
 * Single method asking the implementer to load for a given key.
 */
package com.prinetra.university.common_work.interfaces;

public interface ISearchCaller {
    void forceLoad(String key);
}
