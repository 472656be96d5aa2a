/*
 * Fills the header ViewHolder's four view fields from the inflated header view by resource id;
 * ButterKnife.bind in the ViewHolder constructor is what runs this bind. Each required lookup
 * fails with the quoted field description when that id is missing from the header layout. No click
 * listeners are wired here. unbind clears all four fields again.
 */
package com.prinetra.university.find.recomment;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class FindRecommendFragment$ViewHolder$$ViewBinder<T extends FindRecommendFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.findRecommendHeaderIv, "field 'findRecommendHeaderIv'");
    target.findRecommendHeaderIv = finder.castView(view, R.id.findRecommendHeaderIv, "field 'findRecommendHeaderIv'");
    view = finder.findRequiredView(source, R.id.findHeaderFlipper, "field 'findHeaderFlipper'");
    target.findHeaderFlipper = finder.castView(view, R.id.findHeaderFlipper, "field 'findHeaderFlipper'");
    view = finder.findRequiredView(source, R.id.findRecommendTopicLayout, "field 'findRecommendTopicLayout'");
    target.findRecommendTopicLayout = finder.castView(view, R.id.findRecommendTopicLayout, "field 'findRecommendTopicLayout'");
    view = finder.findRequiredView(source, R.id.findTopicHeaderList, "field 'findTopicHeaderList'");
    target.findTopicHeaderList = finder.castView(view, R.id.findTopicHeaderList, "field 'findTopicHeaderList'");
  }

  @Override
  public void unbind(T target) {
    target.findRecommendHeaderIv = null;
    target.findHeaderFlipper = null;
    target.findRecommendTopicLayout = null;
    target.findTopicHeaderList = null;
  }
}
