/*
 * Handles a successful admin recall request by sending a custom chat message of type 9005, with no
 * target, the recalled message id, and text naming the operator's role from manageRoleShow(). The
 * base SimpleCallback sees the response first.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.bean.IMCustomBean;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.lzy.okgo.model.Response;

/**
 * 管理员撤回消息操作结果的回调
 */
class AdminRecallCallback extends SimpleCallback<BaseBean<Void>> {

    final AdminRecallAction action;

    final IMMsgBean bean;

    /**
     * The bean comes from the action, so the id sent in the chat message is the same id passed to
     * the recall request.
     */
    AdminRecallCallback(AdminRecallAction action, Context context, IMMsgBean bean) {
        super(context);
        this.action = action;
        this.bean = bean;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);
        //发送撤回消息的自定义消息
        action.clickListener.longClickListener
                .binder.factory.fragment.presenter.getChatClient()
                .sendCustom(new IMCustomBean(9005, String.format("%s撤回一条消息", action.clickListener
                .longClickListener.binder.factory.fragment.presenter.lessonIm.getInfo().manageRoleShow()), null, bean.getId()));
    }
}
