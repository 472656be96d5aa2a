/*
 * Binds NatureResultSimpleFragment's avatar ImageView and type TextView from the inflated view
 * into the fragment's fields. unbind drops them so the fragment holds no views afterward.
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureResultSimpleFragment_ViewBinding implements Unbinder {
  private NatureResultSimpleFragment target;

  @UiThread
  public NatureResultSimpleFragment_ViewBinding(NatureResultSimpleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of the wrong type.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIv, "field 'iconIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureResultSimpleFragment target = this.target;
    // Nulling target first makes unbind single-use: a repeat call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.typeTv = null;
  }
}
