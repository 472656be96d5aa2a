/*
 * Success step for a collect choice made in the share popup, reaching the row's state through
 * ShareCallback and ShareCall. It tells a FindUpdateDetailActivity context to update and to change
 * its collect status. It then sets issc to "1", stores the post back at its position in the
 * adapter's list, rebinds the row and dismisses the popup.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

import java.util.List;

class ShareCollectAddAction implements OnSuccessAction {
    final ShareCallback shareCallback;

    ShareCollectAddAction(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public void action() {
        ShareClickListener clickListener = shareCallback.shareCall.clickListener;
        if(clickListener.adapter.context instanceof FindUpdateDetailActivity){
            ((FindUpdateDetailActivity)clickListener.adapter.context).setShouldUpdate( true);
            ((FindUpdateDetailActivity)clickListener.adapter.context).changeCollectStatus();
        }
        clickListener.update.setIssc("1");
        List<Update> updates = clickListener.adapter.updates;
        updates.set(clickListener.position, clickListener.update);
        clickListener.adapter.bind(clickListener.view, clickListener.position);
        clickListener.popupWindow.dismiss();
    }
}
