/*
 * Reads the installed app's version name and opens an app-store details page through a market URI.
 * Neither helper throws: each logs its failure and carries on.
 */
package com.prinetra.university.common_work.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

public class AppUtils2 {
    /**
     * Returns an empty string when the package lookup fails, so callers must treat "" as "version
     * unknown" rather than expect an exception.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppUtils", "Error getting app version", e);
            return "";
        }
    }

    public static void openMarket(Context context, String packageName) {
        Uri                                uri    = Uri.parse("market://details?id=" + packageName);
        Intent                             intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException; it is caught and printed, so the call then does nothing
        // visible.
        try {
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }
}
