/*
 * Handles the more-operations menu for one reply row. Only onReport and onReply act; the dynamic
 * and comment slots are left empty. Holder, adapter, reply, position and topic id are fixed when
 * the listener is built.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.dialog.DeleteConfirmDialog;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;

/**
 * Menu actions for one reply row. Report hands the reply and the dialog to the adapter's listener;
 * delete asks for confirmation and then removes the reply through DeleteCommentCallback.
 */
class ReplyMoreOperateListener implements FindMoreOperateDialog.OperateListener {
    final ReplyItemHolder holder;
    final FindReplyAdapter adapter;
    final FindReplyListBean reply;
    final Context context;
    final int position;
    /**
     * Used only to pass to DeleteCommentCallback together with the adapter and position.
     */
    final String topicId;

    ReplyMoreOperateListener(ReplyItemHolder holder, FindReplyAdapter adapter, FindReplyListBean reply, Context context, int position, String topicId) {
        this.holder = holder;
        this.adapter = adapter;
        this.reply = reply;
        this.context = context;
        this.position = position;
        this.topicId = topicId;
    }

    @Override
    public void onReport() {
        // The adapter's moreDialog is passed along with the reply. Nothing happens when no
        // listener is set.
        if (adapter.listener != null) {
            adapter.listener.onAction(reply, adapter.moreDialog);
        }
    }

    @Override
    public void onDynamicAction() {
    }

    @Override
    public void onComment() {
    }

    @Override
    public void onReply() {
        // FindHttpApi.deleteDynamic is called with the reply's id only after the confirm click.
        // DeleteCommentCallback receives this listener, the adapter, the stored position and
        // topicId.
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(context, view -> FindHttpApi.deleteDynamic(context, reply.getId(),
                new DeleteCommentCallback(this, context, context, adapter, position, topicId)));
        // The popup closes on an outside tap or back press, and then no request is sent.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show();
    }
}
