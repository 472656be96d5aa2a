/*
 * After the server accepts the mute request, sends a custom chat message of type 9003 with the
 * text 你已被禁言, addressed to the sender id of the message bean that started the flow.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.bean.IMCustomBean;
import com.lzy.okgo.model.Response;

/**
 * 禁言消息操作结果的回调
 */
class ForbidSuccessCallback extends SimpleCallback<BaseBean<Void>> {

    /**
     * The path back through the click listener and status callback supplies both the presenter and
     * the target user id.
     */
    final ForbidConfirmAction action;

    ForbidSuccessCallback(ForbidConfirmAction action, Context context) {
        super(context);
        this.action = action;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);
        //发送自定义消息给此人
        action.clickListener.statusCallback.longClickListener.binder.factory.fragment.presenter
                .getChatClient().sendCustom(new IMCustomBean(9003,
                "你已被禁言", action.clickListener.statusCallback.bean.getFrom(), null));
    }
}
