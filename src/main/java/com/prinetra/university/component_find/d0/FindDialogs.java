/*
 * Static helpers that build a find-module popup and show it through an XPopup.Builder with the
 * given dismissal and shadow options. They return as soon as the popup is shown, and results come
 * back through the listener or callback passed in. The experience-level helper also starts a
 * refresh of the current user's member info.
 */
package com.prinetra.university.component_find.d0;

import android.content.Context;

import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.dialog.FindShareDialog;
import com.prinetra.university.component_find.dialog.UpExperienceLevelDialog;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

public class FindDialogs {
    /**
     * timeMillis is handed to the popup before it is shown, and the listener is attached with
     * setAdapterClick.
     */
    public static void showWarmingDialog(Context context, String warming, int res, long timeMillis, boolean dismissOnTouchOutside, boolean dismissOnBackPressed, boolean hasShadowBg, OnItemClickListener listener) {
        DialogWarming2 popup = new DialogWarming2(context, warming, res);
        popup.setTimeMillis(timeMillis);
        popup.setAdapterClick(listener);
        new XPopup.Builder(context).dismissOnTouchOutside(dismissOnTouchOutside).dismissOnBackPressed(dismissOnBackPressed).hasShadowBg(hasShadowBg).asCustom(popup).show();
    }

    public static void showOperateSuccessDialog(Context context, int type, String time, boolean dismissOnTouchOutside, boolean dismissOnBackPressed, boolean hasShadowBg, DialogOperateSuccess.OnActionListener listener) {
        // The listener goes in through the constructor, not a setter.
        DialogOperateSuccess popup = new DialogOperateSuccess(context, type, time, listener);
        new XPopup.Builder(context).dismissOnTouchOutside(dismissOnTouchOutside).dismissOnBackPressed(dismissOnBackPressed).hasShadowBg(hasShadowBg).asCustom(popup).show();
    }

    /**
     * Only dismissOnTouchOutside is set, to true. The other builder options keep XPopup's defaults.
     */
    public static void showShareDialog(Context context, boolean isOwn, FindDynamicBean bean, FindMemberInfo exp, CallBackAction callback) {
        // The constructor takes isOwn after exp, which is not the order this method receives them
        // in.
        FindShareDialog popup = new FindShareDialog(context, bean, exp, isOwn, callback);
        new XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(popup).show();
    }

    /**
     * The level-up popup cannot be closed by touching outside it or by pressing back.
     */
    public static void showExperienceLevelDialog(Context context, final String name) {
        UpExperienceLevelDialog popup = new UpExperienceLevelDialog(context, name);
        new XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show();
        // refresh the current user's member info after the level-up
        FindActionHelper.postUserUpdate(context, UserUtils.getUid());
    }
}
