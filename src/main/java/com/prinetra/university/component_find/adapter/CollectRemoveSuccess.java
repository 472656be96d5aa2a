/*
 * After a remove request succeeds, sets the item's issc back to "0", tells a
 * FindUpdateDetailActivity host to refresh, redraws that one row and closes the listener's popup
 * window.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

class CollectRemoveSuccess implements OnSuccessAction {

    final CollectAction action;

    CollectRemoveSuccess(CollectAction action) {
        this.action = action;
    }

    @Override
    public void action() {
        // Any other context type skips the host calls and only sees the row redraw below.
        if (action.listener.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) action.listener.adapter.context).setShouldUpdate(true);
            ((FindUpdateDetailActivity) action.listener.adapter.context).changeCollectStatus();
        }
        action.listener.update.setIssc("0");
        action.listener.adapter.notifyItemRangeChanged(action.listener.index, 1);
        action.listener.window.dismiss();
    }
}
