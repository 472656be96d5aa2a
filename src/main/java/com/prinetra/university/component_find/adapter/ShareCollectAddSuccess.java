/*
 * On a successful add started from the share popup, sets the item's issc to "1". It also tells a
 * FindUpdateDetailActivity host to refresh and update its collect status, redraws the item's
 * single row and dismisses the listener's window.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

class ShareCollectAddSuccess implements OnSuccessAction {

    final ShareAction.ShareCallback callback;

    ShareCollectAddSuccess(ShareAction.ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void action() {
        if (callback.action.listener.adapter.context instanceof FindUpdateDetailActivity){
            ((FindUpdateDetailActivity)callback.action.listener.adapter.context).setShouldUpdate(true);
            ((FindUpdateDetailActivity)callback.action.listener.adapter.context).changeCollectStatus();
        }

        callback.action.listener.update.setIssc("1");
        // The row to redraw is the index stored on the listener when it was built.
        callback.action.listener.adapter.notifyItemRangeChanged(callback.action.listener.index, 1);
        callback.action.listener.window.dismiss();
    }
}
