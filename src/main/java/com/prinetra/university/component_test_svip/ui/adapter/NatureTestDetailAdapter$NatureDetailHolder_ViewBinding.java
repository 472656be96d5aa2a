/*
 * Connects a NatureTestDetailAdapter.NatureDetailHolder to its question TextView and answer
 * RadioGroup, looked up by id in source. unbind nulls both fields and throws if the bindings were
 * already cleared.
 */
package com.prinetra.university.component_test_svip.ui.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureTestDetailAdapter$NatureDetailHolder_ViewBinding implements Unbinder {
  private NatureTestDetailAdapter.NatureDetailHolder holder;

  @UiThread
  public NatureTestDetailAdapter$NatureDetailHolder_ViewBinding(
      NatureTestDetailAdapter.NatureDetailHolder holder, View source) {
    this.holder = holder;

    holder.tv_questionDetail = Utils.findRequiredViewAsType(source, R.id.tv_questionDetail, "field 'tv_questionDetail'", TextView.class);
    holder.rg_chooseManager = Utils.findRequiredViewAsType(source, R.id.rg_chooseManager, "field 'rg_chooseManager'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureTestDetailAdapter.NatureDetailHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_questionDetail = null;
    holder.rg_chooseManager = null;
  }
}
