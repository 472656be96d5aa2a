/*
 * Drives the taps inside one followed-teacher row. Taps pass through a per-listener debouncer and
 * are sent to actions by view id. The unfollow button opens a confirmation dialog that carries a
 * CancelFollowAction. Both the start-study area and the whole row open LiveAttentionDetailActivity
 * with the row's bean.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AttentionClickListener implements ClickCallback {

    final AttentionViewHolder viewHolder;

    final LiveMyAttentionBean bean;

    private ClickDebouncer clickHelper;

    AttentionClickListener(AttentionViewHolder viewHolder, LiveMyAttentionBean bean) {
        this.viewHolder = viewHolder;
        this.bean = bean;
        clickHelper = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (clickHelper.isValidClick(view)) {
            if (view.getId() == R.id.tv_cancel_collect) {
                // The CancelFollowAction holds this listener, so it can later reach the hosting
                // activity and this row's teacher guid.
                DialogUtils.showConfirmColor(viewHolder.factory.activity, "温馨提示", "确定取消关注吗", "否", "是", new CancelFollowAction(this), null, true);
            } else if (view.getId() == R.id.rl_start_study) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", bean);
                // This branch and the ll_item branch are identical, so either tap target opens the
                // same detail screen under the "DATA" key.
                viewHolder.factory.activity.gotoActivity(LiveAttentionDetailActivity.class, false, bundle);
            } else if (view.getId() == R.id.ll_item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", bean);
                viewHolder.factory.activity.gotoActivity(LiveAttentionDetailActivity.class, false, bundle);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
