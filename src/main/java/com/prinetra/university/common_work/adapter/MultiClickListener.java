/*
 * Handles taps on a grid cell by toggling that cell's selection in the owning MultiChoiceAdapter,
 * which it reaches through the holder and its factory.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MultiClickListener implements View.OnClickListener {
    final MultiViewHolder holder;
    private ClickDebouncer clickGuard;

    MultiClickListener(MultiViewHolder holder) {
        this.holder = holder;
        clickGuard=new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A tap the debouncer rejects changes nothing, but the analytics tracking call below still
        // runs for it.
        if(clickGuard.isValidClick(v)) {
            if (holder.factory.adapter.isSelected(holder.position)) {
                holder.factory.adapter.deselectItem(holder.position);
            } else {
                holder.factory.adapter.selectItem(holder.position, true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
