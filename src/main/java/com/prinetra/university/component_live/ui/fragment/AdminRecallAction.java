package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.presenter.LiveChatPresenter;

/**
 * Confirmed recall of the bound message by a permitted user; it makes the same request as
 * SelfRecallAction.
 */
class AdminRecallAction implements DialogAction {

    final AdminRecallClickListener clickListener;

    final View view;

    AdminRecallAction(AdminRecallClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public boolean action() {
        // The bean is taken at confirmation time from the binder's current item.
        IMMsgBean bean = (IMMsgBean) clickListener.longClickListener.binder.item.getData();
        //调用后台接口撤回消息
        ((LiveChatPresenter) clickListener.longClickListener.binder.factory.fragment.presenter).sendMessage(view.getContext(),
                clickListener.longClickListener.binder.factory.fragment.lesson.getCourse_guid(), bean.getId(),
                new AdminRecallCallback(this, view.getContext(), bean));
        // Always true; the result arrives through AdminRecallCallback.
        return true;
    }
}
