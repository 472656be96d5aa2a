/*
 * Handles a successful comment-delete response: shows a success popup, closes the adapter's
 * more-actions dialog, removes the deleted row and redraws the list, then posts a comment-count
 * event and asks FindActionHelper to refresh the dynamic and the check-in detail for that comment.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateCommentNumEvent;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class DeleteCommentCallback extends SimpleCallback<BaseBean<String>> {
    final ReplyMoreOperateListener owner;
    final Context context;
    final FindReplyAdapter adapter;
    final int position;
    final String commentId;

    /**
     * audioContext goes only to the superclass; context is the one used for the popup and the
     * update helpers.
     */
    DeleteCommentCallback(ReplyMoreOperateListener owner, Context audioContext, Context context, FindReplyAdapter adapter, int position, String commentId) {
        super(audioContext);
        this.owner = owner;
        this.context = context;
        this.adapter = adapter;
        this.position = position;
        this.commentId = commentId;
    }

    @Override
    public void onSuccess(Response<BaseBean<String>> response) {
        DialogWarming2 dialogWarming = new DialogWarming2(context, "删除成功", R.drawable.find_toast_icon_success);
        new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
                .hasShadowBg(Boolean.FALSE)
                .asCustom(dialogWarming)
                .show();
        adapter.moreDialog.dismiss();
        // position is the index captured when the callback was built, and remove(int) drops
        // whatever item sits at that index now.
        adapter.getItems().remove(position);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new FindUpdateCommentNumEvent());
        // bean 更新
        FindActionHelper.postDynamicUpdate(context, commentId);
        FindActionHelper.postClockInDetailUpdate(context, commentId, "comment");
    }
}
