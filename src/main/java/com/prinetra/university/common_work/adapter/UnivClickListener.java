package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Handles a tap on a whole row. The university is read from the holder at click time, so a
 * recycled view reports its current item. Nothing happens without a clickListener, but the click
 * is still tracked.
 */
class UnivClickListener implements View.OnClickListener {
    final UnivViewHolder holder;
    private ClickDebouncer clickGuard;

    UnivClickListener(UnivViewHolder holder) {
        this.holder = holder;
        clickGuard=new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(clickGuard.isValidClick(v)) {
            Univ univ = (Univ) holder.item.getData();

            if (holder.factory.adapter.clickListener != null) {
                holder.factory.adapter.clickListener.onClick(univ);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
