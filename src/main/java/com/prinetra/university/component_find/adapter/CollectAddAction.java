/*
 * After the server accepts a collection add, sets the tapped post's issc flag to "1", writes the
 * post back into the adapter's list at the clicked position, rebinds that row and closes the
 * popup. When the adapter's context is a FindUpdateDetailActivity, that activity is also told to
 * update and to change its collect status.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

import java.util.List;

class CollectAddAction implements OnSuccessAction {
    final CollectCall collectCall;

    CollectAddAction(CollectCall collectCall) {
        this.collectCall = collectCall;
    }

    @Override
    public void action() {
        CollectClickListener clickListener = collectCall.clickListener;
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
