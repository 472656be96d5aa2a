/*
 * Runs the collect toggle for one list item. The current issc value picks between an add and a
 * remove request. The matching success callback gets this action and later updates the same item
 * through the listener's adapter, item, holder, index and window.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.util.DialogUtils;

class CollectAction implements Callback {

    final UpdateRecyclerAdapter.CollectClickListener listener;

    CollectAction(UpdateRecyclerAdapter.CollectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void call() {
        DialogUtils.logDebug("TAG",
                "collect position:" + listener.position + ",id:" + listener.update.getId() + ",title:" + listener.update.getTitle());
        // Only the exact string "0" sends an add request; any other issc value, including null,
        // sends a remove request.
        if ("0".equals(listener.update.getIssc())) {
            UnivRequests.addCollectionBasic(listener.adapter.context, listener.update.getId(), "2",
                    new CollectAddSuccess(this), listener.holder.moreIv);
        } else {
            UnivRequests.removeCollection(listener.adapter.context, listener.update.getId(), "2",
                    new CollectRemoveSuccess(this), listener.holder.moreIv);
        }
    }
}
