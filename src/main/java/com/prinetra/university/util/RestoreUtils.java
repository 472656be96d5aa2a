/*
 * Tells whether an activity was created during a restore, based on whether it is the splash
 * activity. The default activity name always comes from a fixed class-name string. isRestoring
 * therefore reports AppUtils.isFromRestore only for activities other than the splash activity, and
 * clearRestoreFlag resets that flag only when the splash activity calls it.
 */
package com.prinetra.university.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prinetra.baselibrary.library_appmanage.AppUtils;

/**
 * 为可恢复而提供的工具集
 * <p>
 */
public class RestoreUtils {

    public static String getDefaultActivityName(Application application) {
        return getSplashActivityName(application, application.getPackageName());
    }

    /**
     * 以 CLEAR_TOP | SINGLE_TOP 方式启动 Activity
     *
     * @param context
     */
    public static void startActivityClearTop(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // CLEAR_TOP finishes the activities above an existing instance, and SINGLE_TOP lets that
        // instance receive onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 是否来自恢复
     *
     * @param activity
     * @return
     */
    public static boolean isRestoring(final Activity activity) {
        // The splash activity always reports false.
        if (!TextUtils.equals(getDefaultActivityName(activity.getApplication()), activity.getClass().getName())) {
            return AppUtils.isFromRestore();
        }
        return false;
    }

    /**
     * 清除恢复flag
     *
     * @param activity
     */
    public static void clearRestoreFlag(final Activity activity) {
        // 如果是首页，则清理恢复flag
        if (TextUtils.equals(getDefaultActivityName(activity.getApplication()), activity.getClass().getName())) {
            AppUtils.setFromRestore(false);
        }
    }

    public static String getSplashActivityName(Application application, String defValue) {
        // Both arguments are ignored, and the same class name is always returned.
        return "com.prinetra.university.SplashActivity";
    }
}
