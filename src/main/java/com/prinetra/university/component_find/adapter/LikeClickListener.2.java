package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Built on each bind for one holder and one comment. It sends a like or unlike request behind a
 * login check.
 */
class LikeClickListener implements View.OnClickListener {

    final FindUpdateCommentAdapter.CommentHolder holder;

    final OneComment comment;

    private ClickDebouncer debouncer;

    LikeClickListener(FindUpdateCommentAdapter.CommentHolder holder, OneComment comment) {
        this.holder = holder;
        this.comment = comment;
        debouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Repeated taps within the debounce window send no request.
        if (debouncer.isValidClick(v)) {
            SingleCall.getDefault().addCallbackFirst(new LikeRequestCallback(this))
                    .appendCondition(new LoginCheck((Activity) holder.adapter.context))
                    .proceed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
