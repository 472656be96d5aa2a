/*
 * Binds and clears the single history text view of MajorSearchAdapter.ViewHolder for ButterKnife.
 * It fails with a message naming majorSearchHistoryTv when the inflated layout lacks that id.
 */
package com.prinetra.university.hp.form.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorSearchAdapter$ViewHolder$$ViewBinder<T extends MajorSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.majorSearchHistoryTv = finder.castView((View) finder.findRequiredView(source, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'"), R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'");
  }

  /**
   * Clears the only reference.
   */
  @Override public void unbind(T target) {
    target.majorSearchHistoryTv = null;
  }
}
