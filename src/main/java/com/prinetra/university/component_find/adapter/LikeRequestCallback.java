/*
 * Chooses between a like and an unlike request for one comment. LikeClickListener registers it in
 * a SingleCall chain with a login check, and it reads the comment's state at the moment it runs.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;

class LikeRequestCallback implements Callback {

    final FindUpdateCommentAdapter.LikeClickListener listener;

    LikeRequestCallback(FindUpdateCommentAdapter.LikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void call() {
        // Only "0" sends a like request; any other state sends an unlike. Both requests pass the
        // comment id, uid and the adapter's sourceId, and hand the reply to the matching success
        // callback.
        if ("0".equals(listener.comment.getIsdz())) {
            UnivRequests.sendDynamic(listener.holder.adapter.context,
                    listener.comment.getId(), listener.comment.getUid(),
                    listener.holder.adapter.sourceId, new FindUpdateCommentAdapter.LikeSuccessCallback(this));
        } else {
            UnivRequests.unsendDynamic(listener.holder.adapter.context,
                    listener.comment.getId(), listener.comment.getUid(),
                    listener.holder.adapter.sourceId, new FindUpdateCommentAdapter.UnlikeSuccessCallback(this));
        }
    }
}
