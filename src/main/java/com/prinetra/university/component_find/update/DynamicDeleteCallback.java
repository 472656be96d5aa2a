/*
 * Handles a successful delete request for the dynamic open in FindDynamicDetailActivity, reaching
 * the activity through the DynamicDetailMoreListener that created it. It closes the
 * more-operations dialog and shows a success popup. Only when that popup's click handler fires
 * does it post the deletion and finish the screen.
 */
package com.prinetra.university.component_find.update;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindDelDynamicEvent;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class DynamicDeleteCallback extends SimpleCallback<BaseBean<String>> {
    final DynamicDetailMoreListener parent;

    DynamicDeleteCallback(DynamicDetailMoreListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Response<BaseBean<String>> response) {
        // The dialog field is checked for null before dismissing.
        if (parent.activity.moreOperateDialog != null) {
            parent.activity.moreOperateDialog.dismiss();
        }
        // The message reads "deleted successfully".
        DialogWarming2 dialog = new DialogWarming2(parent.activity.activity, "删除成功", R.drawable.find_toast_icon_success);
        dialog.setAdapterClick(view -> {
            // The event carries the dynamic id and a source tag on the default EventBus; then the
            // clock-in helper receives a "delete" action for the same id, and finishPost runs
            // last.
            FindDelDynamicEvent delDynamicEvent = new FindDelDynamicEvent(parent.activity.dynamicId);
            delDynamicEvent.setSource("FIND_DYNAMIC_DETAIL_ACTIVITY");
            EventBus.getDefault().post(delDynamicEvent);
            FindActionHelper.postClockInDetailUpdate(parent.activity.activity, parent.activity.dynamicId, "delete");
            parent.activity.finishPost();
        });
        new XPopup.Builder(parent.activity.activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(dialog)
                .show();
    }
}
