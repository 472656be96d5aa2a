/*
 * Listener for the share popup opened by ShareCall; it reads all row state from the
 * ShareClickListener behind that call. A report choice opens FindInformActivity with the given uid
 * and nickname and is_comment set to true. A target choice does nothing. A collect choice toggles
 * collection by the post's issc flag, with ShareCollectRemoveAction or ShareCollectAddAction as
 * the success step.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Intent;

import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.component_find.hp.FindInformActivity;

class ShareCallback implements ShareManager.SharePopListener {
    final ShareCall shareCall;

    ShareCallback(ShareCall shareCall) {
        this.shareCall = shareCall;
    }

    @Override
    public void onJubaoClick(String uid, String nickname, String id, int type) {
        // Only uid and nickname come from the arguments; id and type are not put into the intent.
        Intent intent = new Intent(shareCall.clickListener.adapter.context, FindInformActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("is_comment", true);
        shareCall.clickListener.adapter.context.startActivity(intent);
    }

    @Override
    public void onTargetClick(SharePopTargetUi target) {
    }

    @Override
    public void onCollectClick(String id, int type) {
        ShareClickListener clickListener = shareCall.clickListener;
        // Here "1" selects removal and anything else, null included, selects an add. This is the
        // reverse test of CollectCall, which adds only on "0".
        if ("1".equals(clickListener.update.getIssc())) {
            UnivRequests.removeCollection(clickListener.adapter.context, clickListener.update.getId(), "2", new ShareCollectRemoveAction(this), clickListener.holder.moreIv);
        } else {
            UnivRequests.addCollectionBasic(clickListener.adapter.context, clickListener.update.getId(), "2", new ShareCollectAddAction(this), clickListener.holder.moreIv);
        }
    }

}
