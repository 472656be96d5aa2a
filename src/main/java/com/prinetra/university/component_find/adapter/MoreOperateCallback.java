/*
 * Handles the more-operations menu for one feed dynamic, using the holder, adapter, bean and row
 * position captured at construction. Only onReport and onDynamicAction act; the comment and reply
 * slots are empty.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.component_find.dialog.DeleteConfirmDialog;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;

/**
 * Menu actions for one dynamic of the feed. Report goes to the adapter's listener, whose screen
 * opens the report form; delete asks for confirmation and then removes the dynamic through
 * DeleteDynamicCallback.
 */
class MoreOperateCallback implements FindMoreOperateDialog.OperateListener {
    final FindDynamicAdapter.DynamicViewHolder holder;
    final FindDynamicAdapter adapter;
    final FindDynamicBean dynamic;
    final Context context;
    /**
     * Row index as it was when the menu was built, passed unchanged to DeleteDynamicCallback.
     */
    final int position;

    MoreOperateCallback(FindDynamicAdapter.DynamicViewHolder holder, FindDynamicAdapter adapter, FindDynamicBean dynamic, Context context, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.dynamic = dynamic;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onReport() {
        // Without a listener on the adapter, report does nothing.
        if (adapter.listener != null) {
            adapter.listener.onCommentClick(dynamic);
        }
    }

    @Override
    public void onDynamicAction() {
        // ApiRequests.postDynamicsId runs only from the confirm click, with this dynamic's id. Its
        // result goes to DeleteDynamicCallback, which also receives the adapter and the stored
        // position.
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(context, view -> ApiRequests.postDynamicsId(context, dynamic.getId(),
                new DeleteDynamicCallback(this, context, adapter, position, context, dynamic)));
        // Closing the popup by an outside tap or back press skips the request entirely.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onComment() {
    }

    @Override
    public void onReply() {
    }
}
