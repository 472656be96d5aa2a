package com.prinetra.university.component_find.adapter;

import android.content.Intent;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.component_find.hp.FindInformActivity;

/**
 * Receives the share popup's actions for one row. Report opens FindInformActivity, and collect
 * toggles the row's collect state.
 */
class ShareCallback implements ShareManager.SharePopListener {

    final ShareAction action;

    ShareCallback(ShareAction action) {
        this.action = action;
    }

    @Override
    public void onJubaoClick(String uid, String userName, String  productId, int type) {//举报
        // The report screen gets the uid and name from the popup and is_comment set to true.
        // productId and type are not passed on.
        Intent intent = new Intent(action.listener.adapter.context, FindInformActivity.class);
        intent.putExtra("uid",uid);
        intent.putExtra("nickname", userName); //nickname
        intent.putExtra("is_comment", true);
        action.listener.adapter.context.startActivity(intent);
    }

    @Override
    public void onCollectClick(String productId, int type) {
        // Decides from the row's own issc, not from productId; only exactly "0" adds and anything
        // else removes.
        if ("0".equals(action.listener.update.getIssc())) {
            UnivRequests.addCollectionBasic(action.listener.adapter.context, action.listener.update.getId(), "2",
                    new ShareCollectAddSuccess(this), action.listener.holder.moreIv);
        } else {
            UnivRequests.removeCollection(action.listener.adapter.context, action.listener.update.getId(), "2",
                    new ShareCollectRemoveSuccess(this), action.listener.holder.moreIv);
        }
    }

    /**
     * A chosen share target needs no extra step here.
     */
    @Override
    public void onTargetClick(SharePopTargetUi targetUi) {

    }
}
