package com.prinetra.university.component_choose.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_choose.ui.activity.ChooseMainActivity;
import com.prinetra.university.component_choose.ui.activity.ChooseUnivDetailActivity;

/**
 * Component registered with CC under "component_choose" (the new-exam subject requirements). No
 * action opens the area and year picker; "action_choose_univ_detail" opens a university's subject
 * list with the caller's univ, kq and year, and answers the call when the user leaves it having
 * changed its collection.
 */
public class ChooseComponent implements IComponent {
    @Override
    public String getName() {
        return "component_choose";
    }

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle data = cc.getParamItem("KEY_DATA");
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cc, ChooseMainActivity.class, data);
        } else if ("action_choose_univ_detail".equals(actionName)) {
            CcActivityUtils.startActivityWithCallId(cc, ChooseUnivDetailActivity.class, data);
            // the detail screen answers through KEY_CALL_ID
            return true;
        }
        return false;
    }
}
