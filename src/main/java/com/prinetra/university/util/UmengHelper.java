/*
 * Forwards events and page tracking to the analytics SDK, but only when the user has accepted the
 * privacy terms and the app manifest has a non-empty UMENG_APPKEY meta-data value. preInit checks
 * only that key, not the privacy acceptance.
 */
package com.prinetra.university.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UmengHelper {

    public static boolean isUmengAvailable() {
        // The manifest meta-data is read on every call, and a missing value and an empty value
        // both count as unavailable.
        return !TextUtils.isEmpty(MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"));
    }

    public static void recordEvent(Context context, String eventId, String label) {
        // The privacy check comes first, so the meta-data read is skipped when privacy has not
        // been accepted; the other record methods use the same order.
        if (CommonUtils2.isPrivacyAccepted() && isUmengAvailable()) {
            MobclickAgent.onEvent(context, eventId, label);
        }
    }

    public static void recordEventWithMap(Context context, String eventId, Map<String,String > map) {
        if (CommonUtils2.isPrivacyAccepted() && isUmengAvailable()) {
            MobclickAgent.onEvent(context, eventId,map);
        }
    }

    public static void recordKillProcess(Context context) {
        if (CommonUtils2.isPrivacyAccepted() && isUmengAvailable()) {
            MobclickAgent.onKillProcess(context);
        }
    }

    /**
     * Ends the page that recordPageStart began under the same page name, behind the same two
     * checks.
     */
    public static void recordPageEnd(String pageName) {
        if (CommonUtils2.isPrivacyAccepted() && isUmengAvailable()) {
            MobclickAgent.onPageEnd(pageName);
        }
    }

    public static void recordPageStart(String pageName) {
        if (CommonUtils2.isPrivacyAccepted() && isUmengAvailable()) {
            MobclickAgent.onPageStart(pageName);
        }
    }

    public static void preInit(Application application) {
        if (isUmengAvailable()) {
            // Runs without the privacy check that the record methods apply.
            UMConfigure.preInit(application, null, null);

        }
    }
}
