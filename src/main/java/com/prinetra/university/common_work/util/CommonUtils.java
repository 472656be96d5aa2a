package com.prinetra.university.common_work.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.util.DataUtils;

import org.jetbrains.annotations.e_2;

public class CommonUtils {
    public static void shareContent(String title, String content, SharePopTargetUi target) {
    }

    private static boolean enabled;


    public synchronized static void refreshUserState(Context context) {
    }

    public static void saveLoginInfo(LoginBean login, boolean isThird, String second) {
    }

    public static void stopChatServer(boolean needStop) {
    }

    public static void recordEvent(String id, String label) {
    }

    public static void recordIntValue(String id, int num) {
    }

    public static void recordName(String id) {
    }

    public static void recordPage(String pu, String pre) {
    }

    public static void recordPrice(double price, String id, String unit, String desc) {
    }

    public static void recordPair(String key, String content) {
    }

    public static void trackClick(String source, String to) {
    }

    public static void trackScreen(String from, String to) {
    }


    public static void trackView(String from, String to) {
    }

    public static void setNotificationEnabled(boolean enable) {
    }

    public static void recordResult(boolean success, String key, String value) {
    }

    public static void recordCount(int count) {
    }

    public static void recordBoolean(String key, boolean value) {
    }

    public static void putBoolean(String key, boolean value) {
    }

    public static void putString(String key, String value) {
    }

    public static void putDouble(String key, double value) {
    }

    public static void flushEvents() {
    }

    public static void clearCache(){
    }

    public static void resetState(){
    }

    public static void recordAmount(double amount, String type, String descripiton,String orderId, String orderTime){
    }
    public static void recordPurchase(String id, String name, String price, String number, String descripiton){
    }
    public static void clearUser(){
    }

    public static void removeKey(final String key){
    }

    public static void logMessage(String message) {
    }

    public static void releaseResources() {
    }

    /**
     * 获取metaData中String
     *
     * @param context Context
     * @param key     String
     * @return String
     */
    public static String getMetaDataString(Context context, String key) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (null != bundle) {
                return bundle.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns "" when the lookup fails or there is no metaData. A missing key inside existing
        // metaData returns null from Bundle.getString, so callers can get either value.
        return "";
    }


    /**
     * Never returns null. A missing bundle or missing source_entry both give "".
     */
    public static String getSourceEntry(@e_2 Bundle bundle) {
        String defVal = "";
        if (bundle == null) {
            return defVal;
        }

        String str = bundle.getString("source_entry");
        if (str == null) {
            return defVal;
        }

        return str;
    }
    public static String getSelectedSubject(){
        // Only the non-COMMON subject type reads the stored subject, which falls back to 未选科.
        // COMMON always gives "".
        if (UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON) {
            return SPUtils.getInstance().getString("subject", "未选科");
        } else {
            return "";
        }
    }

    public static String getSubjectCategory(){
        // This is the reverse of getSelectedSubject. Non-COMMON always gives 不分文理, and only COMMON
        // looks up the WL value.
        if (UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON) {
            return "不分文理";
        } else {
            return DataUtils.getThValue(UserInstance.getInstance().getWL());
        }
    }

}
