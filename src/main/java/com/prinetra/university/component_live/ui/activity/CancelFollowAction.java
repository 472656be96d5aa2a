/*
 * Confirmation-dialog action that unfollows the teacher of the row whose listener created it.
 */
package com.prinetra.university.component_live.ui.activity;

import com.prinetra.university.common_work.interfaces.ActionWithResult;

class CancelFollowAction extends ActionWithResult {

    final AttentionClickListener clickListener;

    CancelFollowAction(AttentionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean action() {
        // Walks listener to view holder to factory to activity, then passes the bean's teacher
        // guid to cancelFollow.
        clickListener.viewHolder.factory.activity.cancelFollow(clickListener.bean.getTeacher_guid());
        return true;
    }
}
