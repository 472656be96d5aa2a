package com.prinetra.university.init;

import android.app.Application;
import android.util.Log;

import com.prinetra.university.common_work.push.JPushHandle;

/**
 * The start of the app's push: JPushHandle takes the notifications that the push module passes
 * on. The push service itself is not part of this build (JPush is a plain stand-in): it issues no
 * push id, and the start reports itself done at once.
 */
public class JPushInit {

    public static void init(Application application, Runnable onReady) {
        JPushHandle.register();
        Log.i("JPushInit", "push service is not part of this build");
        if (onReady != null) {
            onReady.run();
        }
    }
}
