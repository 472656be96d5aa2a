/*
 * Connects the eight view fields of the comment row holder to views in its inflated layout and
 * later releases them. The constructor looks each view up by id and type and stores it in the
 * holder; unbind clears the same fields and drops the holder reference, so it may run only once.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class FindUpdateCommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  private FindUpdateCommentAdapter.CommentHolder target;

  @UiThread
  public FindUpdateCommentAdapter$CommentHolder_ViewBinding(FindUpdateCommentAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class; the string names the field in that error.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.likeTv, "field 'mTvLike'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvImg'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentList'", LinearLayout.class);
    target.mBtnInput = Utils.findRequiredViewAsType(source, R.id.btn_input_comment, "field 'mBtnInput'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUpdateCommentAdapter.CommentHolder target = this.target;
    // A second unbind call fails here because the first one already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvName = null;
    target.mTvReply = null;
    target.mTvLike = null;
    target.mIvImg = null;
    target.mTvContent = null;
    target.mCommentList = null;
    target.mBtnInput = null;
  }
}
