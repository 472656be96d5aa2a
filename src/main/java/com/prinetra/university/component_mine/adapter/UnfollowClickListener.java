/*
 * Sends an unfollow request for one message's sender when the button is tapped. Each tap first
 * passes this listener's own ClickDebouncer. UnivRequests.unfollowItem then gets the uid and an
 * UnfollowCallback built from this listener, which later reads adapter and msg to update the row.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.component_mine.bean.Msg;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UnfollowClickListener implements View.OnClickListener {
    final MsgAdapter adapter;
    final Msg msg;
    final int position;
    private ClickDebouncer clickFilter;
    UnfollowClickListener(MsgAdapter adapter,Msg msg,int position){
        this.adapter=adapter;
        this.msg=msg;
        this.position=position;
        this.clickFilter=new ClickDebouncer();
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickFilter.isValidClick(v)) {
            UnivRequests.unfollowItem(adapter.context, msg.getUid(), new UnfollowCallback(this));
        }
        // Tracking runs on every tap, including taps the debouncer drops.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
