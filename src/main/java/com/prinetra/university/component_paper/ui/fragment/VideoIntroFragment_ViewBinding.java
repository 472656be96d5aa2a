/*
 * Finds the four views of VideoIntroFragment by id in the given root and assigns them to its
 * fields. unbind sets those fields back to null. The constructor does all the binding, and unbind
 * may run only once.
 */
package com.prinetra.university.component_paper.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class VideoIntroFragment_ViewBinding implements Unbinder {
  private VideoIntroFragment fragment;

  @UiThread
  public VideoIntroFragment_ViewBinding(VideoIntroFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup fails at once if the id is missing or has the wrong type, and the quoted field
    // name goes into the error message.
    fragment.tv_video_intro = Utils.findRequiredViewAsType(source, R.id.tv_video_intro, "field 'tv_video_intro'", TextView.class);
    fragment.v_seperate = Utils.findRequiredView(source, R.id.v_seperate, "field 'v_seperate'");
    fragment.mIvTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'mIvTeacher'", ImageView.class);
    fragment.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIntroFragment fragment = this.fragment;
    // A second unbind throws rather than passing silently, because the fragment reference was
    // already dropped by the first.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tv_video_intro = null;
    fragment.v_seperate = null;
    fragment.mIvTeacher = null;
    fragment.mTvTeacherName = null;
  }
}
