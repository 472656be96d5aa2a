package com.prinetra.university.component_control.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_control.ui.activity.ControlActivity;

public class ControlComponent implements IComponent {

    @Override
    public boolean onCall(CC cc) {
        // Only a call where ObjectUtils.isEmpty(actionName) is true opens ControlActivity, and KEY_DATA goes
        // along as its extras.
        String actionName = cc.getActionName();
        Bundle data = (Bundle) cc.getParamItem("KEY_DATA");
        // 无 action 时直接打开控制线页面
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cc, ControlActivity.class, data);
        }
        // Returns false for every action, including ones that start nothing.
        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_CONTROL";
    }
}
