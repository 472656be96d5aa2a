package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click handler for UnivHighlightAdapter rows. It reads viewHolder.item at click time, so one
 * instance serves every rebind of its row.
 */
class ItemClickListener implements View.OnClickListener {

    private ClickDebouncer debouncer;
    final UnivViewHolder viewHolder;

    ItemClickListener(UnivViewHolder viewHolder) {
        debouncer = new ClickDebouncer();
        this.viewHolder = viewHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (debouncer.isValidClick(view)) {
            Univ data = (Univ) viewHolder.item.getData();
            // With no clickListener set, the tap is only tracked.
            if (viewHolder.itemFactory.adapter.clickListener != null) {
                viewHolder.itemFactory.adapter.clickListener.onClick(data);
            }
        }
        // Runs on every click, even ones the debouncer filters out.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
