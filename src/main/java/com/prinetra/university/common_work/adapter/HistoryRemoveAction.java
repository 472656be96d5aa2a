/*
 * Removes a video from the watch history: action() reads the row's RaiseVideo and sends the
 * request directly, without the profile lookup that the collection path makes.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.action.ApiRequests;

class HistoryRemoveAction extends ActionWithResult {
    final RemoveDialogClickListener listener;
    final View view;

    HistoryRemoveAction(RemoveDialogClickListener clickListener, View v) {
        listener = clickListener;
        view = v;
    }

    @Override
    public boolean action() {
        RaiseVideo video = (RaiseVideo) listener.holder.item.getData();
        // This path keys the request on the play id, while the collection path uses the video id.
        ApiRequests.getRaiseById(view.getContext(), video.getPlayId(), new HistoryRemoveCallback(this, view.getContext()));
        return true;
    }
}
