/*
 * Handles only the report entry of the more-operations menu on FindTopicDetailActivity. It opens
 * FindCreateInformActivity with type "2" and the topic's author uid, nickname, title and id, and
 * the result returns under request code 7021.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;

import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;

class TopicDetailMoreListener implements FindMoreOperateDialog.OperateListener {
    final FindTopicDetailActivity activity;

    TopicDetailMoreListener(FindTopicDetailActivity activity) {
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
                "2",
                activity.topicDetail.getUid(),
                activity.topicDetail.getNickname(),
                activity.topicDetail.getTitle(),
                activity.topicDetail.getId());
        activity.startActivityForResult(intent, 7021);
    }
}
