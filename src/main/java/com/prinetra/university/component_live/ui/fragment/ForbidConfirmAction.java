/*
 * Runs when the 禁言 (mute) dialog is confirmed: calls setRoomStatus with true for the sender of the
 * long-pressed message in the current course, and passes the result to ForbidSuccessCallback.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.baselibrary.utils.temp.DialogAction;

class ForbidConfirmAction implements DialogAction {

    final ForbidConfirmClickListener clickListener;

    final View view;

    ForbidConfirmAction(ForbidConfirmClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public boolean action() {
        //发起请求
        clickListener.statusCallback.longClickListener.binder.factory.fragment.presenter.setRoomStatus(view.getContext(),
                clickListener.statusCallback.bean.getFrom(), clickListener.statusCallback.longClickListener.binder.factory.fragment.lesson
                        .getCourse_guid(),
                true, new ForbidSuccessCallback(this, view.getContext()));
        return true;
    }
}
