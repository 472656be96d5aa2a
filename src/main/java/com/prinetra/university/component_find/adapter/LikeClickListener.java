/*
 * Handles a tap on a comment's like button. After a debounced click it puts a LikeTask first in
 * the shared SingleCall chain behind a login check, so the like or unlike request is sent only
 * once the user is logged in. It keeps the adapter, comment and holder that the task and its
 * callbacks read and update.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.bean.Comment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LikeClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final Comment comment;
    final CommentAdapter.ViewHolder holder;
    /**
     * CommentAdapter builds a new listener on every getView, so each rebind of a row starts with a
     * fresh debouncer.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    LikeClickListener(CommentAdapter adapter, Comment comment, CommentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            SingleCall.getDefault().addCallbackFirst(new LikeTask(this))
                    .appendCondition(new LoginCheck((Activity) adapter.context))
                    .proceed();
        }
        // Analytics tracking runs for every click, including clicks the debouncer rejects.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
