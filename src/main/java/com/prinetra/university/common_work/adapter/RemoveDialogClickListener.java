/*
 * Opens a cancel/confirm dialog for the tapped row's remove icon. The factory's isHistory flag
 * picks the history or collection wording and the matching removal action.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RemoveDialogClickListener implements View.OnClickListener {
    final RaiseVideoItemHolder holder;
    private ClickDebouncer clickGuard;

    RemoveDialogClickListener(RaiseVideoItemHolder container) {
        this.holder = container;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            if (holder.factory.isHistory) {
                // Each action keeps this listener, to reach the row's item, and the tapped view,
                // for its context.
                DialogUtils.showCancelConfirm(v.getContext(), null, "确定从历史记录中移除？", new HistoryRemoveAction(this, v), null);
            } else {
                DialogUtils.showCancelConfirm(v.getContext(), null, "确定从收藏中移除？", new CollectRemoveAction(this, v), null);
            }
        }
        // Tracking runs whether or not the click passed the debouncer.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
