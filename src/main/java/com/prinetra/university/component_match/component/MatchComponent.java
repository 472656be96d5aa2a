/*
 * Routes component-bus calls for the match module to its screens. onCall reads the action name and
 * an optional Bundle under "KEY_DATA", starts the matching activity and returns true, or returns
 * false for an empty or unknown action.
 */
package com.prinetra.university.component_match.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_match.ui.activity.MatchHpActivity;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;

public class MatchComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle data = (Bundle) cc.getParamItem("KEY_DATA");
        // An empty action name is reported as not handled.
        if (ObjectUtils.isEmpty(actionName)) {
            return false;
        }
        switch (actionName) {
            case "COMPONENT_MATCH_ACTION_MAIN":
                //主页面
                CcActivityUtils.startActivity(cc, MatchHpActivity.class, data);
                return true;
            // The detail action reads the batch and an open flag from the Bundle.
            case "COMPONENT_MATCH_ACTION_DETAIL": {
                // 匹配列表
                String batch = data.getString("batch");
                // The open flag defaults to true when the Bundle lacks it.
                boolean isOpen = data.getBoolean("FROM_IS_OPEN", true);
                MatchZnppListActivity.goHere(cc.getContext(), batch, isOpen);
            }
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_MATCH";
    }
}
