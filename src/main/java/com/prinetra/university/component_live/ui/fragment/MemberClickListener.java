/*
 * Opens an image preview when a member's message bubble is tapped and the message type is 1; other
 * types, and taps the ClickDebouncer rejects, only reach the analytics tracker.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 点击查看图片
 */
class MemberClickListener implements View.OnClickListener {

    final MsgItemBinder binder;

    private ClickDebouncer clickGuard;

    MemberClickListener(MsgItemBinder binder) {
        this.binder = binder;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            // Read from the binder at tap time, so the bean is whatever row the binder holds now.
            IMMsgBean bean = (IMMsgBean) binder.item.getData();
            if (bean.getMsgType() == 1) {
                binder.factory.fragment.previewImage(bean);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
