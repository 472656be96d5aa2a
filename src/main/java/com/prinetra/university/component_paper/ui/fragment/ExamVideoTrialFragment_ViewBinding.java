/*
 * Connects ExamVideoTrialFragment's refresh layout and list to the inflated layout and releases
 * them, following ButterKnife's Unbinder contract. The constructor finds each view in source by id
 * and type and writes it into the fragment's package-private field. unbind clears the fragment
 * reference first and then nulls both fields.
 */
package com.prinetra.university.component_paper.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ExamVideoTrialFragment_ViewBinding implements Unbinder {
  private ExamVideoTrialFragment fragment;

  @UiThread
  public ExamVideoTrialFragment_ViewBinding(ExamVideoTrialFragment fragment, View source) {
    this.fragment = fragment;
    fragment.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    fragment.rv_exam_trial = Utils.findRequiredViewAsType(source, R.id.rv_exam_trial, "field 'rv_exam_trial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamVideoTrialFragment target = this.fragment;
    // With the reference already cleared by an earlier call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.layout_refreshLayout = null;
    target.rv_exam_trial = null;
  }
}
