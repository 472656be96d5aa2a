/*
 * Looks up a recruit row's title layout, content layout and its code, name, type label, type
 * value, count, xz and fee views. It stores them in a RecruitGzgzAdapter.ViewHolder, and unbind
 * clears them. unbind must be called at most once, because the second call finds no target and
 * throws.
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

public class RecruitGzgzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecruitGzgzAdapter.ViewHolder target;

  /**
   * Every lookup requires the id to exist and to have the requested type. Failures are reported
   * under the quoted field name.
   */
  @UiThread
  public RecruitGzgzAdapter$ViewHolder_ViewBinding(RecruitGzgzAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.codeTv, "field 'codeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // The typeLabel field is bound to R.id.tv_type, while typeTv is bound to R.id.typeTv.
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeLabel'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.xzTv = Utils.findRequiredViewAsType(source, R.id.xzTv, "field 'xzTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitGzgzAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind throws instead of
    // clearing again.
    this.target = null;

    target.mTitleLayout = null;
    target.mContentLayout = null;
    target.codeTv = null;
    target.nameTv = null;
    target.typeLabel = null;
    target.typeTv = null;
    target.numTv = null;
    target.xzTv = null;
    target.feeTv = null;
  }
}
