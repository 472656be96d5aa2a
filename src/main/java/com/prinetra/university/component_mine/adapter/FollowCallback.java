package com.prinetra.university.component_mine.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;

/**
 * Runs after a successful follow. It marks the Msg followed, stores it back at its current index, if still listed,
 * and redraws the list.
 */
class FollowCallback implements OnSuccessAction {
    final FollowClickListener listener;
    FollowCallback(FollowClickListener listener){
        this.listener=listener;
    }
    @Override
    public void action() {
        listener.msg.setIsgz("1");
        int index = listener.adapter.msgs.indexOf(listener.msg);
        if (index >= 0) {
            listener.adapter.msgs.set(index, listener.msg);
        }
        listener.adapter.notifyDataSetChanged();
    }
}
