/*
 * Handles a tap on the follow button of a plain-style row whose wdgz is not "1". It asks
 * UnivRequests.followItem to follow that row's user and hands it a FollowPlainAction for success.
 * The debouncer filters repeated taps, but the analytics call runs on every tap.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.component_find.bean.Ff;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FollowPlainOnClick implements View.OnClickListener {
    final FfAdapter adapter;
    final Ff ff;
    /**
     * This is the row index at bind time, and FollowPlainAction writes the item back at this
     * index.
     */
    final int position;
    private ClickDebouncer clickGuard;

    FollowPlainOnClick(FfAdapter adapter, Ff ff, int position) {
        this.adapter = adapter;
        this.ff = ff;
        this.position = position;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A new listener, and so a new debouncer, is made on each bind.
        if (clickGuard.isValidClick(v)) {
            UnivRequests.followItem(adapter.context, ff.getUid(), new FollowPlainAction(this));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
