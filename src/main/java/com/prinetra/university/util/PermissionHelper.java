/*
 * Before an action that needs permissions runs, finds which camera or storage permissions are not
 * yet granted. If none are missing, or the device is below API 23, the callback runs at once.
 * Otherwise a two-button explanation dialog names the missing permissions, and the dialog's click
 * handler runs the callback. No system permission request is made here.
 */
package com.prinetra.university.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.prinetra.university.common_work.dialog.DialogWarmingTwoBtn;
import com.lxj.xpopup.XPopup;

public class PermissionHelper {

    private static String titleTemplate = "申请%s权限";

    private static String messageTemplate = "该操作需要使用%s，请开启%s权限以继续使用此功能。你可以通过系统“设置”进行权限的管理";



    public static void requestPermissions(Activity activity, PermissionCallback callback, String...permissions) {
        PackageManager pm=activity.getPackageManager();
        // 收集尚未授予的权限名称
        StringBuilder content = new StringBuilder();
        for(String permission:permissions){
            // Only CAMERA and the two external-storage permissions are recognised, and any other
            // permission never adds a name. Both storage permissions are checked through
            // WRITE_EXTERNAL_STORAGE, and the contains test keeps 存储 from being listed twice.
            if(permission.equals(Manifest.permission.CAMERA)&&pm.checkPermission(Manifest.permission.CAMERA,activity.getPackageName())!=PackageManager.PERMISSION_GRANTED){
                content.append("相机、");
            }else if((permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)||permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))&&pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,activity.getPackageName())!=PackageManager.PERMISSION_GRANTED
                    &&!content.toString().contains("存储")){
                content.append("存储、");
            }
        }
        String permissionNames="";
        if(!TextUtils.isEmpty(content.toString())){
            // Drops the trailing 、 separator, so "相机、存储、" becomes "相机、存储".
            permissionNames=content.substring(0,content.length()-1);
        }
        // Runtime permissions do not exist below API 23, and an empty name list means nothing
        // recognised is missing, so both cases run the callback without a dialog.
        if(TextUtils.isEmpty(permissionNames)||Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            if(callback != null){
                callback.action();
            }
            return;
        }
        String title = String.format(titleTemplate, permissionNames);
        // The same joined names fill both %s slots of the message template.
        String message = String.format(messageTemplate, permissionNames, permissionNames);
        // Rechecks every passed permission through ContextCompat, including permissions the name
        // list does not recognise.
        if (hasAllPermissions(activity, permissions)) {
            if(callback != null){
                callback.action();
            }
        } else {
            DialogWarmingTwoBtn dialog = new DialogWarmingTwoBtn(activity, title, message, null, null);

            // The callback may be null, so it is null-checked here as well as in the earlier
            // branches.
            dialog.setAdapterClick(view -> {
                if(callback != null){
                    callback.action();
                }
            });
            (new XPopup.Builder(activity))
                    .dismissOnTouchOutside(Boolean.valueOf(true))
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .asCustom(dialog)
                    .show();
        }
    }

    private static boolean hasAllPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            int hasPermission = ContextCompat.checkSelfPermission(activity, permission);
            // Returns false at the first permission that is not granted; an empty list counts as
            // all granted.
            if (hasPermission != PackageManager.PERMISSION_GRANTED) { return false; }
        }
        return true;
    }

    public interface PermissionCallback {
        void action();
    }

}
