package com.prinetra.university.init;

import android.app.Application;
import android.text.TextUtils;

import com.prinetra.university.common_work.util.CommonUtils;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts Umeng statistics with the app key and channel of the manifest's meta-data; without a
 * key (as in this build) nothing is started.
 */
public class UmengInit {

    public static void init(Application application) {
        String key = CommonUtils.getMetaDataString(application, "UMENG_APPKEY");
        if (!TextUtils.isEmpty(key)) {
            UMConfigure.init(application, key, CommonUtils.getMetaDataString(application, "UMENG_CHANNEL"),
                    UMConfigure.DEVICE_TYPE_PHONE, null);
        }
    }
}
