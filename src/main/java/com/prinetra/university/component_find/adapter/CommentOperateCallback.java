/*
 * Answers the four slots of the more-operations dialog for one comment row. Only onReport and
 * onComment act, while onDynamicAction and onReply do nothing, and everything they need is read
 * from the MoreClickListener passed in.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.dialog.DeleteConfirmDialog;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;

/**
 * Menu actions for one comment row. Report goes to the adapter's listener, which opens the report
 * screen; delete asks for confirmation and then removes the comment through CommentDeleteCallback.
 */
class CommentOperateCallback implements FindMoreOperateDialog.OperateListener {
    final FindCommentAdapter.CommentViewHolderFactory.CommentViewHolder.MoreClickListener listener;
    final Context context;

    CommentOperateCallback(FindCommentAdapter.CommentViewHolderFactory.CommentViewHolder.MoreClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onReport() {
        // The adapter is reached through the holder's factory. When no actionListener is set,
        // report does nothing.
        FindCommentAdapter adapter = listener.holder.factory.adapter;
        if (adapter.actionListener != null) {
            adapter.actionListener.onCommentClick(listener.bean);
        }
    }

    @Override
    public void onDynamicAction() {
    }

    @Override
    public void onComment() {
        // The delete request is sent only when the confirm click fires. Id, adapter, position and
        // bean are read from the listener at that moment and handed to CommentDeleteCallback.
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(context, view -> FindHttpApi.deleteDynamic(context, listener.bean.getId(),
                new CommentDeleteCallback(this, context, context, listener.holder.factory.adapter, listener.position, listener.bean)));
        // An outside tap or back press closes the popup without sending any request.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onReply() {
    }
}
