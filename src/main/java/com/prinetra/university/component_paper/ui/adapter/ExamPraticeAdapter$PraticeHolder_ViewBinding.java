/*
 * Links the nine view fields of an ExamPraticeAdapter.PraticeHolder, covering the title,
 * difficulty, count labels, arrow and collect-tip controls, to the views with matching ids under a
 * source view. It clears them again on unbind. The constructor fills every field before the holder
 * reads any of them, and unbind is allowed once per binding.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

/**
 * Keeps the holder only until unbind, then drops it so its views can be collected.
 */
public class ExamPraticeAdapter$PraticeHolder_ViewBinding implements Unbinder {
  private ExamPraticeAdapter.PraticeHolder target;

  @UiThread
  public ExamPraticeAdapter$PraticeHolder_ViewBinding(ExamPraticeAdapter.PraticeHolder target,
                                                      View source) {
    this.target = target;

    // Each lookup requires a view with this id and type under source, and names the quoted field
    // in the error if it is missing or of the wrong type.
    target.tv_pratice_title = Utils.findRequiredViewAsType(source, R.id.tv_pratice_title, "field 'tv_pratice_title'", TextView.class);
    target.tv_difficulty_desc = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_desc, "field 'tv_difficulty_desc'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.tv_exam_num = Utils.findRequiredViewAsType(source, R.id.tv_exam_num, "field 'tv_exam_num'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPraticeAdapter.PraticeHolder target = this.target;
    // The target reference is cleared first, so calling unbind twice throws here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pratice_title = null;
    target.tv_difficulty_desc = null;
    target.tv_collect_num = null;
    target.tv_exam_num = null;
    target.iv_arrow = null;
    target.collectTv = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mLayoutTip = null;
  }
}
