/*
 * Starts removing a video from the collection list: action() reads the row's RaiseVideo, asks
 * UserInstance for the user profile, and hands both to CollectRemoveCaller, which sends the
 * request.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.userinfo.UserInstance;

class CollectRemoveAction extends ActionWithResult {
    final RemoveDialogClickListener listener;
    final View view;

    CollectRemoveAction(RemoveDialogClickListener clickListener, View v) {
        listener = clickListener;
        view = v;
    }

    @Override
    public boolean action() {
        RaiseVideo video = (RaiseVideo) listener.holder.item.getData();
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException.
        UserInstance.getInstance().getProfileByWork((FragmentActivity) view.getContext(), new CollectRemoveCaller(this, video));
        return true;
    }
}
