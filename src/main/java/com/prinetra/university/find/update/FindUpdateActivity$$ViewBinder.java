/*
 * Binds FindUpdateActivity's list, refresh layout, title and empty-state tip views into its
 * fields, and forwards back-button clicks to its onClick. unbind nulls those five fields.
 */
package com.prinetra.university.find.update;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class FindUpdateActivity$$ViewBinder<T extends FindUpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resultList, "field 'mList'");
    target.mList = finder.castView(view, R.id.resultList, "field 'mList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
    // tvBack is bound for its click only, so it gets a listener but no field. The debouncing
    // listener means a quick double tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The listener set in bind is not removed here.
   */
  @Override public void unbind(T target) {
    target.mList = null;
    target.mLayout = null;
    target.mTitleTv = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
