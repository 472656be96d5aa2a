/*
 * Fills an OldHolder's view fields from the row layout and clears them in unbind, building on the
 * parent binding that handles the shared fields; unbind clears this level before calling the
 * parent's.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class ExamRecommendAdapter$OldHolder_ViewBinding extends ExamRecommendAdapter$RecommendHolder_ViewBinding {
  private ExamRecommendAdapter.OldHolder target;

  @UiThread
  public ExamRecommendAdapter$OldHolder_ViewBinding(ExamRecommendAdapter.OldHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // target is typed OldHolder here, so these two assignments fill the same-named fields
    // OldHolder declares itself; the parent constructor has already filled RecommendHolder's.
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_old_title = Utils.findRequiredViewAsType(source, R.id.tv_old_title, "field 'tv_old_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamRecommendAdapter.OldHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_major = null;
    target.tv_version = null;
    target.tv_old_title = null;

    super.unbind();
  }
}
