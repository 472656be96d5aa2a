/*
 * Connects a DropDownBtn.PopupViewHolder to the grid and shadow views of the popup layout, and
 * detaches them again. The constructor finds each view by id inside source and fails at once if
 * the view is missing or is not of the expected type. unbind clears both fields and may run only
 * once.
 */
package com.prinetra.university.view;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class DropDownBtn$PopupViewHolder_ViewBinding implements Unbinder {
  private DropDownBtn.PopupViewHolder target;

  @UiThread
  public DropDownBtn$PopupViewHolder_ViewBinding(DropDownBtn.PopupViewHolder target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropDownBtn.PopupViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.shadowLayout = null;
  }
}
