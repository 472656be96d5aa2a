/*
 * Handles only the report entry of the more-operations menu on FindPersonCenterActivity. It opens
 * FindCreateInformActivity about the viewed user with type "1", the author uid and nickname, and
 * empty title and id, and the result returns under request code 7021.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;

import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;

class PersonCenterMoreListener implements FindMoreOperateDialog.OperateListener {
    final FindPersonCenterActivity activity;

    PersonCenterMoreListener(FindPersonCenterActivity activity) {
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

    }

    @Override
    public void onReport() {
        Intent intent = FindCreateInformActivity.createIntent(
                new Intent(activity.activity, FindCreateInformActivity.class),
                "1",
                activity.authorUid,
                activity.memberInfo.getNickname(),
                "",
                "");
        activity.startActivityForResult(intent, 7021);
    }
}
