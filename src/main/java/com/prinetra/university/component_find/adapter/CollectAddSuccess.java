/*
 * After an add request succeeds, sets the item's issc to "1", tells a FindUpdateDetailActivity
 * host to refresh, redraws that one row and closes the listener's popup window.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

class CollectAddSuccess implements OnSuccessAction {

    final CollectAction action;

    CollectAddSuccess(CollectAction action) {
        this.action = action;
    }

    @Override
    public void action() {
        if (action.listener.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) action.listener.adapter.context).setShouldUpdate(true);
            ((FindUpdateDetailActivity) action.listener.adapter.context).changeCollectStatus();
        }
        action.listener.update.setIssc("1");
        // Redraws only the row at listener.index, a range of length one, so the new issc value
        // shows.
        action.listener.adapter.notifyItemRangeChanged(action.listener.index, 1);
        action.listener.window.dismiss();
    }
}
