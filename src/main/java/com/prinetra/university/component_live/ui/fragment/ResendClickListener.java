/*
 * Resends the user's own message when its resend control is tapped: marks the bound bean as
 * SENDING, refreshes that row, then hands the same bean to the chat client's dispatchMessage with
 * false.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ResendClickListener implements ClickCallback {

    final MessageItemHolder holder;

    private ClickDebouncer clickGuard;

    ResendClickListener(MessageItemHolder holder) {
        this.holder = holder;
        this.clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            // The position is found by searching holder.items for the bound item at tap time; if
            // the item is absent, indexOf returns -1.
            int position = holder.items.indexOf(holder.item);
            IMMsgBean bean = (IMMsgBean) holder.item.getData();
            bean.setStatus(IMMsgBean.STATUS.SENDING);
            // Status is set and the row refreshed before dispatching, so the row is redrawn as
            // SENDING first.
            holder.adapter.notifyItemChanged(position);
            holder.factory.fragment.presenter.getChatClient().dispatchMessage(bean, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
