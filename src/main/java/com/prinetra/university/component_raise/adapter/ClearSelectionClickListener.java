/*
 * Handles taps on the remove overlay's container by clearing the adapter-wide selection, which
 * hides the remove icon again once the list rebinds.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClearSelectionClickListener implements View.OnClickListener {
    final PracticeViewHolder holder;
    private ClickDebouncer debouncer;

    ClearSelectionClickListener(PracticeViewHolder holder) {
        this.holder = holder;
        this.debouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (debouncer.isValidClick(v)) {
            // -1 matches no row position, so every row's prepare passes false to showRemoveIcon;
            // the whole list is refreshed because only the selected index is stored, not which row
            // showed the icon.
            holder.factory.adapter.selectedPosition = -1;
            holder.factory.adapter.notifyDataSetChanged();
        }
        // Analytics tracking runs on every tap, including taps the debouncer rejects.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
