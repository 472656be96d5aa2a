/*
 * Handles a tap on the 撤回 popup entry for the user's own message by showing a confirm dialog whose
 * confirm button runs SelfRecallAction. The dialog takes its context from the tapped popup view.
 * Taps the ClickDebouncer rejects open nothing but are still tracked.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.university.common_work.util.DialogUtils2;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SelfRecallClickListener implements ClickCallback {

    final SelfRecallLongClickListener longClickListener;

    private ClickDebouncer clickGuard;

    SelfRecallClickListener(SelfRecallLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            DialogUtils2.showSimpleDialog(v.getContext(), null, "撤回该消息?", new SelfRecallAction(this, v), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
