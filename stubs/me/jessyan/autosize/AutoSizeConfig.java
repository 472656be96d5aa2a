/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (not served here): the screen
 * size, and the design size that the app's manifest gives as meta-data "design_width_in_dp" and
 * "design_height_in_dp" (0 when it gives none).
 */
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

public class AutoSizeConfig {
    private static volatile AutoSizeConfig instance;

    private int designWidthInDp;
    private int designHeightInDp;

    private AutoSizeConfig() {
        Application app = Utils.getApp();
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidthInDp = metaData.getInt("design_width_in_dp");
                designHeightInDp = metaData.getInt("design_height_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: the design size stays 0 and no density is converted
        }
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }
}
