/*
 * Success step for removing a collection from the share popup. It first tells a
 * FindUpdateDetailActivity context to update and to change its collect status. It then sets issc
 * to "0", writes the post back at its list position and rebinds the row view. Unlike the add step,
 * it does not dismiss the popup.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

import java.util.List;

class ShareCollectRemoveAction implements OnSuccessAction {
    final ShareCallback shareCallback;

    ShareCollectRemoveAction(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public void action() {
        ShareClickListener clickListener = shareCallback.shareCall.clickListener;
        if(clickListener.adapter.context instanceof FindUpdateDetailActivity){
            ((FindUpdateDetailActivity)clickListener.adapter.context).setShouldUpdate( true);
            ((FindUpdateDetailActivity)clickListener.adapter.context).changeCollectStatus();
        }
        clickListener.update.setIssc("0");
        List<Update> updates = clickListener.adapter.updates;
        updates.set(clickListener.position, clickListener.update);
        clickListener.adapter.bind(clickListener.view, clickListener.position);
    }
}
