/*
 * Routes calls made through the CC component framework to this module under the name COMPONENT_HP.
 * An empty action name returns the HpTabFragment class as the result, and each of the two named
 * actions opens its activity and forwards the caller's Bundle to it.
 */
package com.prinetra.university.component_hp.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_hp.ui.activity.GzgzInfoActivity;
import com.prinetra.university.component_hp.ui.activity.UserGuideActivity;
import com.prinetra.university.component_hp.ui.fragment.HpTabFragment;

public class HpComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The cast assumes the caller put a Bundle under KEY_DATA; any other type stored there
        // throws ClassCastException.
        Bundle data = (Bundle) cc.getParamItem("KEY_DATA");
        // Decided before the switch. When ObjectUtils.isEmpty holds for the action name, the caller gets
        // HpTabFragment.class under "KEY_FRAGMENT" instead of an activity.
        if (ObjectUtils.isEmpty(actionName)) {
            CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", HpTabFragment.class));
        } else {
            // An action that matches neither case starts nothing and sends no result from this
            // method.
            switch (actionName) {
                case "COMPONENT_HP_ACTION_GUIDE":
                    CcActivityUtils.startActivity(cc, UserGuideActivity.class, data);
                    break;

                case "COMPONENT_HP_ACTION_GZGZ":
                    CcActivityUtils.startActivity(cc, GzgzInfoActivity.class, data);
                    break;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_HP";
    }
}
