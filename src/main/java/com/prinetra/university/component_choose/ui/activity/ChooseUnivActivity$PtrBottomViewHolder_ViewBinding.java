/*
 * Binds and releases the one footer-bar field of the activity's nested footer holder. The
 * constructor looks up the required LinearLayout in the given view and assigns it, and unbind
 * clears it again.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_choose.R;

public class ChooseUnivActivity$PtrBottomViewHolder_ViewBinding implements Unbinder {
  private ChooseUnivActivity.PtrBottomViewHolder target;

  @UiThread
  public ChooseUnivActivity$PtrBottomViewHolder_ViewBinding(
      ChooseUnivActivity.PtrBottomViewHolder target, View source) {
    this.target = target;

    target.ptrBottomBar = Utils.findRequiredViewAsType(source, R.id.ptrBottomBar, "field 'ptrBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseUnivActivity.PtrBottomViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrBottomBar = null;
  }
}
