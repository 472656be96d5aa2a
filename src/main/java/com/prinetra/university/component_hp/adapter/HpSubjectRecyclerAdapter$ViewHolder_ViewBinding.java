/*
 * Binds the image and two text views of an HpSubjectRecyclerAdapter.ViewHolder from its item
 * layout and clears them on unbind, which may be called only once.
 */
package com.prinetra.university.component_hp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_hp.R;

public class HpSubjectRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HpSubjectRecyclerAdapter.ViewHolder target;

  @UiThread
  public HpSubjectRecyclerAdapter$ViewHolder_ViewBinding(HpSubjectRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes ButterKnife throw with the field named in
    // the message.
    target.subjectIv = Utils.findRequiredViewAsType(source, R.id.subjectIv, "field 'subjectIv'", ImageView.class);
    target.subjectTitleTv = Utils.findRequiredViewAsType(source, R.id.subjectTitleTv, "field 'subjectTitleTv'", TextView.class);
    target.subjectInfoTv = Utils.findRequiredViewAsType(source, R.id.subjectInfoTv, "field 'subjectInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpSubjectRecyclerAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind finds null and throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectIv = null;
    target.subjectTitleTv = null;
    target.subjectInfoTv = null;
  }
}
