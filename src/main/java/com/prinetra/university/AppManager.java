package com.prinetra.university;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.university.common_work.IBaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stack of open activities, oldest first: each activity is added when it is created and
 * removed when it is destroyed (by the Application's lifecycle callbacks, and by the screens that
 * register themselves). Also tells whether the app is in the foreground.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    /** The main (tab) screen, which backToMain keeps. */
    private static final String MAIN_ACTIVITY = "com.prinetra.university.MainActivity";

    private static volatile AppManager instance;

    private final List<Activity> activities = new ArrayList<>();
    private int started;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    AppManager manager = new AppManager();
                    IBaseApplication.getInstance().registerActivityLifecycleCallbacks(manager);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public synchronized void register(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void unregister(Activity activity) {
        activities.remove(activity);
    }

    /** The newest activity that is not finishing, or null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    public boolean isAppForeground() {
        return started > 0;
    }

    /** Finishes every activity whose class name the text names (e.g. "Activity NewUserLoginActivity"). */
    public void finishActivity(String name) {
        for (Activity activity : snapshot()) {
            if (name != null && name.contains(activity.getClass().getSimpleName())) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    public void finishAllActivities() {
        finishAllActivity();
    }

    public void finishAll() {
        finishAllActivity();
    }

    /** Closes every screen: used before the app starts over from its first screen. */
    public void reset() {
        finishAllActivity();
    }

    public void exitApp() {
        finishAllActivity();
    }

    /** Closes every screen above the main (tab) screen. */
    public void backToMain() {
        for (Activity activity : snapshot()) {
            if (!MAIN_ACTIVITY.equals(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    public void backToHome() {
        backToMain();
    }

    public void backToHomepage() {
        backToMain();
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        register(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        started = Math.max(0, started - 1);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        unregister(activity);
    }
}
