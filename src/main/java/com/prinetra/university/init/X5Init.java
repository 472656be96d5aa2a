package com.prinetra.university.init;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Prepares the X5 (Tencent) web engine; pages fall back to the system WebView until it is ready.
 */
public class X5Init {

    public static void init(Application application) {
        QbSdk.initX5Environment(application, null);
    }
}
