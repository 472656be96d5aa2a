package com.prinetra.university.common_work;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.prinetra.university.AppManager;

/**
 * The app's Application (the manifest names it): the process-wide instance and its context for
 * code that has no context of its own. Creating it starts the app's activity stack (AppManager).
 */
public class IBaseApplication extends Application {

    private static IBaseApplication instance;

    public static Context applicationContext;

    public static IBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = getApplicationContext();
        Utils.init(this);
        AppManager.getInstance();
    }
}
