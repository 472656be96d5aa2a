/*
 * Handles the server reply to deleting a comment. On success it shows a toast, closes the
 * adapter's comment menu, removes the row at the position captured when this callback was built
 * and redraws the list. Only after the row is removed does it fire the list-empty hook, post a
 * comment-count event and send two update notices keyed by the comment's dynamics id.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindCommentListBean;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateCommentNumEvent;
import com.prinetra.university.component_find.d0.FindActionHelper;

import org.greenrobot.eventbus.EventBus;

class CommentDeleteCallback extends SimpleCallback<BaseBean<String>> {
    final  CommentOperateCallback parentListener;

    final Context context;
    final  FindCommentAdapter adapter;
    final  int position;
     final FindCommentListBean comment;

    /**
     * The two contexts are kept apart: baseContext only reaches SimpleCallback, while context
     * drives the toast and the update notices.
     */
    CommentDeleteCallback(CommentOperateCallback parentListener, Context baseContext,Context context, FindCommentAdapter adapter, int position, FindCommentListBean comment) {
            super(baseContext);
            this.parentListener = parentListener;
            this.context = context;
            this.adapter = adapter;
            this.position = position;
            this.comment=comment;
        }

    @Override
        public void onSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
           DialogWarming2 dialogWarming2=new DialogWarming2(context,"删除成功", R.drawable.find_toast_icon_success);
            new com.lxj.xpopup.XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asCustom(dialogWarming2)
                    .show();
            // Relies on commentDialog having been set by the comment menu that started this
            // delete; it is not null-checked here.
            adapter.commentDialog.dismiss();
            // Removal is by the index captured at construction, not by looking up the comment bean
            // in the list.
            adapter.getItems().remove(position);
            adapter.notifyDataSetChanged();
            // The size check runs after removal, so deleting the last comment (size 1 to 0) fires
            // onListEmpty once; with a null actionListener it is skipped.
            if (adapter.getItems().size() == 0 && adapter.actionListener != null) {
                adapter.actionListener.onListEmpty();
            }
            EventBus.getDefault().post(new FindUpdateCommentNumEvent());
            FindActionHelper.postDynamicUpdate(context,comment.getDynamics_id());
            FindActionHelper.postClockInDetailUpdate(context,comment.getDynamics_id(),"comment");

        }
    }
