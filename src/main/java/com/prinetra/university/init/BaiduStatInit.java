package com.prinetra.university.init;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the start of Baidu statistics, whose SDK is not part of this build: an analytics
 * service is not rebuilt, so the start only notes that statistics are off.
 */
public class BaiduStatInit {

    public static void init(Application application) {
        Log.i("BaiduStatInit", "Baidu statistics are not part of this build");
    }
}
