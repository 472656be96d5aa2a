/*
 * Binds the time label that every chat row shares and is the base that the question and answer row
 * bindings extend. Their constructors must call this one first, and their unbind methods end by
 * calling this one.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsInteractAdapter$InteractHolder_ViewBinding implements Unbinder {
  private BbsInteractAdapter.InteractHolder target;

  @UiThread
  public BbsInteractAdapter$InteractHolder_ViewBinding(BbsInteractAdapter.InteractHolder target,
                                                       View source) {
    this.target = target;

    target.tv_interact_time = Utils.findRequiredViewAsType(source, R.id.tv_interact_time, "field 'tv_interact_time'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BbsInteractAdapter.InteractHolder target = this.target;
    // Throws on a repeated unbind, so each binding can be cleared only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_interact_time = null;
  }
}
