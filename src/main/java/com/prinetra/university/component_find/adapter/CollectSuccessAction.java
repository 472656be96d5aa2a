/*
 * Success callback for adding a collection: it sets the post's collected flag to "1", writes the
 * post back into the adapter list at its position and rebinds that row.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

class CollectSuccessAction implements OnSuccessAction {
    final CollectClickAction owner;

    CollectSuccessAction(CollectClickAction clickAction) {
        owner = clickAction;
    }

    @Override
    public void action() {
        // Inside the detail screen, the screen is also told to refresh and switch its own collect
        // indicator.
        if (owner.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) owner.adapter.context).setShouldUpdate(true);
            ((FindUpdateDetailActivity) owner.adapter.context).changeCollectStatus();
        }
        owner.update.setIssc("1");
        owner.adapter.updates.set(owner.position, owner.update);
        owner.adapter.bind(owner.view, owner.position);
    }
}
