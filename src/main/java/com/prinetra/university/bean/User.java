/*
 * Serializable user bean whose fields are filled from outside and read through getters, plus
 * static helpers that work on login state stored in PreferenceHelper. The static helpers read the
 * preferences and never the instance fields. isLogIn, isLogOut and isNeedBind gate features on
 * whether "uid" and "tel" are stored, and isVip, isVipOutDate and isNotAllInfo check VIP and
 * profile state. logOut clears the AppConfig statics, writes null for each stored preference key
 * and starts an async IM logout.
 */
package com.prinetra.university.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.prinetra.university.b.AppConfig;
import com.prinetra.university.mine.user.UserLoginActivity;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class User implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "User";

    private String uid;
    private String nm;
    private String jf;
    private String qd;
    private String qdjf;
    private String nickname;
    private String tx;
    private String allinfo;
    private String kcid;
    private String isvip;
    private String polyvsdk;
    private String vipwl;
    private String phone;
    private Alibc alibc;

    public String getUid() {
        return uid;
    }

    public Alibc getAlibc() {
        return alibc;
    }

    public void setVipwl(String vipwl) {
        this.vipwl = vipwl;
    }

    public String getVipwl() {
        return vipwl;
    }

    public String getTx() {
        return tx;
    }

    public String getNm() {
        return nm;
    }

    public String getJf() {
        return jf;
    }

    public String getQd() {
        return qd;
    }

    public String getIsvip() {
        return isvip;
    }

    public String getQdjf() {
        return qdjf;
    }

    public String getNickname() {
        return nickname;
    }

    public String getKcid() {
        return kcid;
    }

    public void setKcid(String kcid) {
        this.kcid = kcid;
    }

    public String getPhone() {
        return phone;
    }

    public String getAllinfo() {
        return allinfo;
    }

    public String getPolyvsdk() {
        return polyvsdk;
    }

    public static String getTAG() {
        return TAG;
    }

    /**
     * True when the stored "allinfo" is "0" or empty. A missing key reads as the "" default, so it
     * also counts as incomplete.
     */
    public static boolean isNotAllInfo(Context context) {
        return "0".equals(PreferenceHelper.getInstance(context).getString("allinfo","")) || TextUtils.isEmpty(PreferenceHelper.getInstance(context).getString("allinfo", ""));
    }
    /**
     * Only an exact "1" counts as VIP. A missing key gives "" and returns false.
     */
    public static boolean isVip(Context context) {
        DialogUtils.logDebug(TAG, "isvip:" + PreferenceHelper.getInstance(context).getString("isvip", ""));
        return PreferenceHelper.getInstance(context).getString("isvip", "").equals("1");
    }

    /**
     * When "endtime" is stored, it is copied into AppConfig.endTime first. The result is false
     * only if endTime is non-null and the formatted time has at most 2 characters. A null endTime
     * returns true. A non-numeric stored value makes Long.valueOf throw NumberFormatException.
     */
    public static boolean isVipOutDate(Context context) {
        if(!TextUtils.isEmpty(PreferenceHelper.getInstance(context).getString("endtime", ""))){
            AppConfig.endTime = PreferenceHelper.getInstance(context).getString("endtime", "");
        }
        if (AppConfig.endTime != null && ViewUtils.formatTime(Long.valueOf(AppConfig.endTime))
                .length() <= 2) {
            return false;
        }
        return true;
    }
    public static String getTx(Context context) {
        return PreferenceHelper.getInstance(context).getString("tx", "");
    }
    public static String getNickname(Context context) {
        return PreferenceHelper.getInstance(context).getString("nickname", "");
    }
    /**
     * Static overload reading the stored "uid", distinct from the instance getter getUid(). It
     * returns "" when not logged in.
     */
    public static String getUid(Context context) {
        return PreferenceHelper.getInstance(context).getString("uid", "");
    }
    public static boolean isLogIn(Context context) {
        return !TextUtils.isEmpty(getUid(context));
    }

    /**
     * Returns false when logged in. Otherwise it opens the login screen with request code 1001, so
     * the calling activity's onActivityResult sees that code, and returns true.
     */
    public static boolean isLogOut(Activity activity) {
        if (isLogIn(activity)) {
            return false;
        }

        activity.startActivityForResult(new Intent(activity, UserLoginActivity.class), 1001);
        return true;
    }
    public static void logOut(Context context) {
        // The IM logout is asynchronous. The IM fields are cleared only in onSuccess, after the
        // synchronous clearing below has already run. onError and onProgress only log, so the IM
        // fields keep their values on failure.
        if(AppConfig.imClient != null){
            AppConfig.imClient.getLoginService().logout(new IWxCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    DialogUtils.logDebug("User","chat logout onSuccess uid:"+AppConfig.imUid);
                    AppConfig.imUid = null;
                    AppConfig.imPwd = null;
                    AppConfig.imToken = null;
                    AppConfig.imClient = null;
                }

                @Override
                public void onError(int i, String s) {
                    DialogUtils.logDebug("User","chat logout onSuccess");
                }

                @Override
                public void onProgress(int i) {
                    DialogUtils.logDebug("User","chat logout onSuccess");
                }
            });
        }
        AppConfig.userInfo = null;
        AppConfig.vipInfo = null;
        AppConfig.endTime = null;
        AppConfig.alibc = null;
        AppConfig.phone = null;
        AppConfig.nickname = null;
        AppConfig.head = null;
        AppConfig.uid = null;
        AppConfig.allInfo = null;
        AppConfig.isVip = null;
        // The keys cover what the static helpers read ("uid", "tel", "endtime", "allinfo",
        // "isvip"), so after this call isLogIn and the others read whatever PreferenceHelper
        // stores for a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", null);
        map.put("nickname", null);
        map.put("tel", null);
        map.put("pwd", null);
        map.put("tx", null);
        map.put("kq", null);
        map.put("platform_name", null);
        map.put("endtime", null);
        map.put("aid", null);
        map.put("atime", null);
        map.put("atoken", null);
        map.put("allinfo", null);
        map.put("isvip", null);
        PreferenceHelper.getInstance(context).putAll(map);
    }
    /**
     * Binding is needed when no "tel" is stored, because the missing key reads as "" and is empty.
     */
    public static boolean isNeedBind(Context context) {
        return TextUtils.isEmpty(PreferenceHelper.getInstance(context).getString("tel", ""));
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing User, and
     * serializing it also serializes that User.
     */
    public class Alibc implements Serializable{
        private static final long serialVersionUID = 1L;
        private String userid;
        private String password;

        public String getUserid() {
            return userid;
        }

        public String getPassword() {
            return password;
        }
    }
}
