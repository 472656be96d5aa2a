package com.prinetra.university.init;

import android.app.Application;

import com.mob.MobSDK;

/**
 * Starts ShareSDK (sharing to WeChat, QQ and Weibo).
 */
public class ShareSdkInit {

    public static void init(Application application) {
        MobSDK.init(application);
    }
}
