/*
 * Routes CC component calls, named by action strings, to the screens and fragments of the
 * university module. onCall reads the action name and an optional Bundle under KEY_DATA. It then
 * either starts an activity through CcActivityUtils with that Bundle or replies with a fragment
 * class in a CCResult under KEY_FRAGMENT. Cases that answer through CC.sendCCResult or launch with
 * the call id return true. Plain activity launches break out and, like unknown actions, end at
 * return false. getName gives the name by which this component is addressed.
 */
package com.prinetra.university.component_univ.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_univ.activity.UnivCompareListActivity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2SpringActivity;
import com.prinetra.university.component_univ.newui.activity.UnivImgListActivity;
import com.prinetra.university.component_univ.newui.activity.UnivMainSearchActivity;
import com.prinetra.university.component_univ.newui.activity.UnivNewSearchActivity;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.component_univ.ui.activity.UnivListSearchActivity;
import com.prinetra.university.component_univ.ui.fragment.MineCollectUnivFragment;
import com.prinetra.university.component_univ.ui.fragment.NewUnivListFragment;

public class UnivComponent implements IComponent {

    @Override
    public boolean onCall(final CC cc) {
        String actionName = cc.getActionName();
        // The cast expects the KEY_DATA item to be a Bundle or absent. When it is absent, bundle
        // is null and is passed to the activity launchers as it is.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // A null or empty action name ends the call before the switch, returning false without
        // sending any result.
        if (ObjectUtils.isEmpty(actionName)) {
            return false;
        }
        switch (actionName) {
            // Replies with the fragment class itself, not an instance, so the caller receives a
            // Class to instantiate.
            case "COMPONENT_UNIV_ACTION_LIST_FRAGMENT":
                //院校列表
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        // The result is sent only from this callback, so it depends on the
                        // LoginCheck appended before proceed(). The case itself returns true so
                        // CC waits for that result.
                        CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", NewUnivListFragment.class));
                    }
                }).appendCondition(new LoginCheck(cc.getContext())).proceed();
                return true;
            case "COMPONENT_UNIV_ACTION_LIST":
                //院校列表
                CcActivityUtils.startActivity(cc, UnivListActivity.class, bundle);
                break;
            case "COMPONENT_UNIV_PK_LIST":
                CcActivityUtils.startActivity(cc, UnivCompareListActivity.class, bundle);
                break;

            case "COMPONENT_UNIV_ACTION_SEARCH":
                //首页院校搜索
                CcActivityUtils.startActivity(cc, UnivListSearchActivity.class, bundle);
                break;
            case "COMPONENT_UNIV_ACTION_NEW_SEARCH":

                // IS_RETURN selects a launch that carries the call id, and the case returns true,
                // leaving the CC call open.
                if (bundle.getBoolean("IS_RETURN")) {
                    CcActivityUtils.startActivityWithCallId(cc, UnivNewSearchActivity.class, bundle);
                    return true;
                } else {
                    // Without IS_RETURN, IS_UNIV picks the screen: true opens
                    // UnivNewSearchActivity, and false or missing opens UnivMainSearchActivity.
                    // Both launches then break to return false.
                    if (bundle.getBoolean("IS_UNIV")) {
                        CcActivityUtils.startActivity(cc, UnivNewSearchActivity.class, bundle);
                    } else {
                        CcActivityUtils.startActivity(cc, UnivMainSearchActivity.class, bundle);
                    }
                }

                break;
            case "COMPONENT_UNIV_ACTION_DETAIL":
                //院校详情
                if (bundle != null && bundle.getBoolean("IS_SPRING", false)) {
                    CcActivityUtils.startActivity(cc, UnivDetail2SpringActivity.class, bundle);
                } else {
                    CcActivityUtils.startActivity(cc, UnivDetail2Activity.class, bundle);
                }
                break;
            case "COMPONENT_UNIV_ACTION_SCORE_PLAN":
                CcActivityUtils.startActivity(cc, UnivScorePlanActivity.class, bundle);
                break;
            case "COMPONENT_UNIV_ACTION_IMG":
                //院校图片列表
                CcActivityUtils.startActivity(cc, UnivImgListActivity.class, bundle);
                break;

            case "COMPONENT_UNIV_ACTION_UNIV_COLLECT":
                // Sends the result synchronously before returning true. Unlike the list-fragment
                // case, no login check comes first.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", MineCollectUnivFragment.class));
                return true;
        }
        // Reached by every case that breaks and by any action name not listed above.
        return false;
    }

    @Override
    public String getName() {
        // CC addresses this component by this string, so callers must use exactly the same name.
        return "COMPONENT_UNIV";
    }
}
