/*
 * Toggles the "collected" state of one feed update from its row's menu. call() reads the update's
 * issc flag and sends either an add-collection or a remove-collection request for the update id.
 * Each request gets a success action that holds this callback as its parent. On success, that
 * action sets issc to the opposite value, refreshes the single row at the captured position, and
 * tells a hosting FindUpdateDetailActivity to refresh its collect state.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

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
        // An issc of "0" is treated as not collected, so any other value, including null, leads to
        // the removal request.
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

    static class CollectSuccessAction implements OnSuccessAction {
        final CollectToggleCallback parent;

        CollectSuccessAction(CollectToggleCallback parent) {
            this.parent = parent;
        }

        @Override
        public void action() {
            // Only when the adapter's context is the detail screen is it flagged to update and its
            // collect status changed. Other hosts just get the row refresh below.
            if (parent.adapter.context instanceof FindUpdateDetailActivity) {
                ((FindUpdateDetailActivity) parent.adapter.context).setShouldUpdate(true);
                ((FindUpdateDetailActivity) parent.adapter.context).changeCollectStatus();
            }
            // The local flag is flipped only after the server succeeds, so a failed request leaves
            // the row and its menu text unchanged.
            parent.update.setIssc("1");
            // Only the one item at the position captured when the menu was opened is rebound.
            parent.adapter.notifyItemRangeChanged(parent.position, 1);
        }
    }

    static class CancelCollectSuccessAction implements OnSuccessAction {
        final CollectToggleCallback parent;

        CancelCollectSuccessAction(CollectToggleCallback parent) {
            this.parent = parent;
        }

        @Override
        public void action() {
            if (parent.adapter.context instanceof FindUpdateDetailActivity) {
                ((FindUpdateDetailActivity) parent.adapter.context).setShouldUpdate(true);
                ((FindUpdateDetailActivity) parent.adapter.context).changeCollectStatus();
            }
            // This mirrors the add path by setting "0" back, so the next menu offers collect
            // again.
            parent.update.setIssc("0");
            parent.adapter.notifyItemRangeChanged(parent.position, 1);
        }
    }
}
