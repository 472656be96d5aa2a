/*
 * Handles CC component calls named COMPONENT_LIVE and routes them to live screens by action name.
 * Each call reads an optional Bundle under KEY_DATA, or starts from an empty one, and passes it to
 * the started activity. An empty action opens LiveHomeActivity; the pay action adds the classroom
 * id and money strings before opening LivePayActivity; and the play action returns
 * LiveVideoPlayFragment's class as the result instead of opening a screen. Actions that return
 * true either send the result right here or hand the call id on through startActivityWithCallId.
 */
package com.prinetra.university.component_live.router;

import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_live.ui.activity.LiveHomeActivity;
import com.prinetra.university.component_live.ui.activity.LivePayActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoPlayWithIMActivity;
import com.prinetra.university.component_live.ui.fragment.LiveVideoPlayFragment;

public class LiveRouteComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_LIVE";
    }

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // Falling back to an empty Bundle lets the pay branch below add its keys without a null
        // check.
        if (bundle == null)
            bundle = new Bundle();

        // A null or empty action is not an error: it opens the home screen without passing on the
        // call id and returns false.
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cc, LiveHomeActivity.class, bundle);
            return false;
        }
        switch (actionName) {
            case "COMPONENT_LIVEHOMEACTIVITY":
                CcActivityUtils.startActivityWithCallId(cc, LiveHomeActivity.class, bundle);
                return true;
            case "COMPONENT_LIVE_ACTION_GOTO_PAY":
                // Both values are cast to String, so any other type under these keys throws
                // ClassCastException.
                String classroomId = (String) cc.getParamItem("KEY_LIVE_CLASSROOM_ID");
                String money = (String) cc.getParamItem("KEY_LIVE_MONEY");
                bundle.putString("KEY_LIVE_CLASSROOM_ID", classroomId);
                bundle.putString("KEY_LIVE_MONEY", money);
                CcActivityUtils.startActivityWithCallId(cc, LivePayActivity.class, bundle);
                return true;
            case "COMPONENT_FRAGMENT_LIVE_ACTION_PLAY":
                // Sends the fragment class back under KEY_FRAGMENT, so the caller creates the
                // fragment itself.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", LiveVideoPlayFragment.class));
                return true;
            case "COMPONENT_ACTIVITY_LIVE_ACTION_DETAIL":
                CcActivityUtils.startActivity(cc, LiveVideoDetailActivity.class, bundle);
                // The detail and living actions break out and return false after starting their
                // activity.
                break;
            case "COMPONENT_ACTIVITY_LIVE_ACTION_LIVING":
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the activity in the task
                // and finishes the activities above it.
                CcActivityUtils.startActivityWithFlags(cc, LiveVideoPlayWithIMActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle);
                break;
        }
        // Unknown action names also end here, without starting anything.
        return false;
    }
}
