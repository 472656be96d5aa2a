/*
 * Wires the six views of a comment-detail row into the matching fields of a VideoCommentHolder and
 * clears them again. The constructor looks up each view by id in source and stores it on the
 * holder. unbind drops the holder reference first and then nulls every field, so it may run only
 * once per binding.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class FindUpdateCommentDetailAdapter$VideoCommentHolder_ViewBinding implements Unbinder {
  private FindUpdateCommentDetailAdapter.VideoCommentHolder target;

  @UiThread
  public FindUpdateCommentDetailAdapter$VideoCommentHolder_ViewBinding(
      FindUpdateCommentDetailAdapter.VideoCommentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.likeTv, "field 'mTvLike'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUpdateCommentDetailAdapter.VideoCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvReply = null;
    target.mTvLike = null;
    target.mIvImg = null;
  }
}
