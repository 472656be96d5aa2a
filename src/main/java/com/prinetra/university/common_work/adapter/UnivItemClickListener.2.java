package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * One debouncer per row view. The Univ is read from the holder when the click happens, so a
 * recycled view reports the school it currently shows.
 */
class UnivItemClickListener implements View.OnClickListener {
    private ClickDebouncer clickGuard;

    final UnivViewHolder holder;

    UnivItemClickListener(UnivViewHolder holder) {
        this.holder = holder;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            Univ univ = ((Univ) holder.item.getData());
            // With no listener set the click is ignored, but it is still tracked.
            if (holder.factory.adapter.onItemClickListener != null) {
                holder.factory.adapter.onItemClickListener.onClick(univ);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
