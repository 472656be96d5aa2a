/*
 * Static helpers for the server popup alerts: picking the alert that applies to a module now,
 * converting it to an AdBean for click handling, working out repeat-cycle bounds, and caching the
 * alert list in memory and as JSON in SPUtils. Times are epoch seconds carried as decimal strings
 * and compared with System.currentTimeMillis() / 1000. AlertShowHelper uses findMatchingAlert,
 * currentCycleStart, nextCycleStart and isPeriodExpired to decide each show.
 */
package com.prinetra.university.common_work.util.alert;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AlertShowBean;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class AlertShowUtils {
    /**
     * Codes compared with each module entry's module type; "5" is the home page.
     */
    public static final String MODULE_TYPE_1 = "1";
    public static final String MODULE_TYPE_2 = "2";
    public static final String MODULE_TYPE_3 = "3";
    public static final String MODULE_TYPE_4 = "4";
    public static final String MODULE_TYPE_5 = "5";//首页
    public static final String MODULE_TYPE_6 = "6";
    public static final String MODULE_TYPE_7 = "7";
    public static final String MODULE_TYPE_8 = "8";
    public static final String MODULE_TYPE_9 = "9";

    private static final String TAG = "d";


    /**
     * In-memory copy of the list; saveAlerts sets it and loadAlerts fills it on first use.
     */
    private static List<AlertShowBean> cachedAlerts;
    private static final String KEY_ALERT_SHOW = "key_alert_show";


    /*
     *  和当前时间对比 是否在有效期内
     * @Param btime 开始时间
     * @Param etime 结束时间
     */
    private static boolean isWithinPeriod(long btime, long etime) {
        // Both bounds are exclusive, so now equal to btime or etime counts as outside, e.g. btime
        // 100 and etime 200 are valid only from 101 to 199 seconds.
        long time = System.currentTimeMillis() / 1000;
        return btime < time && time < etime;
    }

    /**
     * Copies the fields that ad click handling reads; a null alert gives null, which
     * AlertShowHelper checks before use.
     */
    public static AdBean toAdBean(AlertShowBean alertShow) {
        if (null == alertShow) return null;
        AdBean adBean = new AdBean();
        adBean.setId(alertShow.getId());
        adBean.setMini_url(alertShow.getMini_url());
        adBean.setAddr(alertShow.getAddr());
        adBean.setIos_vc(alertShow.getIos_vc());
        adBean.setAndroid_vc(alertShow.getAndroid_vc());
        adBean.setHt_id(alertShow.getHt_id());
        adBean.setBtime(alertShow.getBtime());
        adBean.setEtime(alertShow.getEtime());
        adBean.setInapp(alertShow.getInapp());
        adBean.setIs_login(alertShow.getIs_login());
        adBean.setImg(alertShow.getImg());
        adBean.setMini_appid(alertShow.getMini_appid());
        return adBean;
    }

    /**
     * Adds whole days as seconds, e.g. "1000" plus "2" days gives "173800"; non-numeric input
     * makes Long.parseLong throw NumberFormatException.
     */
    public static String addDays(String customDateString, String addDays) {
        long customTimestamp = Long.parseLong(customDateString);
        long days = Long.parseLong(addDays);
        long secondsToAdd = days * 24 * 60 * 60;
        long resultTimestamp = customTimestamp + secondsToAdd;
        return String.valueOf(resultTimestamp);
    }

    /*
     * 查找有效期内匹配模块类型及模块信息id的弹窗
     */
    public static AlertShowBean findMatchingAlert(List<AlertShowBean> alertShowList, String moduleType, String moduleInfoId) {
        // Alerts are checked in list order and the first match wins.
        if (alertShowList.isEmpty()) {
            return null;
        }
        for (AlertShowBean alert : alertShowList) {
            if (isWithinPeriod(Long.parseLong(alert.getBtime()), Long.parseLong(alert.getEtime()))) {
                for (int i = 0; i < alert.getModule_list().size(); i++) {
                    // Entries with an empty module type never match.
                    if (!TextUtils.isEmpty(alert.getModule_list().get(i).getModule_type()) && alert.getModule_list().get(i).getModule_type().equals(moduleType)) {
                        List<String> moduleInfoIds = alert.getModule_list().get(i).getModule_info_ids();
                        // An empty id list matches any moduleInfoId, even a null or empty one.
                        if (moduleInfoIds.isEmpty()) {
                            // 直接返回
                            return alert;
                        }
                        // Otherwise a null or empty moduleInfoId cannot match, and the search goes
                        // on to later entries and alerts.
                        if (!TextUtils.isEmpty(moduleInfoId)) {
                            if (moduleInfoIds.contains(moduleInfoId)) {
                                return alert;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * Parses the stored JSON once; if that yields null, a fresh empty list is returned and the
     * cache stays null, so the next call parses again.
     */
    private static List<AlertShowBean> loadAlerts() {
        if (null == cachedAlerts) {
            Gson gson = new Gson();
            cachedAlerts = gson.fromJson(SPUtils.getInstance().getString(KEY_ALERT_SHOW), new TypeToken<List<AlertShowBean>>() {
            }.getType());
        }
        return null == cachedAlerts ? new ArrayList<>() : cachedAlerts;
    }

    /**
     * Returns the start of the cycle containing now, counting from btime in steps of cycleLength
     * days; before btime it returns btime itself.
     */
    public static String currentCycleStart(String btime, String cycleLength) {
        long currentTime = System.currentTimeMillis() / 1000;
        long startTime = Long.parseLong(btime);
        long cycleLengthInDays = Long.parseLong(cycleLength);
        // 如果当前时间在开始时间之后
        if (currentTime >= startTime) {
            // Integer division floors the count, e.g. 200000 seconds past btime with 86400-second
            // cycles gives 2, so the current cycle starts 172800 seconds after btime.
            long cycleLengthInSeconds = cycleLengthInDays * 24 * 60 * 60; // 将周期长度转换为秒
            // 计算当前时间距离上一个周期起始时间的间隔周期数
            long cyclesElapsed = (currentTime - startTime) / cycleLengthInSeconds;
            // 计算当前周期的起始时间
            long currentCycleStart = startTime + (cyclesElapsed * cycleLengthInSeconds);

            return String.valueOf(currentCycleStart);
        } else {
            // 如果当前时间在开始时间之前，返回开始时间
            return String.valueOf(startTime);
        }
    }

    /**
     * One cycle later than currentCycleStart; before btime it also returns btime, so both bounds
     * are equal and isPeriodExpired reports true for that record.
     */
    public static String nextCycleStart(String btime, String cycleLength) {
        long currentTime = System.currentTimeMillis() / 1000;
        long startTime = Long.parseLong(btime);
        long cycleLengthInDays = Long.parseLong(cycleLength);

        // 如果当前时间在开始时间之后
        if (currentTime >= startTime) {
            long cycleLengthInSeconds = cycleLengthInDays * 24 * 60 * 60; // 将周期长度转换为秒
            // 计算当前时间距离上一个周期起始时间的间隔周期数
            long cyclesElapsed = (currentTime - startTime) / cycleLengthInSeconds;
            // 计算下一个周期的起始时间
            long nextCycleStart = startTime + ((cyclesElapsed + 1) * cycleLengthInSeconds);

            return String.valueOf(nextCycleStart);
        } else {
            // 如果当前时间在开始时间之前，返回开始时间
            return String.valueOf(startTime);
        }
    }

    /**
     * 期限是否有效
     * true 无效 需要重置状态
     */
    public static boolean isPeriodExpired(String start, String end) {
        // Also true at either exact bound, because isWithinPeriod excludes both.
        boolean isWithinPeriod = isWithinPeriod(Long.parseLong(start), Long.parseLong(end));
        return !isWithinPeriod;
    }

    public static void saveAlerts(List<AlertShowBean> data) {
        // The cache is replaced before the write, so loadAlerts returns this list without parsing.
        cachedAlerts = data;
        Gson gson = new Gson();
        SPUtils.getInstance().put(KEY_ALERT_SHOW, gson.toJson(data));
        DialogUtils.logDebug(TAG, "alert show string:" + SPUtils.getInstance().getString(KEY_ALERT_SHOW));
    }
}
