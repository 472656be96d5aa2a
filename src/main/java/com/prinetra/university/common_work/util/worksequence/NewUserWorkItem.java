/*
 * Queue entry for the new-user popup chain, sorted as NEWUSER. Logged-in users start the
 * member-new request, which hands the queue's finish callback to MemberNewCallback; logged-out
 * users finish immediately. Its activity is the context that every later dialog and request uses.
 */
package com.prinetra.university.common_work.util.worksequence;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserUtils;

final class NewUserWorkItem implements WorkItem {

    final FragmentActivity activity;

    NewUserWorkItem(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(WorkFinishCallback callback) {
        if (UserUtils.isLogIn()) {
            ApiRequests.getMemberNew(activity, new MemberNewCallback(this, activity, callback));
        } else {
            callback.finish();
        }
    }

    @Override
    public WorkItemBySort getSort() {
        return WorkItemBySort.NEWUSER;
    }

}
