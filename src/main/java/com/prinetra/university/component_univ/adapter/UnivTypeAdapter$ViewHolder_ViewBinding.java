/*
 * Connects the text, line and view fields of an UnivTypeAdapter row to its ViewHolder, and
 * disconnects them again. Each lookup fails if its id is absent from the source view. unbind nulls
 * the three fields and the holder reference.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class UnivTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnivTypeAdapter.ViewHolder target;

  @UiThread
  public UnivTypeAdapter$ViewHolder_ViewBinding(UnivTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // line and view are looked up as plain View with no type check, unlike text.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.line = null;
    target.view = null;
  }
}
