/*
 * Click handler for the collect control in one UpdateAdapter row. It holds that row's adapter,
 * position, post, row view, popup and view holder for the whole chain. A click that passes the
 * debouncer queues a CollectCall behind a LoginCheck in the shared SingleCall. That call then
 * reaches CollectAddAction or CollectRemoveAction, which read these fields back.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CollectClickListener implements View.OnClickListener {
    final UpdateAdapter adapter;
    final int position;
    final Update update;
    final View view;
    final PopupWindow popupWindow;
    final UpdateAdapter.ViewHolder holder;
    private ClickDebouncer clickDebouncer;

    CollectClickListener(UpdateAdapter adapter, int position, Update update, View view, PopupWindow popupWindow, UpdateAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.update = update;
        this.view = view;
        this.popupWindow = popupWindow;
        this.holder = holder;
        this.clickDebouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickDebouncer.isValidClick(v)) {
            SingleCall.getDefault().addCallbackFirst(new CollectCall(this)).appendCondition(new LoginCheck(adapter.context)).proceed();
        }
        // The click is reported to tracking whether or not the debouncer let it through.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
