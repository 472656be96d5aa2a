/*
 * Runs after the login check for a like click and chooses the request by the post's isdz flag. A
 * value of "0" calls sendDynamic with LikeAddAction, and any other value calls unsendDynamic with
 * LikeRemoveAction. Both calls pass the post's id, its uid and "1".
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;

class LikeCall implements Callback {
    final UpdateAdapter.LikeClickListener clickListener;

    LikeCall(UpdateAdapter.LikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void call() {
        if ("0".equals(clickListener.update.getIsdz())) {
            UnivRequests.sendDynamic(clickListener.adapter.context, clickListener.update.getId(), clickListener.update.getUid(), "1", new LikeAddAction(this));
        } else {
            UnivRequests.unsendDynamic(clickListener.adapter.context, clickListener.update.getId(), clickListener.update.getUid(), "1", new LikeRemoveAction(this));
        }
    }
}
