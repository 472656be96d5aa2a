/*
 * Opens an image preview when the user's own bubble is tapped and the bound message has type 1;
 * other types, and taps the ClickDebouncer rejects, only reach the analytics tracker. It mirrors
 * MemberClickListener but reaches the fragment through the MessageItemHolder.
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
class OpenMessageClickListener implements View.OnClickListener {

    final MessageItemHolder holder;

    private ClickDebouncer clickGuard;

    OpenMessageClickListener(MessageItemHolder holder) {
        this.holder = holder;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            // Read at tap time, so the bean is the one currently bound to the holder.
            IMMsgBean bean = (IMMsgBean) holder.item.getData();
            if (bean.getMsgType() == 1) {
                holder.factory.fragment.previewImage(bean);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
