/*
 * On a successful remove started from the share popup, sets issc back to "0", notifies a
 * FindUpdateDetailActivity host and redraws the item's row at listener.index.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

class ShareCollectRemoveSuccess implements OnSuccessAction {

    final ShareAction.ShareCallback callback;

    ShareCollectRemoveSuccess(ShareAction.ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void action() {
        if (callback.action.listener.adapter.context instanceof FindUpdateDetailActivity){
            ((FindUpdateDetailActivity)callback.action.listener.adapter.context).setShouldUpdate(true);
            ((FindUpdateDetailActivity)callback.action.listener.adapter.context).changeCollectStatus();
        }
        // The row redraw reads the new issc, so this field is set before notifyItemRangeChanged.
        callback.action.listener.update.setIssc("0");
        callback.action.listener.adapter.notifyItemRangeChanged(callback.action.listener.index, 1);
    }
}
