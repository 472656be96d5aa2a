/*
 * Connects a NatureTestSVIPDetailAdapter.NatureDetailHolder to its title TextView, question
 * TextView and answer RadioGroup, each found by id in source. unbind nulls all three fields and
 * clears the stored holder, so a second unbind throws IllegalStateException.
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

public class NatureTestSVIPDetailAdapter$NatureDetailHolder_ViewBinding implements Unbinder {
  private NatureTestSVIPDetailAdapter.NatureDetailHolder holder;

  @UiThread
  public NatureTestSVIPDetailAdapter$NatureDetailHolder_ViewBinding(
      NatureTestSVIPDetailAdapter.NatureDetailHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has a
    // different type.
    holder.tv_questionTitle = Utils.findRequiredViewAsType(source, R.id.tv_questionTitle, "field 'tv_questionTitle'", TextView.class);
    holder.tv_questionDetail = Utils.findRequiredViewAsType(source, R.id.tv_questionDetail, "field 'tv_questionDetail'", TextView.class);
    holder.rg_chooseManager = Utils.findRequiredViewAsType(source, R.id.rg_chooseManager, "field 'rg_chooseManager'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureTestSVIPDetailAdapter.NatureDetailHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_questionTitle = null;
    holder.tv_questionDetail = null;
    holder.rg_chooseManager = null;
  }
}
