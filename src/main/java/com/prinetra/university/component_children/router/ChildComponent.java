/*
 * Routes calls to the component named "COMPONENT_CHILD" to screens in this module. onCall reads
 * the action name and the item stored under "KEY_DATA", then starts one of four activities through
 * CcActivityUtils.startActivityWithCallId with that bundle. It returns true when an activity was
 * started for a known action, and false for an empty or unknown action.
 */
package com.prinetra.university.component_children.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_children.ui.activity.ChildMychildrenActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectGradeClassActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectRelationActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectSchoolActivity;

public class ChildComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_CHILD";
    }

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // Whatever is stored under KEY_DATA is cast to Bundle before the action is checked, so a
        // non-Bundle value throws ClassCastException there.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // ObjectUtils.isEmpty treats both null and "" as empty, and such calls are rejected.
        if(ObjectUtils.isEmpty(actionName)){
            return false;
        }
        // The string switch matches action names exactly and is case-sensitive.
        switch (actionName){
            case "COMPONENT_CHILD_ACTION_MYCHILDREN":
                CcActivityUtils.startActivityWithCallId(cc, ChildMychildrenActivity.class, bundle);
                return true;
            case "COMPONENT_CHILD_ACTION_SELECT_SCHOOL":
                CcActivityUtils.startActivityWithCallId(cc, ChildSelectSchoolActivity.class, bundle);
                return true;
            case "COMPONENT_CHILD_ACTION_SELECT_CLASS":
                CcActivityUtils.startActivityWithCallId(cc, ChildSelectGradeClassActivity.class, bundle);
                return true;
            case "COMPONENT_CHILD_ACTION_SELECT_RELATION":
                CcActivityUtils.startActivityWithCallId(cc, ChildSelectRelationActivity.class, bundle);
                return true;

        }
        // Any action not listed above falls through to false and starts nothing.
        return false;
    }
}
