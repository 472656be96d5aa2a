/*
 * Binds the bottom-tip row of the university list to its view holder. The constructor looks up the
 * required ptrBottomBar view in the given source and stores it on the holder, and unbind clears
 * that field.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;

public class MajorSchFragment$PtrBottomViewHolder_ViewBinding implements Unbinder {
  private MajorSchFragment.PtrBottomViewHolder target;

  @UiThread
  public MajorSchFragment$PtrBottomViewHolder_ViewBinding(MajorSchFragment.PtrBottomViewHolder target,
      View source) {
    this.target = target;

    target.ptrBottomBar = Utils.findRequiredViewAsType(source, R.id.ptrBottomBar, "field 'ptrBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSchFragment.PtrBottomViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrBottomBar = null;
  }
}
