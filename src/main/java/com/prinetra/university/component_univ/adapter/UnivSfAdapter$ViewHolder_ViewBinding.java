/*
 * Connects the three views of an UnivSfAdapter row to its ViewHolder fields, and disconnects them
 * again. The constructor looks up sfIv, sfNameTv and sfIntroTv by id in the source view and fails
 * if one is missing or of another class. unbind nulls those fields and drops the holder reference.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class UnivSfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnivSfAdapter.ViewHolder target;

  @UiThread
  public UnivSfAdapter$ViewHolder_ViewBinding(UnivSfAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sfIv = Utils.findRequiredViewAsType(source, R.id.sfIv, "field 'sfIv'", ImageView.class);
    target.sfNameTv = Utils.findRequiredViewAsType(source, R.id.sfNameTv, "field 'sfNameTv'", TextView.class);
    target.sfIntroTv = Utils.findRequiredViewAsType(source, R.id.sfIntroTv, "field 'sfIntroTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivSfAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfIv = null;
    target.sfNameTv = null;
    target.sfIntroTv = null;
  }
}
