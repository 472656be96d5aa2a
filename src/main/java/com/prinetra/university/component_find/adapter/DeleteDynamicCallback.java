/*
 * Handles a successful delete request for one dynamic shown in a FindDynamicAdapter. It closes the
 * adapter's "more" dialog if one exists and drops the item at the captured position. It then shows
 * a success popup and notifies the rest of the app. Those notices are two EventBus events, one
 * carrying the dynamic id and one carrying the topic id with false, plus a clock-in detail update
 * marked "delete".
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindDelDynamicEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicAddOrDelDynamicNumEvent;
import com.prinetra.university.component_find.d0.FindActionHelper;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class DeleteDynamicCallback extends SimpleCallback<BaseBean<String>> {
    final FindDynamicAdapter adapter;
    final int position;
    final Context context;
    final FindDynamicBean dynamic;

    /**
     * baseContext goes to SimpleCallback, while context is kept for the popup and the clock-in
     * notice.
     */
    DeleteDynamicCallback(MoreOperateCallback owner, Context baseContext, FindDynamicAdapter adapter, int position, Context context, FindDynamicBean dynamic) {
        super(baseContext);
        this.adapter = adapter;
        this.position = position;
        this.context = context;
        this.dynamic = dynamic;
    }

    @Override
    public void onSuccess(Response<BaseBean<String>> response) {
        //隐藏dialog
        if (adapter.moreDialog != null) {
            adapter.moreDialog.dismiss();
        }
        // The item is removed by the index captured when the callback was made, not looked up by
        // dynamic id.
        adapter.getItems().remove(position);
        // A full refresh is used because every row after the removed index shifts down by one.
        adapter.notifyDataSetChanged();
        DialogWarming2 dialogWarming2 = new DialogWarming2(context, "删除成功", R.drawable.find_toast_icon_success);
        // The toast can't be dismissed by an outside tap and shows no shadow, so it sits over the
        // list without dimming it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(dialogWarming2).show();
        EventBus.getDefault().post(new FindDelDynamicEvent(dynamic.getId()));
        EventBus.getDefault().post(new FindTopicAddOrDelDynamicNumEvent(dynamic.getTopic_id(), false));
        FindActionHelper.postClockInDetailUpdate(context, dynamic.getId(), "delete");
    }
}
