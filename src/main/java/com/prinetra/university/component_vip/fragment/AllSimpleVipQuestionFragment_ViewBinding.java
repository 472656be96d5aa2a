/*
 * Butter Knife binding that looks up rv_question in the inflated view and stores it in the
 * fragment's mRvQuestion; the lookup throws if the view is missing or is not a RecyclerView.
 * unbind clears that field.
 */
package com.prinetra.university.component_vip.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class AllSimpleVipQuestionFragment_ViewBinding implements Unbinder {
  private AllSimpleVipQuestionFragment target;

  @UiThread
  public AllSimpleVipQuestionFragment_ViewBinding(AllSimpleVipQuestionFragment target, View source) {
    this.target = target;

    target.mRvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'mRvQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSimpleVipQuestionFragment target = this.target;
    // Clearing target makes unbind single-use, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvQuestion = null;
  }
}
