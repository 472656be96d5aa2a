/*
 * Static logging switch over android.util.Log. Each method forwards its tag and message to the
 * matching Log level only while the shared enabled flag is true, so every call does nothing until
 * setEnabled(true) runs.
 */
package com.prinetra.university.view.danmaku.util;

import android.util.Log;

public class LogUtil {
    /**
     * Shared by all callers and false at start, so nothing is logged by default.
     */
    private static boolean enabled = false;

    public LogUtil() {
    }

    public static void debug(String TAG, String content) {
        if (enabled) {
            Log.d(TAG, content);
        }
    }

    public static void debugArgs(String TAG, Object... content) {
        if (enabled) {
            StringBuilder sb = new StringBuilder();
            // Each argument is appended with one space after it, so debugArgs(TAG, "x", 3) logs "x
            // 3 " with a trailing space.
            Object[] items = content;
            int length = content.length;

            for(int i = 0; i < length; ++i) {
                sb.append(items[i]).append(" ");
            }

            Log.d(TAG, sb.toString());
        }
    }

    public static void error(String TAG, String content) {
        if (enabled) {
            Log.e(TAG, content);
        }
    }

    public static void info(String TAG, String content) {
        if (enabled) {
            Log.i(TAG, content);
        }
    }

    public static void setEnabled(boolean enabled) {
        LogUtil.enabled = enabled;
    }

    public static void verbose(String TAG, String content) {
        if (enabled) {
            Log.v(TAG, content);
        }
    }

    public static void warn(String TAG, String content) {
        if (enabled) {
            Log.w(TAG, content);
        }
    }
}
