/*
 * Runs when the user confirms recalling their own message: calls the presenter's sendMessage with
 * the course guid and message id, and passes the outcome to SelfRecallCallback. It parallels
 * AdminRecallAction but reaches the fragment through the MessageItemHolder.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.university.component_live.bean.IMMsgBean;

class SelfRecallAction implements DialogAction {

    final SelfRecallClickListener clickListener;

    final View view;

    private final IMMsgBean bean;

    SelfRecallAction(SelfRecallClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
        this.bean = (IMMsgBean) clickListener.longClickListener.holder.item.getData();
    }

    @Override
    public boolean action() {
        // The bean was taken when the dialog was created, not when it is confirmed.
        clickListener.longClickListener.holder.factory.fragment.presenter.sendMessage(view.getContext(),
                clickListener.longClickListener.holder.factory.fragment.lesson.getCourse_guid(), bean.getId(),
                new SelfRecallCallback(this, view.getContext(), bean));
        return true;
    }
}
