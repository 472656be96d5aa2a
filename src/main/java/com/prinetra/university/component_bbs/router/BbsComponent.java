/*
 * Exposes this module to the CC component bus under the name "COMPONENT_BBS", opening an activity
 * chosen by the call's action name. The optional "KEY_DATA" Bundle is forwarded unchanged. An
 * empty action or "COMPONENT_BBS_ACTION_KF" opens the interact screen; TRAIL and MINE open the
 * trial and list screens. Any other action opens nothing.
 */
package com.prinetra.university.component_bbs.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_bbs.ui.activity.BbsInteractActivity;
import com.prinetra.university.component_bbs.ui.activity.BbsListActivity;
import com.prinetra.university.component_bbs.ui.activity.BbsTrialActivity;

public class BbsComponent implements IComponent {

    @Override
    public String getName() {
        return "COMPONENT_BBS";
    }

    @Override
    public boolean onCall(final CC cc) {
        String actionName = cc.getActionName();
        // The cast yields null when no "KEY_DATA" item was supplied, and that null is forwarded as
        // the bundle.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if (ObjectUtils.isEmpty(actionName)){
            CcActivityUtils.startActivity(cc, BbsInteractActivity.class,bundle);
        }else{
            switch (actionName){
                case "COMPONENT_BBS_ACTION_TRAIL":
                    CcActivityUtils.startActivity(cc, BbsTrialActivity.class,bundle);
                    break;
                case "COMPONENT_BBS_ACTION_MINE":
                    CcActivityUtils.startActivity(cc, BbsListActivity.class,bundle);
                    break;
                case "COMPONENT_BBS_ACTION_KF":
                    CcActivityUtils.startActivity(cc, BbsInteractActivity.class,bundle);
                    break;
            }
        }
        // Returns false for every action, so CC does not wait for a later asynchronous result from
        // this component.
        return false;
    }
}
