/*
 * setBadgeCount finds the app's launch activity and broadcasts the count, package name and class
 * name so a supporting launcher can badge that icon; clearBadge sends a count of 0.
 */
package com.prinetra.university.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Number on the launcher icon, sent with the BADGE_COUNT_UPDATE broadcast that launchers
 * supporting icon badges listen to (others ignore it).
 */
public class BadgeUtils {

    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An app with no launch activity has no icon to badge, so nothing is sent.
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        // Negative counts clamp to 0, so -3 sends the same broadcast as clearBadge.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }

    public static void clearBadge(Context context) {
        setBadgeCount(context, 0);
    }
}
