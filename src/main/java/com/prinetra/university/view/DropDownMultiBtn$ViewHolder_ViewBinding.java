/*
 * Connects a DropDownMultiBtn.ViewHolder to the label text and the button layout. The constructor
 * fails if either id is missing or has the wrong type. unbind clears both fields and rejects a
 * repeat call with an IllegalStateException.
 */
package com.prinetra.university.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class DropDownMultiBtn$ViewHolder_ViewBinding implements Unbinder {
  private DropDownMultiBtn.ViewHolder target;

  @UiThread
  public DropDownMultiBtn$ViewHolder_ViewBinding(DropDownMultiBtn.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropDownMultiBtn.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.btnLayout = null;
  }
}
