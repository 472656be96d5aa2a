/*
 * Caches one AllConfigBean in memory, filled lazily from a JSON string in SPUtils and replaced by
 * saveConfig, which also writes it back. Every getter goes through loadConfig, so when the store
 * yields no bean the caller gets an empty bean instead of null, though single fields can still be
 * null. A few getters substitute empty lists or an empty BottomActivityInfo, and the flag getters
 * compare against fixed strings.
 */
package com.prinetra.university.common_work.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.AppVersionInfoBean;
import com.prinetra.university.common_work.bean.HomeIconsBean;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigUtil {
    private static final String CONFIG_KEY = "key_config";
    /**
     * Process-wide cache, null until the first successful load or a save.
     */
    private static AllConfigBean config;

    private static final String TAG = "ConfigUtil";

    @NonNull
    private static AllConfigBean loadConfig() {
        // Parses only while the cache is empty; if parsing gives null, the next call reads the
        // store again.
        if (config == null) {
            Gson gson = new Gson();
            config = gson.fromJson(SPUtils.getInstance().getString(CONFIG_KEY), AllConfigBean.class);
        }
        // The fallback bean is not cached, so every call without stored config gets a fresh empty
        // bean and changes made to it are lost.
        return config == null ? new AllConfigBean() : config;
    }

    public static AdBean getAlertAppIndex() {
        return loadConfig().getAlert_app_index();
    }

    public static AdBean getAlertIndex() {
        return loadConfig().getAlert_index();
    }

    public static String getAppEncKey() {
        return loadConfig().getApp_enc_key();
    }

    public static AppVersionInfoBean getAppVersionInfo() {
        return loadConfig().getApp_version_info();
    }

    public static AllConfigBean.BottomActivityInfo getBottomActivity() {
        AllConfigBean.BottomActivityInfo info = loadConfig().getBottom_activity();
        return info == null ? new AllConfigBean.BottomActivityInfo() : info;
    }

    public static String getCjTitle() {
        return loadConfig().getCj_title();
    }

    public static List<HomeIconsBean> getHomeIcons() {
        return loadConfig().getHome_icons();
    }

    public static String getImgUrl() {
        return loadConfig().getImgurl();
    }

    /**
     * Absolute http or https URLs pass through, null becomes "", and anything else gets the
     * configured image base prepended, e.g. base "IMG/" and "a/b.png" give "IMG/a/b.png".
     */
    public static String toFullImageUrl(String url) {
        if (url == null || url.startsWith("http")) {
            return url == null ? "" : url;
        }
        return getImgUrl() + url;
    }

    public static String getIsWhite() {
        return loadConfig().getIs_white();
    }

    public static String getItembankUrl() {
        return loadConfig().getItembank_url();
    }

    public static String getKtVipBanner() {
        return loadConfig().getKt_vip_banner();
    }

    public static List<AllConfigBean.MenuBean> getMenuList() {
        List<AllConfigBean.MenuBean> list = loadConfig().getMenu_list();
        return list == null ? new ArrayList<>() : list;
    }

    public static String getPolyvVideoId() {
        return loadConfig().getPolyv_video_id();
    }

    public static String getTips2() {
        return loadConfig().getTips();
    }

    /**
     * Returns an immutable empty list when absent, unlike getMenuList, which returns a new mutable
     * ArrayList.
     */
    public static List<String> getSpringGaoKaoOpenKq() {
        List<String> list = loadConfig().getSpring_gao_kao_open_kq();
        return list == null ? Collections.emptyList() : list;
    }

    public static String getVipExpert() {
        return loadConfig().getVip_expert();
    }

    public static List<AllConfigBean.VipZone> getVipZone() {
        return loadConfig().getVip_zone();
    }

    public static boolean isConfigMissing() {
        return loadConfig() == null || getAlertAppIndex() == null;
    }

    public static boolean isShowExpertEntrance() {
        // Only the exact string "1" counts; null or any other value gives false.
        return TextUtils.equals(loadConfig().getIs_show_expert_entrance(), "1");
    }

    public static boolean isTbAreaSet() {
        // Only the exact string "2" counts; null or any other value gives false.
        return TextUtils.equals(loadConfig().getTb_area_set(), "2");
    }

    /**
     * Sets the cache before persisting so later reads see the new bean at once; a null bean is
     * stored as Gson's "null", which later loads parse back to null and so fall back to an empty
     * bean.
     */
    public static void saveConfig(AllConfigBean configBean) {
        config = configBean;
        Gson gson = new Gson();
        SPUtils.getInstance().put(CONFIG_KEY, gson.toJson(configBean));
        // the stored config holds the app encryption key, so its content is not logged
        DialogUtils.logInfo(TAG, "config saved");
    }
}
