/*
 * Finds rv_freeService in the source view and assigns it to the fragment; findRequiredViewAsType
 * fails if the view is missing or of another type. unbind clears that field and the stored target.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_hp.R;

public class FreeServiceFragment_ViewBinding implements Unbinder {
  private FreeServiceFragment target;

  @UiThread
  public FreeServiceFragment_ViewBinding(FreeServiceFragment target, View source) {
    this.target = target;

    target.rv_freeService = Utils.findRequiredViewAsType(source, R.id.rv_freeService, "field 'rv_freeService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeServiceFragment target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_freeService = null;
  }
}
