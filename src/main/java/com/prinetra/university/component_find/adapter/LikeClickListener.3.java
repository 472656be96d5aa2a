package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.adapter.FindUpdateCommentDetailAdapter.VideoCommentHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 第二条评论点赞
 */
class LikeClickListener implements View.OnClickListener {
    /**
     * The reply whose like state and count are read and changed by the request callbacks.
     */
    final DetailComment comment;
    private ClickDebouncer debouncer;
    final VideoCommentHolder holder;

    LikeClickListener(VideoCommentHolder holder, DetailComment comment) {
        this.holder = holder;
        this.comment = comment;
        debouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (debouncer.isValidClick(v)) {
            // The like request is registered as the callback, with a login check added as its
            // condition.
            SingleCall.getDefault()
                .addCallbackFirst(new LikeAction(this))
                .appendCondition(new LoginCheck((Activity) holder.adapter.context))
                .proceed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
