/*
 * Looks up the option letter and option text TextViews for an answer row and stores them into the
 * AnswerHolder; unbind clears both fields and the stored target.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class ExamTrainAnswerAdapter$AnswerHolder_ViewBinding implements Unbinder {
  private ExamTrainAnswerAdapter.AnswerHolder target;

  @UiThread
  public ExamTrainAnswerAdapter$AnswerHolder_ViewBinding(ExamTrainAnswerAdapter.AnswerHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView.
    target.tv_answer_mark = Utils.findRequiredViewAsType(source, R.id.tv_answer_mark, "field 'tv_answer_mark'", TextView.class);
    target.tv_answer_description = Utils.findRequiredViewAsType(source, R.id.tv_answer_description, "field 'tv_answer_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTrainAnswerAdapter.AnswerHolder target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_mark = null;
    target.tv_answer_description = null;
  }
}
