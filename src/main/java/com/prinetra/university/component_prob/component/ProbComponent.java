/*
 * Routes CC component calls by action name. An empty action opens the main page, some actions
 * start activities, and others reply to the caller with a fragment class under the key
 * "KEY_FRAGMENT". Launch parameters travel in a Bundle stored as the call's "KEY_DATA" item. The
 * major-detail action reads a major type, a Univ and a batch string from that Bundle to choose one
 * of three detail activities. Both return points of onCall return false.
 */
package com.prinetra.university.component_prob.component;

import android.content.Context;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.ui.fragment.ProbUnivSearchFragment;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_prob.ui.activity.ProbCommonDetailActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainChooseUnivActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainSpringActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorActivity;
import com.prinetra.university.component_prob.ui.fragment.ProbSearchChooseResultFragment;
import com.prinetra.university.component_prob.ui.fragment.ProbSearchHistoryFragment;
import com.prinetra.university.component_prob.ui.fragment.ProbSearchHotFragment;

public class ProbComponent implements IComponent {


    @Override
    public boolean onCall(final CC cc) {
        Context context = cc.getContext();
        String actionName = cc.getActionName();
        // The cast yields null when the caller supplied no "KEY_DATA" item. The activity-starting
        // branches pass that null on, but the major-detail branch dereferences it.
        Bundle data = (Bundle) cc.getParamItem("KEY_DATA");
        // When ObjectUtils.isEmpty accepts the action name, the main page opens and the switch below is skipped.
        if (ObjectUtils.isEmpty(actionName)) {
            //主页
            CcActivityUtils.startActivity(cc, ProbMainActivity.class, data);
            return false;
        }
        // An action matching no case does nothing and sends no result, and onCall still returns
        // false.
        switch (actionName) {
            case "COMPONENT_PROB_ACTION_SPRING":
                CcActivityUtils.startActivity(cc, ProbMainSpringActivity.class, data);
                break;
            case "COMPONENT_PROB_ACTION_SEARCH_RESULT_SPRING":
                // The reply carries the fragment's Class object itself, not an instance of it.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ProbSearchChooseResultFragment.class));
                break;
            case "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HOT":
                //热门搜索
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ProbSearchHotFragment.class));
                break;
            case "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH":
                //搜索
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ProbUnivSearchFragment.class));
                break;
            case "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY":
                //搜索历史
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ProbSearchHistoryFragment.class));
                break;
            case "COMPONENT_PROB_ACTION_MAJOR_DETAIL":
                //专业详情
                KqType.MajorType type = (KqType.MajorType) data.getSerializable("MAJOR_TYPE");
                Univ univ = (Univ) data.getSerializable("univ");
                String batch = data.getString("batch");
                // Reference comparison on the enum: a missing MAJOR_TYPE (null) or any value other
                // than MAJOR_GROUP and SPECIAL falls through to the common detail page.
                if (type == KqType.MajorType.MAJOR_GROUP) {
                    ProbMajorGroupActivity.goHere(context, univ.getCid(), univ.getName(), univ.getType_id(), batch, univ.getType_name());
                } else if (type == KqType.MajorType.SPECIAL) {
                    ProbSpecialMajorActivity.goHere(context, univ.getCid(), univ.getName(), univ.getType_id(), batch, univ.getType_name());
                } else {
                    ProbCommonDetailActivity.goHere(context, univ.getCid(), univ.getName(), univ.getType_id(), batch, univ.getType_name());
                }
                break;
            case "COMPONENT_PROB_MAIN_CHOOSE_UNIV":
                // Unlike the major-detail branch, this one hands over the whole Bundle without
                // reading it.
                ProbMainChooseUnivActivity.goHere(context, data);
                break;
        }
        return false;
    }

    @Override
    public String getName() {
        // CC matches this string against the component name a caller targets, so renaming it
        // changes how this component is reached.
        return "COMPONENT_PROB";
    }
}
