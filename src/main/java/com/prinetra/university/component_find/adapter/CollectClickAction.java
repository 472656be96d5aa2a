/*
 * Toggles whether one post is collected: it logs the request, sends an add or a remove request,
 * and passes a success action that reads this object's fields to refresh the adapter row.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.util.DialogUtils;

class CollectClickAction implements Callback {
    /**
     * The success actions write the post back at this index, so it must still match the adapter
     * list when the request completes.
     */
    final int position;
    final Update update;
    final View view;
    final View loadingView;
    final UpdateAdapter adapter;

    CollectClickAction(UpdateAdapter adapter, int position, Update update, View view, View loadingView) {
        this.adapter = adapter;
        this.position = position;
        this.update = update;
        this.view = view;
        this.loadingView = loadingView;
    }

    @Override
    public void call() {
        DialogUtils.logDebug("TAG", "collect position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
        // A flag of "0" means the post is not collected yet, so the add request runs. Any other
        // value, null included, takes the remove branch.
        if ("0".equals(update.getIssc()))
            UnivRequests.addCollectionBasic(adapter.context, update.getId(), "2", new CollectSuccessAction(this), loadingView);
        else
            UnivRequests.removeCollection(adapter.context, update.getId(), "2", new CancelCollectSuccessAction(this), loadingView);
    }
}
