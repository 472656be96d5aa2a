package com.prinetra.university.init;

import android.app.Application;
import android.text.TextUtils;

import com.prinetra.university.common_work.util.CommonUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Starts Bugly crash reporting with the app id of the manifest's meta-data; without an id (as in
 * this build) nothing is started.
 */
public class CrashReportInit {

    public static void init(Application application) {
        String appId = CommonUtils.getMetaDataString(application, "BUGLY_APPID");
        if (!TextUtils.isEmpty(appId)) {
            CrashReport.initCrashReport(application, appId, false);
        }
    }
}
