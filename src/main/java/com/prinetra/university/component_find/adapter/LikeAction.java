/*
 * Sends the like or unlike request for one reply comment once the click's checks let it run. call
 * reads the comment's isdz flag: "0" sends a like with LikeSuccessCallback, and any other value
 * sends an unlike with UnlikeSuccessCallback. Both requests use the adapter's context and source
 * and the comment's id and uid.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;

class LikeAction implements Callback {
    final FindUpdateCommentDetailAdapter.LikeClickListener clickListener;

    LikeAction(FindUpdateCommentDetailAdapter.LikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void call() {
        if ("0".equals(clickListener.comment.getIsdz())) {
            UnivRequests.sendDynamic(clickListener.holder.adapter.context, clickListener.comment.getId(),
                    clickListener.comment.getUid(), clickListener.holder.adapter.source, new FindUpdateCommentDetailAdapter.LikeSuccessCallback(LikeAction.this));
        } else {
            UnivRequests.unsendDynamic(clickListener.holder.adapter.context, clickListener.comment.getId(),
                    clickListener.comment.getUid(), clickListener.holder.adapter.source, new FindUpdateCommentDetailAdapter.UnlikeSuccessCallback(LikeAction.this));
        }
    }
}
