/*
 * Handles taps on a grid cell by toggling that cell's selection in the owning
 * SelectableGridAdapter, which it reaches through the holder's factory. A per-listener
 * ClickDebouncer drops rapid repeat taps, while the analytics tracking call runs for every click,
 * whether filtered or not.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GridItemClickListener implements View.OnClickListener {
    private ClickDebouncer clickGuard;

    final GridViewHolder holder;

    GridItemClickListener(GridViewHolder holder) {
        this.holder = holder;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            if (holder.factory.adapter.isSelected(holder.position)) {
                holder.factory.adapter.deselect(holder.position);
            } else {
                holder.factory.adapter.select(holder.position, true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
