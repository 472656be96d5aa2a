/*
 * Binds the question holder's two text views to views in an item row and clears them on unbind,
 * which may run once per binding.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class SuperVipQuestionAdapter$SuperVipQuestionHolder_ViewBinding implements Unbinder {
  private SuperVipQuestionAdapter.SuperVipQuestionHolder target;

  @UiThread
  public SuperVipQuestionAdapter$SuperVipQuestionHolder_ViewBinding(SuperVipQuestionAdapter.SuperVipQuestionHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row lacks the id or the view is not a TextView, so neither
    // field is null after construction.
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperVipQuestionAdapter.SuperVipQuestionHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mTvAnswer = null;
  }
}
