/*
 * Clears the long-press selection when the remove panel's container is tapped, with repeated taps
 * filtered by a ClickDebouncer.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DeselectClickListener implements View.OnClickListener {
    final RaiseVideoItemHolder holder;
    private ClickDebouncer clickGuard;

    DeselectClickListener(RaiseVideoItemHolder container) {
        this.holder = container;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (this.clickGuard.isValidClick(v)) {
            // -1 matches no bound position, so after the full refresh prepare hides the remove
            // panel on every row.
            holder.factory.adapter.selectedPosition = -1;
            holder.factory.adapter.notifyDataSetChanged();
        }
        // Click tracking runs whether or not the debouncer accepted the tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
