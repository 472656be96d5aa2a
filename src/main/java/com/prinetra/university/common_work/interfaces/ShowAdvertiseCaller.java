/*
 * No-argument callback invoked through onAdvertise().
 */
package com.prinetra.university.common_work.interfaces;

public interface ShowAdvertiseCaller {
    void onAdvertise();
}
