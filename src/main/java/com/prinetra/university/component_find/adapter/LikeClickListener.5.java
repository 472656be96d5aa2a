package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click handler for the like button. It needs no popup or index because its results update the
 * holder's views directly.
 */
class LikeClickListener implements View.OnClickListener {

    final UpdateRecyclerAdapter adapter;
    final Update update;
    final UpdateRecyclerAdapter.ViewHolder holder;
private ClickDebouncer clickGuard;


LikeClickListener(UpdateRecyclerAdapter adapter, Update update, UpdateRecyclerAdapter.ViewHolder holder) {
this.adapter = adapter;
this.update = update;
this.holder = holder;
// Each listener has its own debouncer, so fast taps are filtered per row.
clickGuard = new ClickDebouncer();
}

@Override
@SensorsDataInstrumented
public void onClick(View v) {
    // LikeAction runs behind a login check. Tracking below runs even for rejected taps.
    if (clickGuard.isValidClick(v)) {
SingleCall.getDefault()
        .addCallbackFirst(new LikeAction(this))
        .appendCondition(new LoginCheck(adapter.context))
        .proceed();
}
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
}
}
