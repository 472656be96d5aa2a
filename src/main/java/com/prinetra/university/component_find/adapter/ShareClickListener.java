/*
 * Click handler for the share control of one UpdateAdapter row. It carries the row's adapter,
 * post, position, view, popup and holder down to ShareCall, ShareCallback and the share collect
 * steps. A debounced click shows a toast when MjMsg.isBkdx() is true and the post's canShare() is
 * false. Otherwise it queues a ShareCall behind a LoginCheck in the shared SingleCall.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ShareClickListener implements View.OnClickListener {
    final UpdateAdapter adapter;
    final Update update;
    final int position;
    final View view;
    final PopupWindow popupWindow;
    final UpdateAdapter.ViewHolder holder;
    private ClickDebouncer clickDebouncer;

    ShareClickListener(UpdateAdapter adapter, Update update, int position, View view, PopupWindow popupWindow, UpdateAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.update = update;
        this.position = position;
        this.view = view;
        this.popupWindow = popupWindow;
        this.holder = holder;
        this.clickDebouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        if (clickDebouncer.isValidClick(v)) {
            // Sharing is held back while the post is still under review
            if (MjMsg.isBkdx() && !update.canShare()) {
                ToastUtils.showStyle3Toast("内容审核中，请稍后再转发",0);
            } else {
                // The clicked view v, not the stored row view, is handed to ShareCall and on to
                // the share request.
                SingleCall.getDefault().addCallbackFirst(new ShareCall(this,v)).appendCondition(new LoginCheck(adapter.context)).proceed();
            }
        }
        // Tracking is reported for every click, including those the debouncer drops.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
