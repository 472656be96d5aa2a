/*
 * When the unmute request succeeds, sends a custom chat message of type 9004 with the text 你被解除禁言
 * to the sender id of the bean that started the flow, mirroring ForbidSuccessCallback's type 9003
 * message.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.bean.IMCustomBean;
import com.lzy.okgo.model.Response;

/**
 * 取消禁言消息操作结果的回调
 */
class UnforbidSuccessCallback extends SimpleCallback<BaseBean<Void>> {

    final UnforbidConfirmAction action;

    UnforbidSuccessCallback(UnforbidConfirmAction action, Context context) {
        super(context);
        this.action = action;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);
        //发送自定义消息给此人
        action.clickListener.statusCallback.longClickListener.binder.factory.fragment.presenter
                .getChatClient().sendCustom(new IMCustomBean(9004,
                "你被解除禁言", action.clickListener.statusCallback.bean.getFrom(), null));
    }
}
