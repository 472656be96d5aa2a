/*
 * Wires the search screen's layout views into the activity's fields and sends clicks on the search
 * button, the clear-history button and the back button to the activity's one onClick handler.
 * unbind later nulls the same eight fields so the activity keeps no view references.
 */
package com.prinetra.university.hp.ss;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpSsSearchActivity$$ViewBinder<T extends HpSsSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source, and findRequiredView throws if the id is absent, so
   * the layout must contain every one of these ids. The quoted strings only name the field or
   * method in that error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.majorSearchEt, "field 'ssSearchEt'");
    target.ssSearchEt = finder.castView(view, R.id.majorSearchEt, "field 'ssSearchEt'");
    view = finder.findRequiredView(source, R.id.majorSearchTv, "field 'ssSearchTv' and method 'onClick'");
    target.ssSearchTv = finder.castView(view, R.id.majorSearchTv, "field 'ssSearchTv'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onClick, so a
    // double tap on the search button starts one search rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.majorHistoryLayout, "field 'ssHistoryLayout'");
    target.ssHistoryLayout = finder.castView(view, R.id.majorHistoryLayout, "field 'ssHistoryLayout'");
    view = finder.findRequiredView(source, R.id.majorHistoryList, "field 'ssHistoryList'");
    target.ssHistoryList = finder.castView(view, R.id.majorHistoryList, "field 'ssHistoryList'");
    view = finder.findRequiredView(source, R.id.majorHistoryClearTv, "field 'ssHistoryClearTv' and method 'onClick'");
    target.ssHistoryClearTv = finder.castView(view, R.id.majorHistoryClearTv, "field 'ssHistoryClearTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.majorResultList, "field 'ssResultList'");
    target.ssResultList = finder.castView(view, R.id.majorResultList, "field 'ssResultList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
    // The back button has no field of its own, so only its click listener is attached.
    view = finder.findRequiredView(source, R.id.backTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.ssSearchEt = null;
    target.ssSearchTv = null;
    target.ssHistoryLayout = null;
    target.ssHistoryList = null;
    target.ssHistoryClearTv = null;
    target.ssResultList = null;
    target.mLayout = null;
    target.tipBar = null;
  }
}
