/*
 * Answers calls to the component named COMPONENT_SPRING, chosen by action name. The home action
 * starts SpringHomeActivity with the Bundle found under KEY_DATA. The three search actions reply
 * at once with a fragment class stored under KEY_FRAGMENT.
 */
package com.prinetra.university.component_spring.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.fragment.SearchResultFragment;
import com.prinetra.university.component_spring.ui.fragment.SearchResultFragment2;
import com.prinetra.university.component_spring.ui.fragment.SpringSearchHotFragment;

public class SpringComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The cast throws ClassCastException if KEY_DATA holds anything other than a Bundle.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // An empty or null action name skips the switch; an unknown name matches no case. In both
        // cases onCall sends no result itself.
        if (!ObjectUtils.isEmpty(actionName)) {
            switch (actionName) {
                case "COMPONENT_SPRING_ACTION_HOME":
                    CcActivityUtils.startActivity(cc, SpringHomeActivity.class, bundle);
                    break;
                case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT":
                    // The reply carries the fragment's Class object, not an instance.
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringSearchHotFragment.class));
                    break;
                case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SearchResultFragment2.class));
                    break;
                case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SearchResultFragment.class));
                    break;
            }
        }
        // false is returned on every path, whichever action ran.
        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_SPRING";
    }
}
