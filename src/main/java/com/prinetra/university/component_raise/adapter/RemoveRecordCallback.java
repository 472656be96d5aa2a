/*
 * Handles the response to the request ConfirmRemoveAction sends. On success, it posts a
 * HistoryPracticeBus event on the default EventBus so that any subscriber can react, then shows a
 * removed-successfully toast.
 */
package com.prinetra.university.component_raise.adapter;

import android.content.Context;

import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_raise.bean.bus.HistoryPracticeBus;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class RemoveRecordCallback extends SimpleCallback<RaiseBaseBean<Object>> {
    final ConfirmRemoveAction action;

    RemoveRecordCallback(ConfirmRemoveAction action, Context context) {
        super(context);
        this.action = action;
    }

    @Override
    public void onSimpleSuccess(Response<RaiseBaseBean<Object>> body) {
        // The superclass handler runs first. Only success is overridden here, so failures get just
        // what SimpleCallback does.
        super.onSimpleSuccess(body);
        EventBus.getDefault().post(new HistoryPracticeBus());
        ToastUtils.showStyle1Toast("移除成功");
    }
}
