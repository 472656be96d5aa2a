/*
 * Routes CC calls named COMPONENT_USER to the user screens by action name. Each action opens an
 * activity with the Bundle taken from the "KEY_DATA" parameter. The add-grade action may first
 * reload the grade list and send an error result if loading fails. The method returns true for the
 * actions whose result is delivered later through CC, and false for an empty action name, the
 * to-complete action or an unknown action.
 */
package com.prinetra.university.component_user.route;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_user.ui.activity.UserChooseKqActivity;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;
import com.prinetra.university.component_user.ui.activity.UserPersonalInfoActivity;
import com.prinetra.university.component_user.ui.activity.UserToCompleteActivity;

import java.util.List;

public class UserComponent implements IComponent {
    @Override
    public boolean onCall(final CC cc) {
        String actionName = cc.getActionName();
        // A null or empty action name skips routing and returns false.
        if (!ObjectUtils.isEmpty(actionName)) {
            // The bundle may be null; it is passed to the activities as it is.
            final Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
            switch (actionName) {
                case "COMPONENT_USER_ACTION_GOTO_ADDGRADE":
                    //添加成绩
                    if (bundle == null || !bundle.getBoolean("IS_SPRING", false)) {
                        UserInstance.getInstance().removeGradeListByWork();
                        UserInstance.getInstance().getGradeListByWork(null, null, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                            @Override
                            public void data(final List<GradeRankBean> grades) {
                                CcActivityUtils.startActivity(cc, UserEditGradeActivity.class, bundle);
                            }

                            @Override
                            public void error(String toastHint, Object errorData) {
                                // A failed load sends an error result carrying the hint text, and
                                // no activity is started.
                                CC.sendCCResult(cc.getCallId(), CCResult.error(toastHint));
                            }
                        });
                    } else {
                        // With IS_SPRING set to true, the activity starts at once with the call id
                        // and no grade reload.
                        CcActivityUtils.startActivityWithCallId(cc, UserEditGradeActivity.class, bundle);
                    }
                    return true;
                // Breaks instead of returning, so the method returns false after starting the
                // activity.
                case "COMPONENT_USER_ACTION_GOTO_TOCOMPLETE":
                    CcActivityUtils.startActivity(cc, UserToCompleteActivity.class, bundle);
                    break;
                case "COMPONENT_USER_ACTION_GOTO_INFO":
                    CcActivityUtils.startActivity(cc, UserPersonalInfoActivity.class, bundle);
                    return true;
                case "COMPONENT_USER_ACTION_GOTO_PROFILE":
                    // Opens the same activity as the info action but through
                    // startActivityWithCallId.
                    CcActivityUtils.startActivityWithCallId(cc, UserPersonalInfoActivity.class, bundle);
                    return true;
                case "COMPONENT_USER_ACTION_GOTO_KQ":
                    CcActivityUtils.startActivityWithCallId(cc, UserChooseKqActivity.class, bundle);
                    return true;
                // An unknown action starts nothing and returns false.
                default:
                    break;

            }
        }
        return false;
    }

    @Override
    public String getName() {
        // Must equal the component name that callers use to reach this component through CC.
        return "COMPONENT_USER";
    }
}
