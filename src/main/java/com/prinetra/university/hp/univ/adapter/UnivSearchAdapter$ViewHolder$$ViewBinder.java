/*
 * Connects a search-history row holder to its one text view: bind finds the view with id
 * majorSearchHistoryTv in the source, casts it and stores it on the holder, and unbind sets that
 * field back to null.
 */
package com.prinetra.university.hp.univ.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class UnivSearchAdapter$ViewHolder$$ViewBinder<T extends UnivSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'");
    target.majorSearchHistoryTv = finder.castView(view, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'");
  }

  @Override public void unbind(T target) {
    target.majorSearchHistoryTv = null;
  }
}
