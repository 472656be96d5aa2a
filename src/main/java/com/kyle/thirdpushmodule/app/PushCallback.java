package com.kyle.thirdpushmodule.app;

import android.content.Context;

/** What the app hears from its push module: the push is ready, a notification was opened. */
public interface PushCallback {
    /** The user opened a notification; message is the JSON it carried. */
    void onNotificationOpened(String message);

    void onReady(Context applicationContext);
}
