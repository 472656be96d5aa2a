/*
 * Acts as the CC component named COMPONENT_SEARCH. onCall dispatches on the action name and either
 * opens an activity or replies with a fragment class; getName gives the name callers use to
 * address it.
 */
package com.prinetra.university.component_search.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_search.activity.SearchHomePageActivity;
import com.prinetra.university.component_search.activity.SearchMultiTypeActivity;
import com.prinetra.university.component_search.fragment.SearchHistoryNoneFragment;
import com.prinetra.university.component_search.fragment.SearchResultUnivFragment;
import com.kyle.rxutil2.task.base.InputTask;

public class SearchComponent implements IComponent {
    @Override
    public boolean onCall(final CC cc) {
        String actionName = cc.getActionName();
        // The KEY_DATA bundle is passed to whichever activity is started; when it is absent, null
        // is passed on.
        final Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // An empty action name opens the search home page
        if (ObjectUtils.isEmpty(actionName)) {
            // The login-gated launch runs inside a TaskRunner task whose string input goes unused;
            // startActivityWithCallId receives the call itself.
            com.kyle.rxutil2.task.TaskRunner.execute(new InputTask<String>("") {
                @Override
                public void run(String content) {
                    SingleCall.getDefault()
                            .addCallbackFirst(() -> CcActivityUtils.startActivityWithCallId(cc, SearchHomePageActivity.class, bundle))
                            .appendCondition(new LoginCheck(cc.getContext()))
                            .proceed();
                }
            });
            // Returning true keeps the CC call open for a result sent later, unlike the immediate
            // replies below.
            return true;
        }
        switch (actionName) {
            // These two actions answer at once with a fragment class under KEY_FRAGMENT rather
            // than opening anything.
            case "COMPONENT_SEARCH_HISTORY_NONE":
                CC.sendCCResult(cc.getCallId(),
                        CCResult.success("KEY_FRAGMENT", SearchHistoryNoneFragment.class));
                break;
            case "COMPONENT_SEARCH_RESULT_UNIV_1":
                CC.sendCCResult(cc.getCallId(),
                        CCResult.success("KEY_FRAGMENT", SearchResultUnivFragment.class));
                break;
            case "COMPONENT_SEARCH_ACTION_MULTI_TYPE":
                // Unlike the empty-name path, this start has no login condition.
                CcActivityUtils.startActivity(cc, SearchMultiTypeActivity.class, bundle);
                break;
        }
        // Unknown action names reach here with no result sent.
        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_SEARCH";
    }
}
