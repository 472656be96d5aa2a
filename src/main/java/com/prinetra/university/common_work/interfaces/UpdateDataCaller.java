/*
 * Single callback passing a boolean isNight flag.
 */
package com.prinetra.university.common_work.interfaces;

public interface UpdateDataCaller {
    void updateData(boolean isNight);
}
