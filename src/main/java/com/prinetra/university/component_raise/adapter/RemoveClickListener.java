/*
 * Tapping the remove icon on a selected row shows a confirm/cancel dialog asking whether to remove
 * the record from history. Confirming runs ConfirmRemoveAction, which sends the request.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RemoveClickListener implements View.OnClickListener {
    final PracticeViewHolder holder;
    private ClickDebouncer debouncer;

    RemoveClickListener(PracticeViewHolder holder) {
        this.holder = holder;
        this.debouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (debouncer.isValidClick(v)) {
            // The dialog title and cancel action are null. The tapped view is handed to the action
            // so that it can take its context when the user confirms.
            DialogUtils.showConfirmCancel(v.getContext(), null, "确定从历史记录中移除？", new ConfirmRemoveAction(this, v), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
