/*
 * Binds the fragment's three views from the inflated root into its fields by resource id; each
 * lookup fails with the quoted field description when the id is absent. The publish button is
 * routed through a debouncing click listener to the fragment's onClick. unbind nulls the same
 * three fields, so the fragment holds no view references afterwards.
 */
package com.prinetra.university.find.recomment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class FindRecommendFragment$$ViewBinder<T extends FindRecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.findUpdateList, "field 'findUpdateList'");
    target.findUpdateList = finder.castView(view, R.id.findUpdateList, "field 'findUpdateList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.findPublishIv, "field 'findPublishIv' and method 'onClick'");
    target.findPublishIv = finder.castView(view, R.id.findPublishIv, "field 'findPublishIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.findUpdateList = null;
    target.mLayout = null;
    target.findPublishIv = null;
  }
}
