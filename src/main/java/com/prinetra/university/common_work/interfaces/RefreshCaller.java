/*
 * No-argument callback invoked through toRefresh().
 */
package com.prinetra.university.common_work.interfaces;

public interface RefreshCaller {
    void toRefresh();
}
