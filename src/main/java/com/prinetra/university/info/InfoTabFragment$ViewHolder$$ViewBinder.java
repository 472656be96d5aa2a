/*
 * Finds the four carousel views of the news list header (pager, title text, dot row and the layout
 * around them) in a source view and stores them in an `InfoTabFragment.ViewHolder`. Binding stops
 * with an error if any id is missing; `unbind` sets the four fields back to null.
 */
package com.prinetra.university.info;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class InfoTabFragment$ViewHolder$$ViewBinder<T extends InfoTabFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is looked up first and then cast to its declared type. The quoted text names the
    // field and appears only in the error raised for a missing id or a wrong type.
    view = finder.findRequiredView(source, R.id.adViewPager, "field 'adViewPager'");
    target.adViewPager = finder.castView(view, R.id.adViewPager, "field 'adViewPager'");
    view = finder.findRequiredView(source, R.id.tvNewsTitle, "field 'tvNewsTitle'");
    target.tvNewsTitle = finder.castView(view, R.id.tvNewsTitle, "field 'tvNewsTitle'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.adLayout, "field 'adLayout'");
    target.adLayout = finder.castView(view, R.id.adLayout, "field 'adLayout'");
  }

  @Override public void unbind(T target) {
    target.adViewPager = null;
    target.tvNewsTitle = null;
    target.indicator = null;
    target.adLayout = null;
  }
}
