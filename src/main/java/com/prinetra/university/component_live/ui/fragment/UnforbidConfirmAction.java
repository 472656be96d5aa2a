/*
 * Runs when the unmute dialog is confirmed: calls setRoomStatus with false for the sender of the
 * long-pressed message in the current course, then UnforbidSuccessCallback notifies that user.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.baselibrary.utils.temp.DialogAction;

class UnforbidConfirmAction implements DialogAction {

    final UnforbidConfirmClickListener clickListener;

    final View view;

    UnforbidConfirmAction(UnforbidConfirmClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public boolean action() {
        //发起请求
        clickListener.statusCallback.longClickListener.binder.factory.fragment.presenter.setRoomStatus(view.getContext(),
                clickListener.statusCallback.bean.getFrom(), clickListener.statusCallback.longClickListener.binder.factory.fragment.lesson
                        .getCourse_guid(),
                false, new UnforbidSuccessCallback(this, view.getContext()));
        return true;
    }
}
