/*
 * Attaches the eight view fields of a VideoDetailAdapter.VideoHolder to the views in a video row,
 * including the confirm tip layout and its two buttons, and detaches them on unbind. Construction
 * must happen before unbind, and unbind can run only once.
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

public class VideoDetailAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.VideoHolder target;

  @UiThread
  public VideoDetailAdapter$VideoHolder_ViewBinding(VideoDetailAdapter.VideoHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the inflated layout or the
    // view is not the expected type. Layout edits therefore surface as soon as a holder is
    // created.
    target.iv_video_show = Utils.findRequiredViewAsType(source, R.id.iv_video_show, "field 'iv_video_show'", ImageView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_about_major = Utils.findRequiredViewAsType(source, R.id.tv_about_major, "field 'tv_about_major'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.VideoHolder target = this.target;
    // A repeat unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.iv_video_show = null;
    target.tv_video_title = null;
    target.tv_about_major = null;
    target.tv_teacher = null;
    target.collectTv = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mLayoutTip = null;
  }
}
