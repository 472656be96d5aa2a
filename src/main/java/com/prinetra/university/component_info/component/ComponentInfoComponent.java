/*
 * Routes CC component calls by action name. An empty action or the list action returns a fragment
 * class in the result under "KEY_FRAGMENT". The detail and tab actions open activities instead.
 * The Bundle found under "KEY_DATA" is passed on only to the detail activity.
 */
package com.prinetra.university.component_info.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_info.news.fragment.NewsInfoFragment;
import com.prinetra.university.component_info.news.fragment.NewsListFragment;
import com.prinetra.university.component_info.ui.activity.InfoDetailActivity;
import com.prinetra.university.component_info.ui.activity.InfoTabActivity;

public class ComponentInfoComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The cast runs before the action is checked, so a param of another type under "KEY_DATA"
        // throws ClassCastException whatever the action.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if(ObjectUtils.isEmpty(actionName)){
            // no action given: hand back the default news fragment
            CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", NewsInfoFragment.class));
        }else {
            switch (actionName) {
                case "COMPONENT_INFO_ACTION_LIST":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", NewsListFragment.class));
                    break;
                case "COMPONENT_INFO_ACTION_DETAIL":
                    CcActivityUtils.startActivity(cc,InfoDetailActivity.class, bundle);
                    break;
                case "COMPONENT_INFO_TAB_NEW":
                    CcActivityUtils.startActivity(cc, InfoTabActivity.class);
                    break;
            }
        }

        // onCall returns false on every path, including the branches that start activities rather
        // than send a result.
        return false;
    }

    @Override
    public String getName() {
        // Name under which CC finds this component; callers must use exactly this string.
        return "COMPONENT_INFO";
    }
}
