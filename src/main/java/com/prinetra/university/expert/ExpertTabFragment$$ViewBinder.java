/*
 * ButterKnife binder for ExpertTabFragment. bind looks up six views by resource id in the given
 * source and assigns them to the fragment's fields. unbind sets the same six fields back to null.
 * findRequiredView throws if an id is absent from the layout, and the "field '…'" string names the
 * field in that error.
 */
package com.prinetra.university.expert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class ExpertTabFragment$$ViewBinder<T extends com.prinetra.university.expert.ExpertTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // The cast goes through castView with the same description, so a view of the wrong type
    // reports which field failed.
    target.consultList = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.resultList, "field 'consultList'"), R.id.resultList, "field 'consultList'");
    target.mLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'"), R.id.refresh_view, "field 'mLayout'");
    target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'"), R.id.tvTitle, "field 'mTitleTv'");
    target.tvBack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'"), R.id.tvBack, "field 'tvBack'");
    target.tipTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'"), R.id.tipTv, "field 'tipTv'");
    target.tipBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'"), R.id.tipBar, "field 'tipBar'");
  }

  /**
   * Clears only the view references, so the fragment does not keep views after the caller unbinds.
   */
  @Override public void unbind(T target) {
    target.consultList = null;
    target.mLayout = null;
    target.mTitleTv = null;
    target.tvBack = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
