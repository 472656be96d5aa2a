/*
 * Binds and clears the majorSearchHistoryTv field of a UnivSearchAdapter.ViewHolder through
 * ButterKnife.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class UnivSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnivSearchAdapter.ViewHolder target;

  @UiThread
  public UnivSearchAdapter$ViewHolder_ViewBinding(UnivSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or if that view is not
    // a TextView.
    target.majorSearchHistoryTv = Utils.findRequiredViewAsType(source, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivSearchAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorSearchHistoryTv = null;
  }
}
