/*
 * When notifications are disabled for the app, shows a two-button confirm dialog asking the user
 * to enable them; when they are enabled, nothing happens. One action opens the app's system
 * settings page. The other stores a NOTIFICATION_ACCESS flag through SPUtils and shows a toast
 * explaining how to enable notifications manually.
 */
package com.prinetra.university.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.baselibrary.utils.temp.TempPermissionUtils;
import com.prinetra.university.common_work.interfaces.ActionWithResult;

public class NotificationPermissionHelper {

    public static void showNotificationPermissionDialog(Context context) {
        boolean hasNotificationPermission = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (!hasNotificationPermission){
            {
                DialogUtils.showConfirmSimple(context, AppUtils.getAppInfo().getName()+"想给您发送通知", null, "取消", "去开启", new ActionWithResult() {
                    @Override
                    public boolean action() {
                        try {
                            // A failure to open settings is only printed, and the action still
                            // returns true.
                            TempPermissionUtils.toAppSetting(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }, new ActionWithResult() {
                    @Override
                    public boolean action() {
                        // This method only writes the flag and never reads it, so the flag does
                        // not suppress later prompts by itself.
                        SPUtils.getInstance().put("NOTIFICATION_ACCESS", true);
                        com.blankj.utilcode.util.ToastUtils.showLong("您可以在应用详情界面手动开启通知功能");
                        return true;
                    }
                });
            }
        }

    }

}
