/*
 * Two synchronized entry points. Each one only calls CommonUtils2.isPrivacyAccepted() and discards
 * the result, and neither reads its context or source argument.
 */
package com.prinetra.university.util;

import android.content.Context;

import com.prinetra.university.common_work.util.CommonUtils2;

public class AccessGuard {

    public static synchronized void logStartup(Context appContext, String source) {
        CommonUtils2.isPrivacyAccepted();
    }

    public static synchronized void logSession(Context appContext, String source) {
        CommonUtils2.isPrivacyAccepted();
    }
}
