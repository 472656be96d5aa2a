/*
 * Shows a dialog, titled with the app name, that explains four permissions: storage write, storage
 * read, camera and phone state, each with an icon and a reason. confirmCallback is passed to the
 * dialog as given, so PermissionDeclareDialog decides when it fires.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.PermissionTipBean;
import com.prinetra.university.common_work.dialog.PermissionDeclareDialog;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.Arrays;

public class PermissionTipHelper {

    public static void showPermissionTips(Context context, OnItemClickListener<Void> confirmCallback) {
        PermissionDeclareDialog dialog = new PermissionDeclareDialog(context);
        dialog.setAppName(context.getString(R.string.app_name));
        // Arrays.asList returns a fixed-size list, so entries in it cannot be added or removed,
        // though existing ones can be replaced.
        dialog.setTips(
                Arrays.asList(
                        new PermissionTipBean(R.drawable.perm_pop_icon_white, "写入存储", "向您提供存储功能，以便保存图片，视频，录音等"),
                        new PermissionTipBean(R.drawable.perm_pop_icon_load, "读取存储", "向您提供读取照片，视频和录取功能，以便修改头像，发布照片等"),
                        new PermissionTipBean(R.drawable.perm_pop_icon_cam, "相机", "向您提供图片和视频拍摄功能，以便上传视频和照片"),
                        new PermissionTipBean(R.drawable.perm_pop_icon_state, "手机状态", "向您提供判断信号是否稳定功能，以便提升用户体验")
                )
        );
        dialog.setConfirmCallback(confirmCallback);
        dialog.show();
    }
}
