/*
 * Keeps the CHECK_SSL flag in shared preferences; it reads as true until something stores false.
 */
package com.prinetra.university.common_work.util;

import com.blankj.utilcode.util.SPUtils;

public class SslSettings {
    public static boolean isCheckSsl() {
        return SPUtils.getInstance().getBoolean("CHECK_SSL", true);
    }
    public static void setCheckSsl(boolean checkSsl) {
        SPUtils.getInstance().put("CHECK_SSL", checkSsl);
    }
}
