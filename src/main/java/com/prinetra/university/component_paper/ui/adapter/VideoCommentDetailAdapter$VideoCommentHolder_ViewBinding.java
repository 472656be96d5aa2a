/*
 * Connects the six view fields of a VideoCommentDetailAdapter.VideoCommentHolder to the views in a
 * reply row, and clears them on unbind. The constructor must come first. unbind may be called
 * once, and after that it throws.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class VideoCommentDetailAdapter$VideoCommentHolder_ViewBinding implements Unbinder {
  private VideoCommentDetailAdapter.VideoCommentHolder target;

  @UiThread
  public VideoCommentDetailAdapter$VideoCommentHolder_ViewBinding(
      VideoCommentDetailAdapter.VideoCommentHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field name, so
    // layout mismatches fail when the row is built.
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // mTvPoint is looked up as an ImageView, matching its declared type in the holder.
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentDetailAdapter.VideoCommentHolder target = this.target;
    // Guards against a second unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReply = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvPoint = null;
    target.mIvHead = null;
  }
}
