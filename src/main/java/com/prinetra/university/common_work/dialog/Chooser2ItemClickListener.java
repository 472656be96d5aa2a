/*
 * Handles a tap on one entry row of DialogListChooser2. A debounced tap stores the row's data as
 * the chooser's selectedMsg. It passes that entry and its index in msgs to posClickListener when
 * one is set, then closes the chooser.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Records the tapped entry, reports its index in msgs, then calls dismiss().
 */
class Chooser2ItemClickListener implements View.OnClickListener {
    final Chooser2ItemHolder holder;
    private ClickDebouncer clickThrottle;

    Chooser2ItemClickListener(Chooser2ItemHolder holder) {
        this.holder = holder;
        this.clickThrottle = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Taps the debouncer rejects skip selection and dismissal, but the tracking call below
        // still runs.
        if (clickThrottle.isValidClick(v)) {
            holder.factory.chooser.selectedMsg = (IShowMsg) holder.item.getData();
            if (holder.factory.chooser.posClickListener != null) {
                // The adapter's first item is the title row, so the first entry sits at position 1
                // and is reported as 0.
                holder.factory.chooser.posClickListener.onItemClick(holder.factory.chooser.selectedMsg,
                        holder.position - 1);
            }
            holder.factory.chooser.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
