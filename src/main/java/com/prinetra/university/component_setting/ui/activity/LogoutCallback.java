/*
 * Callback handed to the logout request from the settings screen. When it runs, it clears the
 * local login, posts three EventBus events so subscribed screens can update, then closes the
 * settings screen.
 */
package com.prinetra.university.component_setting.ui.activity;

import android.app.Activity;

import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserUtils;

import org.greenrobot.eventbus.EventBus;

class LogoutCallback implements CallBackAction {
    final UserSettingActivity activity;

    LogoutCallback(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void action(Object data) {
        UserUtils.logOut(activity);
        EventBus.getDefault().post(new UnLoginEvent());
        EventBus.getDefault().post(new KQEvent());
        EventBus.getDefault().post(new MineRefreshEvent());
        // Returns RESULT_OK to a screen that started settings for a result, before finishPost
        // closes this one.
        activity.setResult(Activity.RESULT_OK);
        activity.finishPost();
    }
}
