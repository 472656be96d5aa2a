/*
 * Handles calls to the CC component named COMPONENT_SETTING. An empty or null action opens
 * UserSettingActivity, and the feedback action opens UserFeedActivity with the KEY_DATA Bundle
 * passed along.
 */
package com.prinetra.university.component_setting.route;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_setting.ui.activity.UserFeedActivity;
import com.prinetra.university.component_setting.ui.activity.UserSettingActivity;

public class SettingComponent implements IComponent {

    @Override
    public String getName() {
        return "COMPONENT_SETTING";
    }

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The cast throws if KEY_DATA holds a non-Bundle value; the bundle is read even on the
        // settings path, where it goes unused.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cc, UserSettingActivity.class);
        } else {
            // Any other action name starts no activity.
            switch (actionName) {
                case "COMPONENT_SETTING_ACTION_FEEDBACK":
                    CcActivityUtils.startActivity(cc, UserFeedActivity.class, bundle);

                    break;
            }
        }
        return false;
    }
}
