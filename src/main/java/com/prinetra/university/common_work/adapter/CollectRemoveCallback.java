/*
 * Handles the result of the collection-removal request sent by CollectRemoveCaller. On success it
 * posts a RaiseVideoCollectEvent for the removed video and shows a toast; it never changes the
 * adapter itself.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.RaiseVideoCollectEvent;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class CollectRemoveCallback extends SimpleCallback<BaseBean<Void>> {
    final CollectRemoveCaller caller;

    CollectRemoveCallback(CollectRemoveCaller caller, Context context) {
        super(context);
        this.caller = caller;
    }

    @Override
    protected boolean showErrorFromServer() {
        return true;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);
        EventBus.getDefault().post(new RaiseVideoCollectEvent(caller.video.getId(), false));
        ToastUtils.showStyle1Toast("移除成功");
    }
}
