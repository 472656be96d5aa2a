/*
 * Wires the clear-history footer: it looks up tv_clear_history, stores it into the FootHolder and
 * routes its taps to onClickEvent through ButterKnife's debouncing listener. unbind clears the
 * field and removes that listener.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class ExamWithClearAdapter$FootHolder_ViewBinding implements Unbinder {
  private ExamWithClearAdapter.FootHolder target;

  private View viewClearHistory;

  @UiThread
  public ExamWithClearAdapter$FootHolder_ViewBinding(final ExamWithClearAdapter.FootHolder target,
      View source) {
    this.target = target;

    View view;
    // The same view serves both the field and the click method, so one required lookup covers
    // both; it throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tv_clear_history' and method 'onClickEvent'");
    target.tv_clear_history = Utils.castView(view, R.id.tv_clear_history, "field 'tv_clear_history'", TextView.class);
    // The view is kept so unbind can detach the click listener, which would otherwise still hold
    // the holder.
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamWithClearAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clear_history = null;

    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
  }
}
