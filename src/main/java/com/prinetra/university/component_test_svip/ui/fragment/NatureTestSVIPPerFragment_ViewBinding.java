/*
 * Fills NatureTestSVIPPerFragment's rv_natureTest from the inflated view, throwing if the id is
 * missing or of another type. unbind nulls the field, and because target is cleared first, a
 * second unbind throws IllegalStateException.
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureTestSVIPPerFragment_ViewBinding implements Unbinder {
  private NatureTestSVIPPerFragment target;

  @UiThread
  public NatureTestSVIPPerFragment_ViewBinding(NatureTestSVIPPerFragment target, View source) {
    this.target = target;

    target.rv_natureTest = Utils.findRequiredViewAsType(source, R.id.rv_natureTest, "field 'rv_natureTest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureTestSVIPPerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_natureTest = null;
  }
}
