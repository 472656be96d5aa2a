/*
 * Fills the question row's text and avatar views from the inflated item, on top of the shared time
 * label bound by the parent constructor; unbind nulls these two fields, then hands off to the
 * parent to clear the time label.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsInteractAdapter$QuestionHolder_ViewBinding extends BbsInteractAdapter$InteractHolder_ViewBinding {
  private BbsInteractAdapter.QuestionHolder target;

  @UiThread
  public BbsInteractAdapter$QuestionHolder_ViewBinding(BbsInteractAdapter.QuestionHolder target,
                                                       View source) {
    // The parent binding must run first so the shared time field is set before this row's views.
    super(target, source);

    this.target = target;

    target.tv_interact_question = Utils.findRequiredViewAsType(source, R.id.tv_interact_question, "field 'tv_interact_question'", TextView.class);
    target.iv_interact_header = Utils.findRequiredViewAsType(source, R.id.iv_interact_header, "field 'iv_interact_header'", ImageView.class);
  }

  @Override
  public void unbind() {
    BbsInteractAdapter.QuestionHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before super.unbind means a repeated call fails here rather than in the
    // parent.
    this.target = null;

    target.tv_interact_question = null;
    target.iv_interact_header = null;

    super.unbind();
  }
}
