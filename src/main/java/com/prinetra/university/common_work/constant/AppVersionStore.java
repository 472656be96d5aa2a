/*
 * Stores the newest app version string and a flag saying whether one exists, both in the SPUtils
 * preference file named "config". saveNewVersion writes both entries with commit (the true
 * argument), and hasNewVersion returns false until something has been saved.
 */
package com.prinetra.university.common_work.constant;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class AppVersionStore {

    private static final String NEW_VERSION_KEY = "new_version";
    private static final String HAS_NEW_VERSION_KEY = "has_new_version";


    /**
     * 获取最新的app版本信息
     */
    public static String getNewVersion() {
        return SPUtils.getInstance("config").getString(NEW_VERSION_KEY);
    }

    /**
     * 是否有新版本
     */
    public static boolean hasNewVersion() {
        return SPUtils.getInstance("config").getBoolean(HAS_NEW_VERSION_KEY, false);
    }

    /**
     * 保存app新版本信息
     */
    public static void saveNewVersion(String newVersion) {
        SPUtils.getInstance("config").put(NEW_VERSION_KEY, newVersion, true);
        // The flag is computed from the same argument, so it is true only for a non-null,
        // non-empty version, and saving null or "" clears it.
        SPUtils.getInstance("config").put(HAS_NEW_VERSION_KEY, !ObjectUtils.isEmpty(newVersion), true);
    }

}
