/*
 * Routes calls for the COMPONENT_PAPER component to this module's screens. onCall reads the action
 * name and the Bundle stored under KEY_DATA, then starts ExamMainActivity, ExamDetailActivity or
 * ExamTrialActivity through CcActivityUtils. Only COMPONENT_PAPER_ACTION_MAIN makes onCall return
 * true, and unknown actions start nothing.
 */
package com.prinetra.university.component_paper.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_paper.ui.activity.ExamDetailActivity;
import com.prinetra.university.component_paper.ui.activity.ExamMainActivity;
import com.prinetra.university.component_paper.ui.activity.ExamTrialActivity;

public class ComponentRouter implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_PAPER";
    }

    @Override
    public boolean onCall(CC cC) {
        String actionName = cC.getActionName();
        // A KEY_DATA value that is not a Bundle throws ClassCastException here, before any screen
        // starts.
        Bundle bundle = (Bundle) cC.getParamItem("KEY_DATA");
        boolean end = false;
        // When ObjectUtils.isEmpty(actionName) holds, the main screen opens as for COMPONENT_PAPER_ACTION_MAIN,
        // but onCall still returns false.
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cC, ExamMainActivity.class, bundle);
        } else {
            switch (actionName) {
                case "COMPONENT_PAPER_ACTION_OLD_DETAIL":
                    CcActivityUtils.startActivity(cC, ExamDetailActivity.class, bundle);
                    break;
                case "COMPONENT_PAPER_ACTION_MAIN":
                    CcActivityUtils.startActivity(cC, ExamMainActivity.class, bundle);
                    end = true;
                    break;
                case "COMPONENT_PAPER_ACTION_TRAIL":
                    CcActivityUtils.startActivity(cC, ExamTrialActivity.class, bundle);
                    break;
                // Unmatched action names start no screen, and end stays false.
                default:
                    break;
            }
        }

        return end;
    }
}
