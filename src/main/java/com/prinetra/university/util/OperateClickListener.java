/*
 * Handles clicks inside an operate-sheet row bound by OperateViewHolder. The choice button flips
 * its selected state, reports the row's IMOperateMoreBean to choiceListener and closes the bottom
 * sheet. A tap on the row body reports to itemListener and closes the sheet only when the item's
 * type has no choice. Listeners and dialog are reached through the holder's factory, and each
 * click first passes this listener's own ClickDebouncer.
 */
package com.prinetra.university.util;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IMOperateMoreBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 操作条目的点击监听
 */
class OperateClickListener implements ClickCallback {
    final OperateViewHolder viewHolder;
    private ClickDebouncer clickFilter = new ClickDebouncer();

    OperateClickListener(OperateViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View it) {
        if (clickFilter.isValidClick(it)) {
            // The row's data is cast to IMOperateMoreBean at click time.
            IMOperateMoreBean item = (IMOperateMoreBean) viewHolder.item.getData();
            int id = it.getId();
            if (id == R.id.btn_choice) {
                it.setSelected(!it.isSelected());
                viewHolder.factory.choiceListener.onClick(item);
                viewHolder.factory.dialog.dismiss();
            } else if (id == R.id.layout_item && !item.getType().isHasChoice()) {
                viewHolder.factory.itemListener.onClick(item);
                viewHolder.factory.dialog.dismiss();
            }
        }
        // Tracked whether or not the debouncer accepted the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);

    }
}
