/*
 * Answers the more-operations menu on FindDynamicDetailActivity. Delete asks for confirmation,
 * then sends the dynamic id with a DynamicDeleteCallback that finishes the flow. Report opens
 * FindCreateInformActivity for the dynamic's author and content, and expects a result under
 * request code 7021.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;

import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.component_find.dialog.DeleteConfirmDialog;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;
import com.lxj.xpopup.XPopup;

class DynamicDetailMoreListener implements FindMoreOperateDialog.OperateListener {
    final FindDynamicDetailActivity activity;

    DynamicDetailMoreListener(FindDynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComment() {

    }

    @Override
    public void onReply() {

    }

    @Override
    public void onDynamicAction() {
        // The request is sent only from the confirm dialog's click handler, and dynamicDetail is
        // read at that moment.
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(
                activity.activity,
                view -> ApiRequests.postDynamicsId(activity.activity, activity.dynamicDetail.getId(), new DynamicDeleteCallback(this, activity.activity)));
        new XPopup.Builder(activity.activity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onReport() {
        Intent intent = FindCreateInformActivity.createIntent(
                new Intent(activity.activity, FindCreateInformActivity.class),
                activity.isClockIn ? "6" : "3",
                activity.dynamicDetail.getUid(),
                activity.dynamicDetail.getNickname(),
                activity.dynamicDetail.getTitle(),
                activity.dynamicDetail.getId());
        // The result arrives in the activity's onActivityResult under 7021, the same code the
        // other report launchers use.
        activity.startActivityForResult(intent, 7021);
    }
}
