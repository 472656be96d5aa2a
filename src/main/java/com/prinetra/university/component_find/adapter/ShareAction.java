/*
 * Opens the share popup for one list item and reacts to its buttons. call passes the item's uid,
 * nickname, id and an issc flag to ApiRequests.postShareData, together with a ShareCallback that
 * keeps a reference back to this action. Through that chain, the callback and its collect success
 * handlers reach the same listener, adapter, item and holder.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.valid.Callback;
import android.content.Intent;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.component_find.hp.FindInformActivity;

class ShareAction implements Callback {

    final UpdateRecyclerAdapter.ShareClickListener listener;
    final View view;

    ShareAction(UpdateRecyclerAdapter.ShareClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void call() {
        // The boolean passed is true only when issc is exactly "1".
        ApiRequests.postShareData(listener.adapter.context, SharePopUi.NONE,
                null, "1".equals(listener.update.getIssc()), listener.update.getUid(),
                listener.update.getNickname(),listener.update.getId(), 5,view, new ShareCallback(this));
    }

    static class ShareCallback implements ShareManager.SharePopListener {

        final ShareAction action;

        ShareCallback(ShareAction action) {
            this.action = action;
        }

        @Override
        public void onJubaoClick(String uid, String userName, String  productId, int type) {//举报
            // Starts FindInformActivity with the uid and nickname from the popup and is_comment
            // set to true; productId and type are not passed on.
            Intent intent = new Intent(action.listener.adapter.context, FindInformActivity.class);
            intent.putExtra("uid",uid);
            intent.putExtra("nickname", userName); //nickname
            intent.putExtra("is_comment", true);
            action.listener.adapter.context.startActivity(intent);
        }

        @Override
        public void onCollectClick(String productId, int type) {
            // Makes the same add-or-remove choice as CollectAction, but the success handlers are
            // the Share variants built on this callback, so they reach the item through
            // callback.action.listener.
            if ("0".equals(action.listener.update.getIssc())) {
                UnivRequests.addCollectionBasic(action.listener.adapter.context, action.listener.update.getId(), "2",
                        new ShareCollectAddSuccess(this), action.listener.holder.moreIv);
            } else {
                UnivRequests.removeCollection(action.listener.adapter.context, action.listener.update.getId(), "2",
                        new ShareCollectRemoveSuccess(this), action.listener.holder.moreIv);
            }
        }

        @Override
        public void onTargetClick(SharePopTargetUi targetUi) {

        }
    }
}
