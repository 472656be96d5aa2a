/*
 * Handles a tap on one row of DialogListChooser and reaches the dialog through the holder's
 * factory. A rejected tap is only tracked. An accepted tap selects the entry, reports it and
 * closes the dialog, in that order.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Per-row click handler. It records the tapped entry as selectedMsg, reports it with its adapter
 * position, then calls dismiss().
 */
class ItemClickListener implements View.OnClickListener {
    /**
     * Read at click time, so the handler uses whatever item and position the holder was last
     * prepared with.
     */
    final ItemHolder holder;
    private ClickDebouncer clickThrottle;

    ItemClickListener(ItemHolder holder) {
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
                // DialogListChooser has no header row, so the position is the entry's index in
                // msgs: the first row reports 0.
                holder.factory.chooser.posClickListener.onItemClick(holder.factory.chooser.selectedMsg,
                        holder.position);
            }
            holder.factory.chooser.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
