package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click handler for the collect entry of a row popup. position is kept for logging and index for
 * the row refresh; nothing checks them against each other.
 */
class CollectClickListener implements View.OnClickListener {

    final UpdateRecyclerAdapter adapter;
    final int position;
    final Update update;
    final int index;
    final PopupWindow window;
    final UpdateRecyclerAdapter.ViewHolder holder;
private ClickDebouncer clickGuard;


CollectClickListener(UpdateRecyclerAdapter adapter, int position, Update update, int index,PopupWindow window, UpdateRecyclerAdapter.ViewHolder holder) {
this.adapter = adapter;
this.position = position;
this.update = update;
this.index = index;
this.window = window;
this.holder = holder;
// Each listener has its own debouncer, so fast taps are filtered per row, not across the list.
clickGuard = new ClickDebouncer();
}

@Override
@SensorsDataInstrumented
public void onClick(View v) {
    // A rejected tap does nothing, but the tracking call below still runs for it.
    if (clickGuard.isValidClick(v)) {
// CollectAction is queued behind a login check, and proceed starts the chain.
SingleCall.getDefault()
        .addCallbackFirst(new CollectAction(this))
        .appendCondition(new LoginCheck(adapter.context))
        .proceed();
}
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
}
}
