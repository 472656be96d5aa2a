/*
 * Connects a DropDownSpinner.ViewHolder to its three child views and later releases them. The
 * constructor looks up each view by id in source and casts it, failing at once if one is missing
 * or has another type. unbind then nulls the fields so the holder no longer holds the views.
 */
package com.prinetra.university.common_work.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class DropDownSpinner$ViewHolder_ViewBinding implements Unbinder {
  private DropDownSpinner.ViewHolder target;

  @UiThread
  public DropDownSpinner$ViewHolder_ViewBinding(DropDownSpinner.ViewHolder target, View source) {
    this.target = target;

    target.valueLayout = Utils.findRequiredViewAsType(source, R.id.valueLayout, "field 'valueLayout'", ViewGroup.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropDownSpinner.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueLayout = null;
    target.valueTv = null;
    target.iv = null;
  }
}
