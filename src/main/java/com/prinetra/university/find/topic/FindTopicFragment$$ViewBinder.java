/*
 * Binds FindTopicFragment's list, refresh layout, tip text and tip bar fields from a source view
 * by id, and unbind sets all four back to null. Each lookup uses findRequiredView, so a layout
 * missing any of these ids fails at bind time with the quoted field name in the error. castView
 * then converts the found View to the field's declared type.
 */
package com.prinetra.university.find.topic;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class FindTopicFragment$$ViewBinder<T extends FindTopicFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resultList, "field 'mTopicList'");
    target.mTopicList = finder.castView(view, R.id.resultList, "field 'mTopicList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
  }

  @Override public void unbind(T target) {
    target.mTopicList = null;
    target.mLayout = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
