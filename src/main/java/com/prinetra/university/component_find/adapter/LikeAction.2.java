package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;

/**
 * Runs after the login check and sends a like or unlike based on the row's isdz flag.
 */
class LikeAction implements Callback {

    final LikeClickListener listener;

    LikeAction(LikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void call() {
        // Only exactly "0" sends a like; null or any other value sends an unlike.
        if ("0".equals(listener.update.getIsdz())) {
            UnivRequests.sendDynamic(listener.adapter.context, listener.update.getId(), listener.update.getUid(), "1",
                    new LikeAddSuccess(this));
        } else {
            UnivRequests.unsendDynamic(listener.adapter.context, listener.update.getId(), listener.update.getUid(), "1",
                    new LikeRemoveSuccess(this));
        }
    }
}
