/*
 * Handles taps on a major-name search row: a click that passes the debouncer reads the row's
 * MajorName and passes it to the adapter's item click listener, if one is set.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.MajorName;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MajorNameClickListener implements View.OnClickListener {

    private ClickDebouncer clickGuard;
    final MajorNameViewHolder viewHolder;

    MajorNameClickListener(MajorNameViewHolder vh) {
        viewHolder = vh;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            // The data is read from the holder's bound item at tap time, so a recycled row reports
            // the name it currently shows.
            MajorName majorNameBean = (MajorName) viewHolder.item.getData();
            if (viewHolder.factory.adapter.itemClickListener != null) {
                viewHolder.factory.adapter.itemClickListener.onClick(majorNameBean);
            }
        }
        // Tracking runs for every tap, including taps the debouncer rejects.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
