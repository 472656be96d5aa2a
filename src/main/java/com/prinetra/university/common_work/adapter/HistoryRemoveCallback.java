/*
 * Handles success of the history-removal request: it posts a HistoryVideoBus event, which carries
 * no video id, and shows a toast.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;

import com.prinetra.university.bean.EventBusEvent.HistoryVideoBus;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class HistoryRemoveCallback extends SimpleCallback<RaiseBaseBean<Object>> {
    final HistoryRemoveAction removeAction;

    HistoryRemoveCallback(HistoryRemoveAction action, Context context) {
        super(context);
        removeAction = action;
    }

    @Override
    public void onSimpleSuccess(Response<RaiseBaseBean<Object>> response) {
        // The base handler runs first; server errors are left to SimpleCallback's defaults, since
        // showErrorFromServer is not overridden here.
        super.onSimpleSuccess(response);
        EventBus.getDefault().post(new HistoryVideoBus());
        ToastUtils.showStyle1Toast("移除成功");
    }
}
