/*
 * Registers the form module with the CC component framework under the name COMPONENT_FORM and
 * dispatches each incoming call by its action name. Fragment actions answer at once through
 * CC.sendCCResult, with a result that holds a fragment class under KEY_FRAGMENT. Activity actions
 * hand the call to CcActivityUtils together with an activity class. The home page action reads a
 * Bundle from the call and opens either an editor or a smart fill activity. Any action name not in
 * the switch falls through, and the method returns false without sending a result.
 */
package com.prinetra.university.component_form.router;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.FormAutoRecommendSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormCommonMainActivity;
import com.prinetra.university.component_form.ui.activity.FormListActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartHpActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupAndUnivVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.fragment.FormSearchResultFragment;
import com.prinetra.university.component_form.ui.fragment.FormSelfFragment;
import com.prinetra.university.component_form.ui.fragment.FormSpringSearchResultFragment;
import com.prinetra.university.component_form.ui.fragment.SearchChooseUnivFragment;
import com.prinetra.university.component_form.ui.fragment.SearchUnivFragment;
import com.prinetra.university.component_form.ui.fragment.SpecialUnivSearchFragment;
import com.prinetra.university.component_form.ui.fragment.UnivSearchFragment;

public class FormComponent implements IComponent {
    @Override
    public String getName() {
        // Callers address this component by this exact string, so changing it stops calls from
        // being routed here.
        return "COMPONENT_FORM";
    }

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // An action name flagged by ObjectUtils.isEmpty ends the call with false, and nothing is sent or opened.
        if (ObjectUtils.isEmpty(actionName)) {
            return false;
        }
        // Two fragment branches return true right after sending their result. Every other matched
        // branch breaks out and reaches the final return false, whether it sent a result or
        // started an activity.
        switch (actionName) {
            case "COMPONENT_FORM_ACTION_SELF":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", FormSelfFragment.class));
                return true;
            case "COMPONENT_FORM_ACTION_SPRING":
                // No result is sent here; the call and the activity class go to CcActivityUtils,
                // which does the starting.
                CcActivityUtils.startActivity(cc, FormAutoRecommendSpringActivity.class);
                break;
            case "COMPONENT_FORM_ACTION_GOTO_LIST":
                CcActivityUtils.startActivity(cc, FormListActivity.class);
                break;
            case "COMPONENT_FORM_ACTION_GOTO_EDIT":
                CcActivityUtils.startActivity(cc, FormCommonMainActivity.class);
                break;
            case "COMPONENT_FORM_ACTION_SEARCH_RESULT_SPRING":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", FormSearchResultFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_SEARCH_RESULT_2_SPRING":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", FormSpringSearchResultFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SearchChooseUnivFragment.class));
                return true;
            case "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", UnivSearchFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYGROUP":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SearchUnivFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYSPECIAL":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpecialUnivSearchFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_FROM_HP":
                // The caller has to put a Bundle under KEY_DATA that holds the pici and state
                // strings; pici is passed unchanged to whichever activity opens.
                Bundle data = (Bundle) cc.getParamItem("KEY_DATA");
                String pici = data.getString("pici");
                String state = data.getString("state");
                // TextUtils.equals handles null, so a missing state counts as not 1 and leads to
                // the else branch. For example, state 1 with a stored tb_type of 2 opens
                // MajorGroupAndUnivVoluntaryEditActivity with state 1 and the pici.
                if (TextUtils.equals("1", state)) {
                    // open the editor that matches the stored fill-in type
                    switch (SPUtils.getInstance().getString("tb_type")) {
                        // A stored type other than 0, 1 or 2 matches no case, so nothing opens.
                        case "0":
                            CommonKqVoluntaryEditActivity.Companion.start(cc.getContext(), state, pici);
                            break;
                        case "1":
                            MajorGroupVoluntaryEditActivity.Companion.start(cc.getContext(), state, pici);
                            break;
                        case "2":
                            MajorGroupAndUnivVoluntaryEditActivity.Companion.start(cc.getContext(), state, pici);
                            break;
                    }
                } else {
                    // Any state other than 1 lands here, passing the pici and the fixed value 1.
                    FormSmartHpActivity.Companion.launch(cc.getContext(), pici, 1);
                }

                break;
        }
        // Reached by unmatched action names and by every branch that breaks.
        return false;
    }
}
