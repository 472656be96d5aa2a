/*
 * Routes component calls addressed to "COMPONENT_SUPERSYS" to screens in this module. onCall reads
 * the action name from the CC call and starts the matching activity with the call's context, and
 * it returns false on every path.
 */
package com.prinetra.university.component_supersys.componentrouter;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_supersys.ui.activity.SuperSysMyFilesActivity;
import com.prinetra.university.component_supersys.ui.activity.SuperSysStudentInformationCollectActivity;

public class SuperSysComponent implements IComponent {
    @Override
    public String getName() {
        // Callers address this component by this name, so changing it breaks every caller that
        // targets it by this string.
        return "COMPONENT_SUPERSYS";
    }

    @Override
    public boolean onCall(CC cc) {
        LogUtils.d("onCall , " + "专家系统: ");
        String actionName = cc.getActionName();
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // When ObjectUtils.isEmpty reports true for the action name, the my-files screen opens as the default.
        if (ObjectUtils.isEmpty(actionName)) {
            SuperSysMyFilesActivity.goHere(cc.getContext());
            return false;
        }
        // An unrecognized action falls to the default branch and opens nothing, unlike an empty
        // action, which opens the my-files screen.
        switch (actionName) {
            case "COMPONENT_SUPERSYS_MY_FILES":
                SuperSysMyFilesActivity.goHere(cc.getContext());
                break;
            case "COMPONENT_SUPERSYS_STUDENT_INFO_COLLECT":
                SuperSysStudentInformationCollectActivity.Companion.start(cc.getContext());
                break;
            default:
                break;
        }
        return false;
    }
}
