package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.valid.Callback;

/**
 * Runs after the login check and opens the share popup for the row.
 */
class ShareAction implements Callback {

    final ShareClickListener listener;
    final View view;

    ShareAction(ShareClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void call() {
        // The collected flag is true only when issc is exactly "1"; null or any other value shows
        // as not collected.
        ApiRequests.postShareData(listener.adapter.context, SharePopUi.NONE,
                null, "1".equals(listener.update.getIssc()), listener.update.getUid(),
                listener.update.getNickname(),listener.update.getId(), 5,view, new ShareCallback(this));
    }
}
