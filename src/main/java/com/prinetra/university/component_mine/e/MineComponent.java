/*
 * Exposes the "mine" module to the CC component router under the name COMPONENT_MINE. A call with
 * no action name gets back NewMineTabFragment's class in a success result under KEY_FRAGMENT. The
 * COMPONENT_MINE_ACTION_MAIN action opens MineCollectActivity, passing along the KEY_DATA bundle.
 */
package com.prinetra.university.component_mine.e;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_mine.ui.activity.MineCollectActivity;
import com.prinetra.university.component_mine.ui.fragment.NewMineTabFragment;

public class MineComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // Read before the action is known, so it is fetched even for calls that never use it; it
        // may be absent.
        Bundle bundleParamItem = cc.getParamItem("KEY_DATA");
        if (ObjectUtils.isEmpty(actionName)) {
            CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", NewMineTabFragment.class));
        } else {
            // Action names other than COMPONENT_MINE_ACTION_MAIN match no case, and nothing is
            // done for them here.
            switch (actionName) {
                case "COMPONENT_MINE_ACTION_MAIN":
                    CcActivityUtils.startActivity(cc, MineCollectActivity.class, bundleParamItem);
                    break;
            }
        }
        // Returning false tells CC that this component will not send a result asynchronously
        // later.
        return false;
    }

    @Override
    public String getName() {
        // Callers must use exactly this string to route calls to this component.
        return "COMPONENT_MINE";
    }
}
