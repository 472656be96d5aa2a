/*
 * Finds each view of an enroll-score row inside the given source view, stores it in the matching
 * field of an EnrollScoreAdapter.ViewHolder, and nulls those fields again on unbind. The
 * constructor fills every field in one pass. unbind works only once, because it clears the target
 * reference before the fields, so a second call sees null and throws.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class EnrollScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnrollScoreAdapter.ViewHolder target;

  /**
   * Utils.findRequiredView and findRequiredViewAsType fail when an id is missing from the inflated
   * layout or its view has another type. The quoted field name is used in that error.
   */
  @UiThread
  public EnrollScoreAdapter$ViewHolder_ViewBinding(EnrollScoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // contentLayout is kept as a plain View with no cast, since only its background is changed.
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.yearTv, "field 'mYearTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'mTypeTv'", TextView.class);
    target.selectGradeTv = Utils.findRequiredViewAsType(source, R.id.selectGradeTv, "field 'selectGradeTv'", TextView.class);
    target.mHighTv = Utils.findRequiredViewAsType(source, R.id.highTv, "field 'mHighTv'", TextView.class);
    target.mLowTv = Utils.findRequiredViewAsType(source, R.id.lowTv, "field 'mLowTv'", TextView.class);
    target.mAvgTv = Utils.findRequiredViewAsType(source, R.id.avgTv, "field 'mAvgTv'", TextView.class);
    target.mDiffTv = Utils.findRequiredViewAsType(source, R.id.diffTv, "field 'mDiffTv'", TextView.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rankTv, "field 'mRankTv'", TextView.class);
    target.mProPcTv = Utils.findRequiredViewAsType(source, R.id.proPcTv, "field 'mProPcTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollScoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind throws instead of
    // clearing a holder twice.
    this.target = null;

    target.contentLayout = null;
    target.mYearTv = null;
    target.mTypeTv = null;
    target.selectGradeTv = null;
    target.mHighTv = null;
    target.mLowTv = null;
    target.mAvgTv = null;
    target.mDiffTv = null;
    target.mRankTv = null;
    target.mProPcTv = null;
  }
}
