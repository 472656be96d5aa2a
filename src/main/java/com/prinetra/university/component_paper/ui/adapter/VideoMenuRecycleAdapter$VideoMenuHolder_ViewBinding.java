/*
 * Wires the title text view of a video menu row holder to its view in the inflated row, and clears
 * it again on unbind. The target is dropped on the first unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class VideoMenuRecycleAdapter$VideoMenuHolder_ViewBinding implements Unbinder {
  private VideoMenuRecycleAdapter.VideoMenuHolder target;

  @UiThread
  public VideoMenuRecycleAdapter$VideoMenuHolder_ViewBinding(VideoMenuRecycleAdapter.VideoMenuHolder target,
      View source) {
    this.target = target;

    // Fails fast if the row layout has no tv_video_title view or that view is not a TextView.
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMenuRecycleAdapter.VideoMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVideoTitle = null;
  }
}
