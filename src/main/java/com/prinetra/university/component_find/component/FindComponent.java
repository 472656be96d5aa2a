/*
 * Dispatches a CC call on its action name. With no action, or with one of the two collect actions,
 * it replies at once with a fragment class under KEY_FRAGMENT. The other ten actions open an
 * activity through CcActivityUtils and pass along the KEY_DATA bundle. onCall returns false on
 * every path, and an action name outside the switch gets no reply from this method.
 */
package com.prinetra.university.component_find.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_find.FindPreExamFragment;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.minecollect.CollectTopicFragment;
import com.prinetra.university.component_find.minecollect.CollectUpdateFragment;
import com.prinetra.university.component_find.subject.activity.HpSubjectDetailActivity;
import com.prinetra.university.component_find.update.FindCreateInformActivity;
import com.prinetra.university.component_find.update.FindDynamicDetailActivity;
import com.prinetra.university.component_find.update.FindEditInfoActivity;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.prinetra.university.component_find.update.FindPublish2Activity;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Component registered with CC under the name "COMPONENT_FIND", the 备考圈 community. Named actions
 * open the community's screens with the caller's KEY_DATA bundle, and the collect actions send back
 * their fragment class; without an action the tab fragment class is sent back.
 */
public class FindComponent implements IComponent {
    /**
     * Runs once per call. The bundle is read before the action is checked, so whichever activity
     * is chosen receives whatever KEY_DATA held, even null.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // A null value passes the cast, but a value that is not a Bundle makes it throw
        // ClassCastException.
        Bundle data = (Bundle) cc.getParamItem("KEY_DATA");
        // ObjectUtils.isEmpty treats null and "" alike, so both take the tab-fragment path.
        if (ObjectUtils.isEmpty(actionName)) {
            // The reply carries a Class object, not an instance of the fragment.
            CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", FindPreExamFragment.class));
        } else {
            // A String switch matches with equals, so a name that differs in case or spelling
            // drops out of the switch with no reply sent.
            switch (actionName) {
                // Each activity case passes cc, the target class and the bundle, and this method
                // does not alter the bundle.
                case "COMPONENT_FIND_DYNAMIC_DETAIL":
                    CcActivityUtils.startActivity(cc, FindDynamicDetailActivity.class, data);
                    break;

                case "COMPONENT_FIND_PERSON_CENTER":
                    CcActivityUtils.startActivity(cc, FindPersonCenterActivity.class, data);
                    break;

                case "COMPONENT_FIND_PERSON_CENTER_EDIT_INFO":
                    CcActivityUtils.startActivity(cc, FindEditInfoActivity.class, data);
                    break;

                case "COMPONENT_FIND_PUBLISH_DYNAMIC":
                    CcActivityUtils.startActivity(cc, FindPublish2Activity.class, data);
                    break;

                // REPORT opens FindCreateInformActivity, while INFORM below opens
                // FindInformActivity, so these two names lead to different screens.
                case "COMPONENT_FIND_REPORT":
                    CcActivityUtils.startActivity(cc, FindCreateInformActivity.class, data);
                    break;

                case "COMPONENT_FIND_INFORM":
                    CcActivityUtils.startActivity(cc, FindInformActivity.class, data);
                    break;

                case "COMPONENT_FIND_USER_HP":
                    CcActivityUtils.startActivity(cc, UserHpActivity.class, data);
                    break;

                case "COMPONENT_FIND_TOPIC_DETAIL":
                    CcActivityUtils.startActivity(cc, FindTopicDetailActivity.class, data);
                    break;

                case "COMPONENT_FIND_SUBJECT_DETAIL":
                    CcActivityUtils.startActivity(cc, HpSubjectDetailActivity.class, data);
                    break;

                case "COMPONENT_FIND_UPDATE_DETAIL":
                    CcActivityUtils.startActivity(cc, FindUpdateDetailActivity.class, data);
                    break;

                // Both collect actions reply the same way the empty-action path does, and they
                // ignore the bundle.
                case "COMPONENT_FIND_MINE_COLLECT_UPDATE":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", CollectUpdateFragment.class));
                    break;

                case "COMPONENT_FIND_MINE_COLLECT_TOPIC":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", CollectTopicFragment.class));
                    break;
            }
        }
        // Returned on every path, including the activity launches and any unmatched action.
        return false;
    }

    @Override
    public String getName() {
        // The component is called under this exact string, so it has to equal the name callers
        // pass to CC.
        return "COMPONENT_FIND";
    }
}
