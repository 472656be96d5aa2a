/*
 * Writes error messages to the Android log, under the tag logE unless a tag is given.
 */
package com.tornetec.besttimer.pluginwidget.f;

import android.util.Log;

public class Logger {
    public static void logError(String msg) {
        printError("logE", msg);
    }

    public static void printError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
