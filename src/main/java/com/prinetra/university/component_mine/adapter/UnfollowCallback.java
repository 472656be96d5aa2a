package com.prinetra.university.component_mine.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;

/**
 * Runs after a successful unfollow. It marks the Msg unfollowed, stores it back at its current
 * index, if still listed, and redraws the list.
 */
class UnfollowCallback implements OnSuccessAction {
    final UnfollowClickListener listener;
    UnfollowCallback(UnfollowClickListener listener){
        this.listener=listener;
    }
    @Override
    public void action() {
        listener.msg.setIsgz("0");
        int index = listener.adapter.msgs.indexOf(listener.msg);
        if (index >= 0) {
            listener.adapter.msgs.set(index, listener.msg);
        }
        listener.adapter.notifyDataSetChanged();
    }
}
