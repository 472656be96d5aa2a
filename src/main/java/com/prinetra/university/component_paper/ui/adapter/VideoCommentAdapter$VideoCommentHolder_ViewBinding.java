/*
 * Wires the seven view fields of a VideoCommentAdapter.VideoCommentHolder to views in a comment
 * row, and releases them again. The constructor must run first and looks up each view by id under
 * the row's root. unbind then clears the holder's fields and this object's reference, and it can
 * run only once.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class VideoCommentAdapter$VideoCommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private VideoCommentAdapter.VideoCommentHolder target;

  @UiThread
  public VideoCommentAdapter$VideoCommentHolder_ViewBinding(VideoCommentAdapter.VideoCommentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message includes the quoted field name. A layout change therefore shows up when the row
    // is created rather than at first use.
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentList'", LinearLayout.class);
    target.mBtnInput = Utils.findRequiredViewAsType(source, R.id.btn_input_comment, "field 'mBtnInput'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvImg'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentAdapter.VideoCommentHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentList = null;
    target.mBtnInput = null;
    target.mTvReply = null;
    target.mTvTime = null;
    target.mIvImg = null;
    target.mTvContent = null;
    target.mTvName = null;
  }
}
