/*
 * Handles clicks on UnivListAdapter rows. A click accepted by the debouncer registers
 * UnivItemClickAction with SingleCall, adds a LoginCheck on the view's context and calls proceed.
 * Every click, including rejected ones, is reported to the analytics tracker.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UnivItemClickListener implements View.OnClickListener {
    final UnivViewHolder holder;
    /**
     * One debouncer per listener, and a listener is made per row binding.
     */
    private ClickDebouncer debouncer;

    UnivItemClickListener(UnivViewHolder holder) {
        this.holder = holder;
        this.debouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (debouncer.isValidClick(v)) {
            SingleCall.getDefault()
                    .addCallbackFirst(new UnivItemClickAction(this))
                    .appendCondition(new LoginCheck(v.getContext()))
                    .proceed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
