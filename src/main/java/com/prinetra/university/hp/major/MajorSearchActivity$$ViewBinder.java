/*
 * Connects MajorSearchActivity's layout views to the activity's fields and sends clicks on three
 * views to its onClick. bind looks up each required view by id, casts it to the field's type and
 * stores it. unbind nulls those fields again.
 */
package com.prinetra.university.hp.major;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class MajorSearchActivity$$ViewBinder<T extends com.prinetra.university.hp.major.MajorSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is not found under source, and the description
   * string goes into that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.majorSearchEt, "field 'majorSearchEt'");
    target.majorSearchEt = finder.castView(view, R.id.majorSearchEt, "field 'majorSearchEt'");
    view = finder.findRequiredView(source, R.id.majorSearchTv, "field 'majorSearchTv' and method 'onClick'");
    target.majorSearchTv = finder.castView(view, R.id.majorSearchTv, "field 'majorSearchTv'");
    // The debouncing listener suppresses rapid repeat clicks, then passes the view to the
    // activity's single onClick, which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.majorHistoryLayout, "field 'majorHistoryLayout'");
    target.majorHistoryLayout = finder.castView(view, R.id.majorHistoryLayout, "field 'majorHistoryLayout'");
    view = finder.findRequiredView(source, R.id.majorHistoryList, "field 'majorHistoryList'");
    target.majorHistoryList = finder.castView(view, R.id.majorHistoryList, "field 'majorHistoryList'");
    view = finder.findRequiredView(source, R.id.majorHistoryClearTv, "field 'majorHistoryClearTv' and method 'onClick'");
    target.majorHistoryClearTv = finder.castView(view, R.id.majorHistoryClearTv, "field 'majorHistoryClearTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.majorResultList, "field 'majorResultList'");
    target.majorResultList = finder.castView(view, R.id.majorResultList, "field 'majorResultList'");
    // The id refresh_view is stored in the field mLayout, so the id and the field name do not
    // match here.
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
    // backTv has no field, so only its click listener is attached.
    view = finder.findRequiredView(source, R.id.backTv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the eight fields are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.majorSearchEt = null;
    target.majorSearchTv = null;
    target.majorHistoryLayout = null;
    target.majorHistoryList = null;
    target.majorHistoryClearTv = null;
    target.majorResultList = null;
    target.mLayout = null;
    target.tipBar = null;
  }
}
