/*
 * Fills a PraticeHolder's three extra TextViews from the row layout after the parent binding has
 * filled the shared fields, and clears them again in unbind.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class ExamRecommendAdapter$PraticeHolder_ViewBinding extends ExamRecommendAdapter$RecommendHolder_ViewBinding {
  private ExamRecommendAdapter.PraticeHolder target;

  @UiThread
  public ExamRecommendAdapter$PraticeHolder_ViewBinding(ExamRecommendAdapter.PraticeHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the inflated layout has no view with that id or the view is not a
    // TextView, so the PraticeHolder layout must contain all three.
    target.tv_pratice_title = Utils.findRequiredViewAsType(source, R.id.tv_pratice_title, "field 'tv_pratice_title'", TextView.class);
    target.tv_difficulty_desc = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_desc, "field 'tv_difficulty_desc'", TextView.class);
    target.tv_exam_num = Utils.findRequiredViewAsType(source, R.id.tv_exam_num, "field 'tv_exam_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamRecommendAdapter.PraticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pratice_title = null;
    target.tv_difficulty_desc = null;
    target.tv_exam_num = null;

    // The parent's unbind is marked CallSuper and clears layout_bg, tv_major and tv_version, so it
    // must still run after this level is cleared.
    super.unbind();
  }
}
