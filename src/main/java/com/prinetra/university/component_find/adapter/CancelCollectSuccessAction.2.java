package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

class CancelCollectSuccessAction implements OnSuccessAction {
    final CollectToggleCallback parent;

    CancelCollectSuccessAction(CollectToggleCallback parent) {
        this.parent = parent;
    }

    @Override
    public void action() {
        // The detail screen, when it hosts the list, refreshes and updates its own collect state
        // as well.
        if (parent.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) parent.adapter.context).setShouldUpdate(true);
            ((FindUpdateDetailActivity) parent.adapter.context).changeCollectStatus();
        }
        // The flag returns to "0" only after removal succeeds, and only this one row is rebound.
        parent.update.setIssc("0");
        parent.adapter.notifyItemRangeChanged(parent.position, 1);
    }
}
