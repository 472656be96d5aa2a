package com.prinetra.university.common_work.util;

import com.blankj.utilcode.util.u0;

public class SslSettings {
    /**
     * The getter and setter must use the same CHECK_SSL key.
     */
    public static boolean isCheckSsl() {
        return u0.i().f("CHECK_SSL", true);
    }
    public static void setCheckSsl(boolean checkSsl) {
        u0.i().F("CHECK_SSL", checkSsl);
    }
}
