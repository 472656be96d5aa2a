package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

class CollectSuccessAction implements OnSuccessAction {
    final CollectToggleCallback parent;

    CollectSuccessAction(CollectToggleCallback parent) {
        this.parent = parent;
    }

    @Override
    public void action() {
        // When the list sits inside the detail screen, that screen is also told to refresh and
        // update its own collect state.
        if (parent.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) parent.adapter.context).setShouldUpdate(true);
            ((FindUpdateDetailActivity) parent.adapter.context).changeCollectStatus();
        }
        // The flag is set only after the server confirms, then just this one row is rebound.
        parent.update.setIssc("1");
        parent.adapter.notifyItemRangeChanged(parent.position, 1);
    }
}
