/*
 * Runs after the login check for a share click and posts share data for the row's post through
 * ApiRequests. It passes SharePopUi.NONE, a null argument, whether issc is "1", the author's uid
 * and nickname, the post id, type 5 and the clicked view. ShareCallback then handles the choices
 * made in the share popup.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.valid.Callback;

class ShareCall implements Callback {
    final ShareClickListener clickListener;
    final View view;
    ShareCall(ShareClickListener clickListener, View view) {
        this.clickListener =clickListener;
        this.view = view;
    }

    @Override
    public void call() {
        ApiRequests.postShareData(clickListener.adapter.context, SharePopUi.NONE, null,
                "1".equals(clickListener.update.getIssc()), clickListener.update.getUid(), clickListener.update.getNickname(),
                clickListener.update.getId(), 5, view, new ShareCallback(this));
    }

}
