/*
 * Looks up the background layout and the code, name, count and fee text views of a recruit row
 * inside the source view. It writes them into a RecruitAdapter.ViewHolder, and unbind sets them
 * back to null. unbind throws if it is called again after the target has been cleared.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class RecruitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecruitAdapter.ViewHolder target;

  /**
   * Each lookup checks both that the id exists in the source view and that the view has the
   * requested type. The quoted field name labels any failure.
   */
  @UiThread
  public RecruitAdapter$ViewHolder_ViewBinding(RecruitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.codeTv, "field 'codeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeat call fails the null check above instead of clearing
    // the fields again.
    this.target = null;

    target.mContentLayout = null;
    target.codeTv = null;
    target.nameTv = null;
    target.numTv = null;
    target.feeTv = null;
  }
}
