package com.prinetra.university.init;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the start of JPush, whose push service is not part of this build: the push
 * service is not rebuilt, so the start reports itself done at once and no push id is issued.
 */
public class JPushInit {

    public static void init(Application application, Runnable onReady) {
        Log.i("JPushInit", "push service is not part of this build");
        if (onReady != null) {
            onReady.run();
        }
    }
}
