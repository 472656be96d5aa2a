/*
 * Process-wide flag that starts true and keeps its value until setFromRestore changes it.
 */
package com.prinetra.baselibrary.library_appmanage;

public class AppUtils {

    private static boolean fromRestore = true;

    public static boolean isFromRestore() {
        return fromRestore;
    }

    public static void setFromRestore(boolean fromRestore) {
        AppUtils.fromRestore = fromRestore;
    }
}
