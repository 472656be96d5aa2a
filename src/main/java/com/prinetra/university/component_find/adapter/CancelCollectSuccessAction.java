/*
 * Success callback for removing a collection: it sets the post's collected flag to "0", stores the
 * post back into the adapter list and rebinds the row so its display matches.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

class CancelCollectSuccessAction implements OnSuccessAction {
    final CollectClickAction owner;

    CancelCollectSuccessAction(CollectClickAction clickAction) {
        owner = clickAction;
    }

    @Override
    public void action() {
        // Inside the detail screen, the screen is also told to refresh and flip its own collect
        // state.
        if (owner.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) owner.adapter.context).setShouldUpdate(true);
            ((FindUpdateDetailActivity) owner.adapter.context).changeCollectStatus();
        }
        owner.update.setIssc("0");
        owner.adapter.updates.set(owner.position, owner.update);
        owner.adapter.bind(owner.view, owner.position);
    }
}
