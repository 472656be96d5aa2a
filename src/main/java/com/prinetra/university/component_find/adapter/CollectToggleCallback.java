package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.util.DialogUtils;

/**
 * Sends a collect or uncollect request for one item. Local state changes only in the success
 * actions, after the server answers.
 */
class CollectToggleCallback implements Callback {
    final UpdateRecyclerAdapter adapter;
    final int position;
    final Update update;
    final View view;

    CollectToggleCallback(UpdateRecyclerAdapter adapter, int position, Update update, View view) {
        this.adapter = adapter;
        this.position = position;
        this.update = update;
        this.view = view;
    }

    @Override
    public void call() {
        DialogUtils.logDebug("TAG", "collect position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
        // The direction follows the Issc flag when this runs, not when the menu was built; "0"
        // means not yet collected.
        if ("0".equals(update.getIssc())) {
            UnivRequests.addCollectionBasic(adapter.context, update.getId(), "2",
                    new CollectSuccessAction(this)
                    , view);
        } else {
            UnivRequests.removeCollection(adapter.context, update.getId(), "2",
                    new CancelCollectSuccessAction(this)
                    , view);
        }
    }
}
