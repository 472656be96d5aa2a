/*
 * Registers a component named COMPONENT_SENIOR with the CC component bus. A call with no action
 * name opens the senior list screen, and any other action name does nothing.
 */
package com.prinetra.university.component_senior.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_senior.ui.activity.HpSeniorActivity;

public class SeniorComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_SENIOR";
    }

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // An empty or null action name is the only case that starts an activity.
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cc, HpSeniorActivity.class);

        } else {
            switch (actionName) {
                default:
                    break;
            }
        }
        // Returning false tells CC that this call will not deliver a result asynchronously later.
        return false;
    }
}
