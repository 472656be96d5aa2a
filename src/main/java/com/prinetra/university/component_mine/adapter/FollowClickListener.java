/*
 * Sends a follow request for one message's sender when the follow button is tapped. Each tap first
 * passes this listener's own ClickDebouncer. UnivRequests.followItem then gets the uid and a
 * FollowCallback built from this listener, which later reads adapter and msg to update the row.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.component_mine.bean.Msg;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FollowClickListener implements View.OnClickListener {
    final MsgAdapter adapter;
    final Msg msg;
    final int position;
    private ClickDebouncer clickFilter;
    FollowClickListener(MsgAdapter adapter, Msg msg, int position){
        this.adapter=adapter;
        this.msg=msg;
        this.position=position;
        this.clickFilter=new ClickDebouncer();
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickFilter.isValidClick(v)) {
            UnivRequests.followItem(adapter.context, msg.getUid(), new FollowCallback(this));
        }
        // Tracking runs on every tap, including taps the debouncer drops.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
