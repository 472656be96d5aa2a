/*
 * Fills the image and two text fields of an HpSeniorAdapter row holder from an inflated row view,
 * and clears them again on unbind. The holder reference is set to null in unbind, so a second
 * unbind throws IllegalStateException.
 */
package com.prinetra.university.component_senior.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_senior.R;

public class HpSeniorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HpSeniorAdapter.ViewHolder holder;

  @UiThread
  public HpSeniorAdapter$ViewHolder_ViewBinding(HpSeniorAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails with an exception if the row layout lacks the id or it has another view
    // type.
    holder.subjectIv = Utils.findRequiredViewAsType(source, R.id.subjectIv, "field 'subjectIv'", ImageView.class);
    holder.subjectTitleTv = Utils.findRequiredViewAsType(source, R.id.subjectTitleTv, "field 'subjectTitleTv'", TextView.class);
    holder.subjectInfoTv = Utils.findRequiredViewAsType(source, R.id.subjectInfoTv, "field 'subjectInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpSeniorAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Only the holder's fields are nulled; the views themselves stay attached to the row.
    holder.subjectIv = null;
    holder.subjectTitleTv = null;
    holder.subjectInfoTv = null;
  }
}
