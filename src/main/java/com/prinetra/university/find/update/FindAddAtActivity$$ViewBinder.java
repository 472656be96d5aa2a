/*
 * Binds FindAddAtActivity's list, refresh layout, title, back and left text views by id, and
 * unbind sets all five back to null. Every lookup is required, so a missing id fails at bind time
 * with the field named in the error.
 */
package com.prinetra.university.find.update;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class FindAddAtActivity$$ViewBinder<T extends FindAddAtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resultList, "field 'mList'");
    target.mList = finder.castView(view, R.id.resultList, "field 'mList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    // tvLeft also gets a debouncing click listener that forwards to the activity's onClick, so
    // quick repeated taps on it are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mList = null;
    target.mLayout = null;
    target.mTitleTv = null;
    target.tvBack = null;
    target.tvLeft = null;
  }
}
