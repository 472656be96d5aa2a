/*
 * Connects the three text views of an UnivSsAdapter row to its ViewHolder fields, and disconnects
 * them again. The constructor looks up nameTv, amountTv and conditionTv by id in the source view
 * and fails if one is missing or not a TextView. unbind nulls those fields and the holder
 * reference.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class UnivSsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnivSsAdapter.ViewHolder target;

  @UiThread
  public UnivSsAdapter$ViewHolder_ViewBinding(UnivSsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.conditionTv = Utils.findRequiredViewAsType(source, R.id.conditionTv, "field 'conditionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivSsAdapter.ViewHolder target = this.target;
    // Calling unbind again after the holder was cleared throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.amountTv = null;
    target.conditionTv = null;
  }
}
