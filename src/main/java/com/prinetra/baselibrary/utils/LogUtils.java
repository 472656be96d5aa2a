/*
 * Sends debug messages to the Android log, always under one fixed tag.
 */
package com.prinetra.baselibrary.utils;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
