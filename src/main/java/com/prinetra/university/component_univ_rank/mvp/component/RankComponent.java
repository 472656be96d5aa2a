/*
 * Registers this module with the CC component bus under one name and answers two actions. One
 * returns the rank fragment class so the caller can create it; the other starts the more-rankings
 * activity with the Bundle the caller put under KEY_DATA.
 */
package com.prinetra.university.component_univ_rank.mvp.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_univ_rank.mvp.fragment.RankFragment;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankMoreActivity;

public class RankComponent implements IComponent {

    private static final String TAG = "a";

    @Override
    public String getName() {
        return "COMPONENT_UNIV_RANK";
    }


    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // An empty action name, or one not matched below, sends no result from here.
        if(!ObjectUtils.isEmpty(actionName)) {
            switch (actionName) {
                case "COMPONENT_UNIV_RANK_ACTION_LIST_FRAGMENT":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", RankFragment.class));
                    break;
                case "COMPONENT_UNIV_RANK_ACTION_LIST_ACTIVITY":
                    CcActivityUtils.startActivity(cc, UnivRankMoreActivity.class, bundle);
                    break;
            }
        }
        return false;
    }
}
