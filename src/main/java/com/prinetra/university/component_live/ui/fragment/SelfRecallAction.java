package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.presenter.LiveChatPresenter;

/**
 * Confirm-dialog action that asks the server to recall the holder's current message for this
 * lesson's course guid.
 */
class SelfRecallAction implements DialogAction {

    final SelfRecallClickListener clickListener;

    final View view;

    SelfRecallAction(SelfRecallClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public boolean action() {
        // The bean is taken when the dialog is confirmed, not when the popup opened.
        IMMsgBean bean = (IMMsgBean) clickListener.longClickListener.holder.item.getData();
        ((LiveChatPresenter) clickListener.longClickListener.holder.factory.fragment.presenter).sendMessage(view.getContext(),
                clickListener.longClickListener.holder.factory.fragment.lesson.getCourse_guid(), bean.getId(),
                new SelfRecallCallback(this, view.getContext(), bean));
        // Always true; the result comes back through SelfRecallCallback.
        return true;
    }
}
