/*
 * Runs when an administrator confirms the recall dialog: it calls the presenter's sendMessage with
 * the context, the current course guid and the message id, and hands the outcome to
 * AdminRecallCallback.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.university.component_live.bean.IMMsgBean;

class AdminRecallAction implements DialogAction {

    final AdminRecallClickListener clickListener;

    final View view;

    private final IMMsgBean bean;

    AdminRecallAction(AdminRecallClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
        // Reaches back through the click listener, long-click listener and binder to the item
        // bound at that moment; the cast assumes the item's data is an IMMsgBean.
        this.bean = (IMMsgBean) clickListener.longClickListener.binder.item.getData();
    }

    @Override
    public boolean action() {
        // The bean was taken when the dialog was created, not when it is confirmed.
        //调用后台接口撤回消息
        clickListener.longClickListener.binder.factory.fragment.presenter.sendMessage(view.getContext(),
                clickListener.longClickListener.binder.factory.fragment.lesson.getCourse_guid(), bean.getId(),
                new AdminRecallCallback(this, view.getContext(), bean));
        return true;
    }
}
