/*
 * Handles a tap on the 撤回 entry of the admin popup by opening a confirm dialog whose confirm
 * action is an AdminRecallAction. Taps the ClickDebouncer rejects skip the dialog, but every tap,
 * accepted or not, is still passed to the analytics tracker.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.university.common_work.util.DialogUtils2;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AdminRecallClickListener implements ClickCallback {

    final AdminRecallLongClickListener longClickListener;

    /**
     * The long-pressed message view; the dialog takes its context from it, while the action gets
     * the tapped popup view.
     */
    final View view;

    private ClickDebouncer clickGuard;

    AdminRecallClickListener(AdminRecallLongClickListener longClickListener, View view) {
        this.longClickListener = longClickListener;
        this.view = view;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            DialogUtils2.showSimpleDialog(view.getContext(), null, "撤回该消息?", new AdminRecallAction(this, v), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
