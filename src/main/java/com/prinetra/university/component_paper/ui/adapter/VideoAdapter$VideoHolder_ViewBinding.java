/*
 * Looks up the five views of a video row, one ImageView and four TextViews, and stores them into
 * the VideoHolder; unbind clears all five and the stored target.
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

public class VideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAdapter.VideoHolder target;

  @UiThread
  public VideoAdapter$VideoHolder_ViewBinding(VideoAdapter.VideoHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or the view has another type, so
    // the row layout must contain all five.
    target.iv_video_show = Utils.findRequiredViewAsType(source, R.id.iv_video_show, "field 'iv_video_show'", ImageView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_about_major = Utils.findRequiredViewAsType(source, R.id.tv_about_major, "field 'tv_about_major'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.iv_video_show = null;
    target.tv_video_title = null;
    target.tv_about_major = null;
    target.tv_teacher = null;
    target.collectTv = null;
  }
}
