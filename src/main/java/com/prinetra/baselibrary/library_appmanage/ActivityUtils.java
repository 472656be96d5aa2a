/*
 * Looks up the activity that the main launcher intent resolves to for a package, and compares it
 * with a running activity to drive the restore flag kept in AppUtils. markSplash clears that flag
 * once the launcher activity itself runs. isNeedHandle is true only for a different activity while
 * the flag is still set. goAndCleanHistory starts an activity on top of the back stack and clears
 * what sits above it.
 */
package com.prinetra.baselibrary.library_appmanage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.Iterator;

public class ActivityUtils {

    public static String getLauncherActivity(Application application) {
        return getLauncherActivity(application, application.getPackageName());
    }

    public static String getLauncherActivity(Application context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(pkg);
        PackageManager pm = context.getPackageManager();
        Iterator<ResolveInfo> iterator = pm.queryIntentActivities(intent, 0).iterator();
        // Only the first match is used. With no match, the fallback text below is returned instead
        // of null. It contains spaces, so it can never equal a class name, and isNeedHandle then
        // depends on the flag alone.
        ResolveInfo info = iterator.hasNext() ? iterator.next() : null;
        if (info != null) {
            return info.activityInfo.name;
        }
        return "no launcher activity of " + pkg;
    }

    public static void goAndCleanHistory(Context context, Class<?> tClass) {
        Intent intent = new Intent(context, tClass);
        // CLEAR_TOP finishes the activities above an existing instance of tClass. SINGLE_TOP lets
        // that instance take the intent rather than being created again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static boolean isNeedHandle(Activity activity) {
        return !TextUtils.equals(ActivityUtils.getLauncherActivity(activity.getApplication()), activity.getClass().getName())
                && AppUtils.isFromRestore();
    }

    public static void markSplash(Activity splashHomeActivity) {
        if (TextUtils.equals(ActivityUtils.getLauncherActivity(splashHomeActivity.getApplication()),
                splashHomeActivity.getClass().getName())) {
            AppUtils.setFromRestore(false);
        }
    }
}
