/*
 * Registers a CC component named COMPONENT_WORK that answers requests for search-history fragment
 * classes. onCall maps each known action name to one fragment class and sends it back through
 * CC.sendCCResult, with the call's id, under the key KEY_FRAGMENT. Callers therefore receive a
 * Class to instantiate rather than a fragment instance.
 */
package com.prinetra.university.common_work.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.ui.fragment.MajorDetailSearchHistoryFragment;
import com.prinetra.university.common_work.ui.fragment.NewsDetailSearchHistoryFragment;
import com.prinetra.university.common_work.ui.fragment.SpringDetailSearchHistoryFragment;
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment;
import com.prinetra.university.common_work.ui.fragment.UnivDetailSearchHistoryFragment;

public class SearchHistoryComponent implements IComponent {
    @Override
    public String getName() {
        // Callers reach this component by this exact string, so changing it breaks any call that
        // still uses the old name.
        return "COMPONENT_WORK";
    }

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The switch runs only when ObjectUtils.isEmpty on the action name is false. An action name that matches
        // no case gets no result from here.
        if (!ObjectUtils.isEmpty(actionName)) {
            switch (actionName) {
                case "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY":
                    // The plain SEARCH_HISTORY action maps to UnivCompareSearchHistoryFragment,
                    // while the four actions ending in _KEY map to the detail search fragments.
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", UnivCompareSearchHistoryFragment.class));
                    break;
                case "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", UnivDetailSearchHistoryFragment.class));
                    break;
                case "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", MajorDetailSearchHistoryFragment.class));
                    break;
                case "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_NEWS_HISTORY_KEY":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", NewsDetailSearchHistoryFragment.class));
                    break;
                case "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringDetailSearchHistoryFragment.class));
                    break;
            }
        }
        // false is returned on every path, including the paths that have already sent their result
        // on this thread.
        return false;
    }
}
