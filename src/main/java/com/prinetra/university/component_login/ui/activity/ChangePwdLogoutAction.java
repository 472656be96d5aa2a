/*
 * Runs after a password change: clears the local login, posts logout and refresh events on the
 * default EventBus, marks the owning change-password screen's result as OK, closes every tracked
 * activity and then opens the login component.
 */
package com.prinetra.university.component_login.ui.activity;

import android.app.Activity;

import com.prinetra.university.AppManager;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import org.greenrobot.eventbus.EventBus;

class ChangePwdLogoutAction implements CallBackAction {
    final ChangePwdActivity parent;

    ChangePwdLogoutAction(ChangePwdActivity parentF) {
        this.parent = parentF;
    }

    @Override
    public void action(Object o) {
        UserUtils.logOut(parent.activity);
        EventBus.getDefault().post(new UnLoginEvent());
        EventBus.getDefault().post(new KQEvent());
        EventBus.getDefault().post(new MineRefreshEvent());
        // The result has to be set before finishAllActivities closes the parent, or the caller
        // never receives it.
        parent.setResult(Activity.RESULT_OK);
        AppManager.getInstance().finishAllActivities();
        HttpRequestManager.getInstance().openLoginComponent();
    }
}
