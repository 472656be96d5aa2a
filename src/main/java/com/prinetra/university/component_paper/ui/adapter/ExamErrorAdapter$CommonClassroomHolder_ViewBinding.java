/*
 * Fills the nine view fields of a CommonClassroomHolder by id from its row view, and clears them
 * again on unbind. ExamErrorAdapter's holder constructor depends on these fields being set before
 * it attaches its click listeners.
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

public class ExamErrorAdapter$CommonClassroomHolder_ViewBinding implements Unbinder {
  private ExamErrorAdapter.CommonClassroomHolder holder;

  @UiThread
  public ExamErrorAdapter$CommonClassroomHolder_ViewBinding(ExamErrorAdapter.CommonClassroomHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // type, so a mismatched layout fails when the row is created.
    holder.mTvPraticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_pratice_title, "field 'mTvPraticeTitle'", TextView.class);
    holder.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    holder.mTvDifficultyDesc = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_desc, "field 'mTvDifficultyDesc'", TextView.class);
    holder.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
    holder.mTvExamErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_exam_error_num, "field 'mTvExamErrorNum'", TextView.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    holder.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    holder.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    holder.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamErrorAdapter.CommonClassroomHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is set to null first, so a repeated call hits the check above and throws.
    this.holder = null;

    target.mTvPraticeTitle = null;
    target.mIvDelete = null;
    target.mTvDifficultyDesc = null;
    target.mTvCollectNum = null;
    target.mTvExamErrorNum = null;
    target.mTvTime = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mLayoutTip = null;
  }
}
