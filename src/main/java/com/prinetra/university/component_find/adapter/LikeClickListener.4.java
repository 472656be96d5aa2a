package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Toggles the like on one post behind a login check. The success actions update likeTv directly
 * rather than rebinding the whole row.
 */
class LikeClickListener implements View.OnClickListener {
    final UpdateAdapter adapter;
    final Update update;
    final UpdateAdapter.ViewHolder holder;
    private ClickDebouncer clickDebouncer;

    LikeClickListener(UpdateAdapter adapter, Update update, UpdateAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.update = update;
        this.holder = holder;
        this.clickDebouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A click the debouncer rejects sends no request, but the tracking call below still runs
        // for every click.
        if (clickDebouncer.isValidClick(v)) {
            SingleCall.getDefault().addCallbackFirst(new LikeCall(this)).appendCondition(new LoginCheck(adapter.context)).proceed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
