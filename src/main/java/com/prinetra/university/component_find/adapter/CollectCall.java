/*
 * Runs once the login check passes and chooses the request by the post's issc flag. A value of "0"
 * sends an add-collection request with CollectAddAction as its success step. Any other value, null
 * included, sends a removal with CollectRemoveAction. Both requests pass "2" and the row's moreIv
 * view.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.util.DialogUtils;

class CollectCall implements Callback {
    final CollectClickListener clickListener;

    CollectCall(CollectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void call() {

        DialogUtils.logDebug("TAG", "collect position:" + clickListener.position + ",id:" + clickListener.update.getId() + ",title:" + clickListener.update.getTitle());
        if ("0".equals(clickListener.update.getIssc())) {
            UnivRequests.addCollectionBasic(clickListener.adapter.context, clickListener.update.getId(), "2", new CollectAddAction(this), clickListener.holder.moreIv);
        } else {
            UnivRequests.removeCollection(clickListener.adapter.context, clickListener.update.getId(), "2", new CollectRemoveAction(this), clickListener.holder.moreIv);
        }
    }
}
