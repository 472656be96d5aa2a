/*
 * Opens the person center for a reply's uid when the nickname is tapped, ignoring repeated taps
 * that the debouncer rejects.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 昵称点击监听器
class ReplyNicknameClickListener implements View.OnClickListener {
    /**
     * A new listener, and so a new debouncer, is made on each bind, so debounce state does not
     * survive a rebind.
     */
    private ClickDebouncer clickGuard;
    final ReplyItemHolder holder;
    final FindReplyListBean reply;

    ReplyNicknameClickListener(ReplyItemHolder replyItemHolder, FindReplyListBean reply) {
        this.holder = replyItemHolder;
        this.reply = reply;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The context comes from the holder's current binding at tap time.
        if (clickGuard.isValidClick(v)) {
            // 获取该条评论的UID，传递给PersonCenter
            ActivityUtils.startActivity(FindPersonCenterActivity.createIntent(
                    new Intent(
                            holder.binding.getRoot().getContext(),
                            FindPersonCenterActivity.class
                    ), reply.getUid()
            ));
        }
        // Tracks every tap, including the ones the debouncer drops.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
