/*
 * Handles a tap on the 禁言 popup entry by asking for confirmation in a simple dialog; confirming
 * runs ForbidConfirmAction. Taps the ClickDebouncer rejects open nothing but are still tracked.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.university.common_work.util.DialogUtils2;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ForbidConfirmClickListener implements ClickCallback {

    /**
     * Link back to the target member's bean and to the member view whose context the dialog uses.
     */
    final ForbidStatusCallback statusCallback;

    private ClickDebouncer clickGuard;

    ForbidConfirmClickListener(ForbidStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            DialogUtils2.showSimpleDialog(statusCallback.view.getContext(), null, "确定禁言该用户?",
                    new ForbidConfirmAction(this, v), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
