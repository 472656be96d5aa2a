/*
 * Links the six view fields of an ExamOldAdapter.OldHolder to the views with matching ids under a
 * source view, and sets them back to null on unbind. The constructor fills every field before the
 * holder uses them, and unbind may run only once per binding.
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
 * Holds the target only until unbind, which releases it so the holder's views can be collected.
 */
public class ExamOldAdapter$OldHolder_ViewBinding implements Unbinder {
  private ExamOldAdapter.OldHolder target;

  @UiThread
  public ExamOldAdapter$OldHolder_ViewBinding(ExamOldAdapter.OldHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name appears in
    // the error when it does not.
    target.tv_old_title = Utils.findRequiredViewAsType(source, R.id.tv_old_title, "field 'tv_old_title'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamOldAdapter.OldHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_old_title = null;
    target.iv_arrow = null;
    target.collectTv = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mLayoutTip = null;
  }
}
