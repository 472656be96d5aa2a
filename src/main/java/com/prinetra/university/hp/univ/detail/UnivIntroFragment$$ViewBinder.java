/*
 * Wires the eleven view fields of UnivIntroFragment to their views by ID and clears them on
 * unbind. bind finds each required view and casts it to the field's type, and for the two row
 * layouts univSsLayout and univSfLayout it also attaches a ButterKnife debouncing click listener
 * that filters rapid repeat clicks and forwards to the fragment's onClick, which tells the rows
 * apart by view ID.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;

public class UnivIntroFragment$$ViewBinder<T extends com.prinetra.university.hp.univ.detail.UnivIntroFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.prinetra.university.R.id.cityTv, "field 'cityTv'");
    target.cityTv = finder.castView(view, com.prinetra.university.R.id.cityTv, "field 'cityTv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, com.prinetra.university.R.id.timeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.typeTv, "field 'typeTv'");
    target.typeTv = finder.castView(view, com.prinetra.university.R.id.typeTv, "field 'typeTv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.numTv, "field 'numTv'");
    target.numTv = finder.castView(view, com.prinetra.university.R.id.numTv, "field 'numTv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.ssdTv, "field 'ssdTv'");
    target.ssdTv = finder.castView(view, com.prinetra.university.R.id.ssdTv, "field 'ssdTv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.bsdTv, "field 'bsdTv'");
    target.bsdTv = finder.castView(view, com.prinetra.university.R.id.bsdTv, "field 'bsdTv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.introIv, "field 'introIv'");
    target.introIv = finder.castView(view, com.prinetra.university.R.id.introIv, "field 'introIv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.introTv, "field 'introTv'");
    target.introTv = finder.castView(view, com.prinetra.university.R.id.introTv, "field 'introTv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.introKeyIv, "field 'introKeyIv'");
    target.introKeyIv = finder.castView(view, com.prinetra.university.R.id.introKeyIv, "field 'introKeyIv'");
    // The description names both the field and the method, so a missing view reports that both
    // depend on it.
    view = finder.findRequiredView(source, com.prinetra.university.R.id.univSsLayout, "field 'univSsLayout' and method 'onClick'");
    target.univSsLayout = finder.castView(view, com.prinetra.university.R.id.univSsLayout, "field 'univSsLayout'");
    // Both rows forward to the same onClick with the clicked view, so the fragment must switch on
    // its ID.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, com.prinetra.university.R.id.univSfLayout, "field 'univSfLayout' and method 'onClick'");
    target.univSfLayout = finder.castView(view, com.prinetra.university.R.id.univSfLayout, "field 'univSfLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.cityTv = null;
    target.timeTv = null;
    target.typeTv = null;
    target.numTv = null;
    target.ssdTv = null;
    target.bsdTv = null;
    target.introIv = null;
    target.introTv = null;
    target.introKeyIv = null;
    target.univSsLayout = null;
    target.univSfLayout = null;
  }
}
