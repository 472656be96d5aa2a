/*
 * No-argument callback invoked through success().
 */
package com.prinetra.university.common_work.interfaces;

public interface OnSuccessListener {
    void success();
}
