/*
 * Once the login check passes, sends either a like or an unlike request for one comment, based on
 * its isdz flag. The request carries the comment id, the author's uid and the adapter's user id,
 * along with the matching callback that updates the row.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;

class LikeTask implements Callback {
    final LikeClickListener likeClickListener;

    LikeTask(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Override
    public void call() {
        // not liked yet: like it, otherwise withdraw the like
        if ("0".equals(likeClickListener.comment.getIsdz())) {
            // Each callback receives this task, which gives it the listener's comment, holder and
            // context.
            UnivRequests.sendDynamic(likeClickListener.adapter.context, likeClickListener.comment.getId(),
                    likeClickListener.comment.getUid(), likeClickListener.adapter.uid, new LikeSuccessCallback(this));
        } else {
            UnivRequests.unsendDynamic(likeClickListener.adapter.context, likeClickListener.comment.getId(),
                    likeClickListener.comment.getUid(), likeClickListener.adapter.uid, new UnlikeSuccessCallback(this));
        }
    }
}
