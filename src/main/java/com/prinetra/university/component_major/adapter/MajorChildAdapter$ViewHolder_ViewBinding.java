/*
 * Connects the four row widgets of a MajorChildAdapter group row to the ViewHolder fields, then
 * detaches them again. ButterKnife.bind finds this class by name when a ViewHolder is built, and
 * unbind() reverses the field assignments.
 */
package com.prinetra.university.component_major.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;

public class MajorChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorChildAdapter.ViewHolder target;

  @UiThread
  public MajorChildAdapter$ViewHolder_ViewBinding(MajorChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The layout has to contain all four ids with these widget types; a missing or mismatched view
    // fails here, before any row is drawn.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemNumTv = Utils.findRequiredViewAsType(source, R.id.itemNumTv, "field 'itemNumTv'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorChildAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the first call clears target, so a repeat throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;
    target.itemNumTv = null;
    target.itemLayout = null;
  }
}
