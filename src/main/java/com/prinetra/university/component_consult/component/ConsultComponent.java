/*
 * Registers the consult component under the name COMPONENT_CONSULT and routes calls by action
 * name. An empty or GOING action opens ConsultGoingActivity with the call's KEY_DATA Bundle. The
 * HOME action answers the call with the ConsultExpertHomeFragment class.
 */
package com.prinetra.university.component_consult.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_consult.chat.ConsultExpertHomeFragment;
import com.prinetra.university.component_consult.ui.activity.ConsultGoingActivity;

public class ConsultComponent implements IComponent {


    @Override
    public String getName() {
        return "COMPONENT_CONSULT";
    }

    /**
     * When ObjectUtils.isEmpty(actionName) holds, this still opens ConsultGoingActivity but returns false.
     * Unknown actions return false and do nothing.
     */
    @Override
    public boolean onCall(final CC cc) {
        String actionName = cc.getActionName();
        // KEY_DATA must be a Bundle or absent. An absent value passes null through to the activity
        // start.
        Bundle b = (Bundle) cc.getParamItem("KEY_DATA");
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cc, ConsultGoingActivity.class, b);
        } else {
            switch (actionName) {
                case "COMPONENT_CONSULT_ACTION_GOING":
                    CcActivityUtils.startActivity(cc, ConsultGoingActivity.class, b);
                    return true;
                case "COMPONENT_FRAGMENT_CONSULT_ACTION_HOME":
                    // The fragment class itself, not an instance, is sent back under KEY_FRAGMENT,
                    // so the caller creates the fragment.
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ConsultExpertHomeFragment.class));
                    return true;
            }

        }
        return false;
    }
}
